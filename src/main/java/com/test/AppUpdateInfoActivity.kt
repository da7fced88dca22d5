/*
 * Displays a fixed update-info JSON in a TextView. A button click sends that JSON, together with
 * productType, through appUpdateInfoRequest and shows a toast when the request succeeds.
 */
package com.test

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.DraraLix.appUpdateInfoRequest
import com.blankj.utilcode.util.ToastUtils
import com.fenretia.smartprint.R

class AppUpdateInfoActivity : AppCompatActivity() {

    /**
     * trimIndent strips the shared leading indent and the blank first and last lines, so the text
     * shown and the text sent are the same.
     */
    var json = """
{
  "Code": 0,  "Msg": "",  "UpdateStatus": 2,  "VersionCode": 21,
  "VersionName": "2.1.6",  "ModifyContent": "1、修复部分设备文字打印效果不好的问题\r\n ",  "DownloadUrl": "http://downloads.example/appUpdateFile/app-v2.1.6.apk",  "ApkSize": 48741,
  "ApkMd5": "4729f88ef1f34af3a15e7306618f0f8a"
}
    """.trimIndent()

    /**
     * Starts empty and is set to the suoai value in onCreate, before the button listener exists,
     * so every update() call from the button sends "suoai".
     */
    var productType = ""
    var jzxx = "jingzhunxuexi"
    var cat = "cat"
    var suoai = "suoai"
    var jingxin = "jingxin"
    var lins = "lins"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_update_info)

        val tv = findViewById<TextView>(R.id.tv)
        tv.text = json
        productType = suoai

        val btn = findViewById<Button>(R.id.btn)
        btn.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                update()
            }

        })
    }

    fun update(){
        // The same json string shown on screen is the one sent. Only onSuccess shows the "上传成功"
        // toast.
        appUpdateInfoRequest.httpRequest(json,productType,object :appUpdateInfoRequest.CallBackListener{
            override fun onSuccess() {
                ToastUtils.showShort("上传成功")
            }

        })

    }
}
