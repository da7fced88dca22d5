/*
 * Runs a two-request OCR demo. On creation it posts client credentials to the OAuth token endpoint
 * and stores the returned access_token in SPUtils. Each button press then posts one bundled image,
 * encoded once at startup, to the general_basic OCR endpoint with the stored token appended to the
 * URL. The recognised words are parsed into OCRdataBean and written into the TextView. Both
 * requests are tagged with the activity, so onDestroy cancels them together.
 */
package com.test

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.Beans.OCRdataBean
import com.Utils.Code
import com.Utils.ImageDisposeUtil
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.fenretia.smartprint.R
import com.http.AppUrl
import com.http.OkHttpClient
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request
import com.lzy.okgo.utils.IOUtils
import java.io.IOException
import org.json.JSONObject

class OcrActivity : AppCompatActivity() {


    /**
     * Credentials used by the no-argument getAuth; they are posted as form parameters, not placed
     * in the URL.
     */
    val clientId = "YOUR_CLIENT_ID"
    val clientSecret = "YOUR_CLIENT_SECRET"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ocr2)
        // The token request is asynchronous. Until its onSuccess stores a new value, getOCR uses
        // whatever token SPUtils already holds, which may be one saved earlier.
        getAuth()


        // Encoded once here, so every button press re-sends the same image string instead of
        // re-reading the drawable.
        val encodeImage = ImageDisposeUtil.encodeImage(ImageUtils.getBitmap(R.drawable.a213))

        findViewById<Button>(R.id.btn).setOnClickListener(object : android.view.View.OnClickListener {
            override fun onClick(p0: android.view.View?) {
                getOCR(encodeImage)
            }

        })

    }

    override fun onDestroy() {
        // Cancels every OkGo request tagged with this activity, covering both the token and the
        // OCR calls.
        OkGo.getInstance().cancelTag(this)
        super.onDestroy()
    }

    /**
     * The token is read from SPUtils and concatenated into the query string on each call, so a
     * token stored after onCreate is used by the next press.
     */
    fun getOCR(encodeImage: String) {
        OkGo.post<String>(AppUrl.OCR_HOST + "rest/2.0/ocr/v1/general_basic?access_token=" + SPUtils.getInstance().getString(Code.OCR_TOKEN))     // 请求方式和请求url
                .tag(this)                       // 请求的 tag, 主要用于取消对应的请求
                .headers("header1", "headerValue1")    // 添加请求头
                .params("image", encodeImage)       // 添加body参数
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>) {
                        try {
                            // convertResponse has read the text off the main thread.
                            val string = response.body()
                            // convertResponse never returns null, so an empty reply reaches the
                            // parsing below as an empty string.
                            if (string != null) {
                                try {
                                    LogUtils.e(string)
                                    // Parse failures are caught below, and their message is shown
                                    // in the TextView instead of recognised text.
                                    val bean: OCRdataBean = GsonUtils.fromJson<OCRdataBean>(string, OCRdataBean::class.java)
                                    var stringBuilder = StringBuilder()
                                    // Entries are appended with no separator, so results "Hello"
                                    // and "World" display as "HelloWorld".
                                    bean.words_result.forEach {
                                        stringBuilder.append(it.words)
                                    }
                                    findViewById<TextView>(R.id.tv).text = stringBuilder.toString()
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                    findViewById<TextView>(R.id.tv).text = e.toString()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    findViewById<TextView>(R.id.tv).text = e.toString()
                                }

                            }
                        } catch (e: NullPointerException) {

                        }
                    }

                    // The reply is read here, off the main thread. The charset comes from its
                    // Content-Type so non-ASCII recognised text decodes correctly.
                    override fun convertResponse(response: okhttp3.Response): String {
                        return OkHttpClient.readBody(response) ?: ""
                    }

                    override fun onStart(request: Request<String, out Request<*, *>>?) {
                    }

                    // Empty, so a failed request leaves the TextView unchanged.
                    override fun onError(response: Response<String>) {
                    }

                    override fun onFinish() {
                    }

                    override fun uploadProgress(progress: Progress) {
                    }

                    override fun downloadProgress(progress: Progress) {
                    }

                    override fun onCacheSuccess(response: Response<String>) {
                    }
                })
    }


    /**
     * Overload that posts the activity's own clientId and clientSecret.
     */
    fun getAuth() {
        getAuth(clientId, clientSecret)
    }

    /**
     * Posts a client_credentials grant. On success, the access_token field of the JSON reply is
     * saved under Code.OCR_TOKEN, where getOCR reads it.
     */
    fun getAuth(clientId: String, clientSecret: String) {
        OkGo.post<String>(AppUrl.OCR_HOST + "oauth/2.0/token")     // 请求方式和请求url
                .tag(this)                       // 请求的 tag, 主要用于取消对应的请求
                .headers("header1", "headerValue1")    // 添加请求头
                .params("grant_type", "client_credentials")       // 添加body参数
                .params("client_id", clientId)       // 添加body参数
                .params("client_secret", clientSecret)       // 添加body参数
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>) {
                        try {
                            // The token is read from the raw OkHttp body rather than
                            // response.body(), because convertResponse below makes the converted
                            // body an empty string.
                            val body = response.rawResponse.body()
                            if (body != null) {
                                try {
                                    val aByte = IOUtils.toByteArray(body.byteStream())
                                    val charset = OkHttpClient.getCharset(body.contentType())
                                    val string = String(aByte, charset)
                                    // getString throws when access_token is missing, for example
                                    // on an error reply. The catch below only prints it, so any
                                    // previously stored token stays in SPUtils.
                                    val t = JSONObject(string).getString("access_token")
                                    SPUtils.getInstance().put(Code.OCR_TOKEN, t)
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                            }
                        } catch (e: NullPointerException) {

                        }
                    }

                    // Returns an empty string without reading the body, leaving the raw stream
                    // unread for onSuccess.
                    override fun convertResponse(response: okhttp3.Response): String {
                        return ""
                    }

                    override fun onStart(request: Request<String, out Request<*, *>>?) {
                    }

                    override fun onError(response: Response<String>) {
                    }

                    override fun onFinish() {
                    }

                    override fun uploadProgress(progress: Progress) {
                    }

                    override fun downloadProgress(progress: Progress) {
                    }

                    override fun onCacheSuccess(response: Response<String>) {
                    }
                })
    }


}
