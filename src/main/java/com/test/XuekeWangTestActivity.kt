/*
 * When the screen is created, passes a Wi-Fi name and password to BluetoothOrder.sendDateToWifi
 * and logs the result as hex text.
 */
package com.test

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import cn.com.heaton.blelibrary.ble.utils.ByteUtils
import com.blankj.utilcode.util.LogUtils
import com.soldaVel.BluetoothOrder
import com.fenretia.smartprint.R
import java.io.File

class XuekeWangTestActivity : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_xueke_wang_test)
        val wifiName="5783394aeb11"
        val wiFiCode="YOUR_WIFI_PASSWORD"

        val f = File("/storage/emulated/0/Android/data/com.fenretia.smartprint/cache/luban_disk_cache/1587713803802335.jpeg")

        // The hex string is logged at error level through LogUtils.e.
        LogUtils.e(ByteUtils.BinaryToHexString(BluetoothOrder.sendDateToWifi(wifiName,wiFiCode)))
    }
}
