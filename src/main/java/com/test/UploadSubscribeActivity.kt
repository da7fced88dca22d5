/*
 * Lets the user pick an image, one category and a future release time, then uploads the image and
 * publishes it under that category. The category grid shows five built-in names, any custom names
 * saved as one comma-joined preference string under spKey, and a final add entry that opens
 * showInputDialog. The submit button checks imgUrl, cat1 and time, then calls uploadFile, whose
 * success path passes the server's file path to sendImg. The progress dialog from showDialog stays
 * open across both requests and is closed on each failure path or once publishing succeeds.
 */
package com.test

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.Utils.PictureSelectorUtils
import com.base.BaseActivity
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.fenretia.smartprint.R
import com.http.AppUrl
import com.http.OkHttpClient
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.Callback
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.lzy.okgo.utils.IOUtils
import com.mylhyl.circledialog.CircleDialog
import com.test.adapter.SubscribeAdapter

import okhttp3.MediaType

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class UploadSubscribeActivity : BaseActivity() {
    /**
     * Built by initTimePicker, which onCreate calls before the tv_time listener that shows it can
     * fire.
     */
    lateinit var pvTime: TimePickerView
    /**
     * Release time in whole seconds since the epoch; it stays 0 until the picker sets it, so
     * submit is refused until a future time is chosen.
     */
    var time: Long = 0
    var spKey = "Subscribe_type"
    /**
     * Holds the built-in names, then the saved custom names, then the add entry, which must stay
     * the last element.
     */
    var list: ArrayList<String> = ArrayList()
    /**
     * Category chosen in the grid, sent as cat2 by sendImg; empty until an item is tapped.
     */
    var cat1 = ""
    /**
     * Local path from the picture selector result; empty blocks submit.
     */
    var imgUrl = ""
    lateinit var adapter: SubscribeAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upload_subscribe)
        initTimePicker()
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        findViewById<TextView>(R.id.tv_time).text = TimeUtils.getNowString(format)
        // Reads the same preference key that spKey names and that showInputDialog writes.
        val types = SPUtils.getInstance().getString("Subscribe_type")
        list.add("哲理漫画")
        list.add("名人名言")
        list.add("寓言故事")
        list.add("历史典故")
        list.add("心灵鸡汤")
        if (!StringUtils.isEmpty(types)) {
            // A stored value such as ",a,b" splits into "", "a" and "b", and the empty piece is
            // skipped.
            val typeList = types.split(",")
            for (i in typeList.indices) {
                if (typeList[i] == "")
                    continue
                list.add(typeList[i])
            }
        }
        // The click handler finds this entry by the index list.size - 1.
        list.add("添加")

        findViewById<ImageView>(R.id.img).setOnClickListener {
            PictureSelectorUtils.initPictureSelector(this,
                false,
                false,
                false,
                false)
        }

        findViewById<TextView>(R.id.tv_time).setOnClickListener {
            pvTime.show()
        }

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = GridLayoutManager(this, 4)
        adapter = SubscribeAdapter()
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // The adapter receives this same list instance, so refreshAdapter can add to it in place.
        adapter.setNewData(list)

        // the last item opens the dialog for a custom category
        adapter.setOnItemChildClickListener { baseAdapter, view, i ->
            if (i == list.size - 1) {
                showInputDialog()
            } else {
                ToastUtils.showShort(list[i])
                // The adapter marks the item by its text, and the full refresh redraws the grid
                // with the new selection.
                adapter.setSelectItem(list[i])
                cat1 = list[i]
                adapter.notifyDataSetChanged()
            }
        }

        findViewById<Button>(R.id.btn).setOnClickListener {
            if (StringUtils.isEmpty(imgUrl)) {
                ToastUtils.showShort("请选择上传的图片")
                return@setOnClickListener
            }
            if (StringUtils.isEmpty(cat1)) {
                ToastUtils.showShort("请选择栏目")
                return@setOnClickListener
            }
            // Both sides are in seconds; with the default time of 0 this check always fails, so a
            // time must be picked first.
            if (time < TimeUtils.getNowMills() / 1000) {
                ToastUtils.showShort("选择的时间需要大于当前时间")
                return@setOnClickListener
            }
            val file = File(imgUrl)
            uploadFile(file)
        }
    }

    fun showInputDialog() {
        CircleDialog.Builder()
            .setCanceledOnTouchOutside(false)
            .setCancelable(true)
            .setTitle("自定义类目")
            .setInputHint("请输入类目名称")
            .setInputHeight(60)
            .setInputShowKeyboard(true)
            .setInputCounter(16)
            .setNegative("取消", null)
            .setPositiveInput("确定") { text, v ->
                if (StringUtils.isEmpty(text)) {
                    return@setPositiveInput true
                }
                // A comma is always put before the new name, so the first save gives ",name";
                // names are not checked for duplicates, so a repeated name is stored and shown
                // twice.
                val string = SPUtils.getInstance().getString(spKey) + ","
                SPUtils.getInstance().put(spKey, string + text)
                if (text != null) {
                    refreshAdapter(text)
                }
                true
            }
            .show(supportFragmentManager)
    }

    fun refreshAdapter(text: String) {
        // This is the same list instance the adapter already holds; the new entry goes in before
        // the add entry, which stays last.
        list.add(list.size - 1, text)
        adapter.setNewData(list)
        adapter.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // result of the picture selector
            if (requestCode == 188) {
                data!!.getBundleExtra("CropOption")
                imgUrl = data.getStringExtra("ImageUrl")!!
                val bitmap = ImageUtils.getBitmap(imgUrl)
                findViewById<ImageView>(R.id.img).setImageBitmap(bitmap)
            }
        }
    }

    private fun initTimePicker() {

        val pvTime = TimePickerBuilder(this, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date, v: View?) {//选中事件回调
                // Milliseconds are truncated to whole seconds, e.g. 90500 ms gives 90.
                time = TimeUtils.date2Millis(date)/1000
                findViewById<TextView>(R.id.tv_time).text = getTime(date)
            }
        })
            .setType(booleanArrayOf(true, true, true, true, true, true))
            .isDialog(true)
            .setLineSpacingMultiplier(2f)
            .isAlphaGradient(true)
            .build()
        this.pvTime = pvTime
    }

    private fun getTime(date: Date): String {
        Log.d("getTime()", "choice date millis: " + date.time)
        // Uses the same pattern as the initial label set in onCreate.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return format.format(date)
    }


    private fun uploadFile(file: File) {
        // Opens the progress dialog that the callbacks below or sendImg close.
        showDialog()
        // Sends the file as the multipart field "filename"; tag(this) lets the request be found by
        // this activity.
        OkGo.post<String>(AppUrl.uploadLocalFile)
            .tag(this)
            .headers("header1", "headerValue1")
            .params("filename", file)
            .execute(object : Callback<String> {
                override fun onSuccess(response: Response<String>) {
                    try {
                        // The JSON text was read from the raw OkHttp body in convertResponse.
                        val jsonObject: String = response.body() ?: ""
                        val result = JsonUtils.getString(jsonObject, "result")
                        // A non-200 code or any result other than "ok" returns without
                        // publishing and closes the progress dialog.
                        if (response.code() != 200 || "ok" != result || StringUtils.isEmpty(
                                result)
                        ) {
                            dimessDialog()
                            ToastUtils.showLong("上传失败")
                            return
                        }
                        // The server-side path returned here is what sendImg publishes.
                        val fileUrl = JsonUtils.getString(jsonObject, "filePathName")

                        sendImg(fileUrl)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        dimessDialog()
                        ToastUtils.showLong("上传失败")
                    }
                }

                // Runs before onSuccess and turns the raw body into the string that onSuccess
                // parses; a missing body gives an empty string.
                override fun convertResponse(response: okhttp3.Response?): String {
                    val body = response?.body() ?: return ""
                    val bodyBytes = IOUtils.toByteArray(body.byteStream())
                    val contentType: MediaType? = body.contentType()
                    // A null charset throws at the !! below, which is reported through onError.
                    val charset = OkHttpClient.getCharset(contentType)
                    return String(bodyBytes, charset!!)
                }

                override fun onCacheSuccess(response: Response<String>?) {

                }

                override fun onStart(request: Request<String, out Request<*, *>>?) {

                }

                override fun onFinish() {

                }

                // Also reached when convertResponse throws, so the dialog is closed on that path
                // too.
                override fun onError(response: Response<String>?) {
                    dimessDialog()
                    ToastUtils.showLong("上传失败")
                }

                override fun uploadProgress(progress: Progress?) {

                }

                override fun downloadProgress(progress: Progress?) {

                }
            })
    }

    /**
     * Publishes the uploaded file with a fixed cat1, the grid choice as cat2, the typed title,
     * which may be empty, and time in seconds.
     */
    private fun sendImg(fileName: String) {
        val params = HttpParams()
        params.put("user_id", SPUtils.getInstance().getString("UserId"))
        params.put("fileName", fileName)
        params.put("cat1", "订阅素材")
        params.put("cat2", cat1)
        params.put("title", findViewById<EditText>(R.id.edt).text.toString())
        params.put("releaseTime", time)
        OkHttpClient.newInstance().post(AppUrl.releaseSection, params, object : OkHttpClient.CallBack {
            // Closes the dialog left open by uploadFile when publishing fails.
            override fun onError(response: String?) {
                dimessDialog()
                ToastUtils.showLong("发布失败")
            }

            override fun onSuccess(response: String?, tag: String?) {
                LogUtils.e(response)
                // The progress dialog opened in uploadFile is closed here or on an error.
                dimessDialog()
                ToastUtils.showLong("发布成功")
            }

        })
    }
}
