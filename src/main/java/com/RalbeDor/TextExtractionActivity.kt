/*
 * Runs OCR on an image whose file path comes in the launching intent, and lets the user edit and
 * style the recognised text before printing. onCreate decodes the image, shows the loading dialog
 * and sends the image as Base64 through getOCR. On success, the callback joins the recognised
 * words as HTML into the shared data builder and fills the edit field; any failure goes to
 * showNoText. textInto wires the style and alignment buttons, whose isSelected flags are the only
 * record of the chosen format. The print button copies those flags and the edited text to
 * PrintPreviewActivity.
 */
package com.RalbeDor

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.Beans.OCRdataBean
import com.Utils.Code
import com.Utils.DialogUtils
import com.Utils.ImageDisposeUtil
import com.Utils.StartActivityUtils
import com.activity.PrintPreviewActivity
import com.base.BaseActivity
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
import java.io.Serializable
import java.util.ArrayList

class TextExtractionActivity : BaseActivity() {
    /**
     * Holds the OCR result as HTML, with each paragraph's words followed by a <br>. The success
     * callback appends to it, and the underline toggle reads it again, so it keeps the recognised
     * text rather than the user's edits.
     */
    var data = StringBuilder()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_text_extraction)

        val tvTitle: TextView = findViewById(R.id.tv_base_title)
        tvTitle.setText("文字提取")
        val icon_print: ImageView = findViewById(R.id.icon_print)
        icon_print.visibility = View.VISIBLE
        val tv_right: TextView = findViewById(R.id.tv_right)
        tv_right.setText("打印")

        // The extra is loaded as a file path, and the bitmap is then Base64-encoded for the
        // request body.
        val url = intent.getStringExtra(Code.PICURL)
        val bitmap = ImageUtils.getBitmap(url)
        // dimessDialog closes this loading dialog, either after the text is shown or inside
        // showNoText.
        showDialog()
        val base64 = ImageDisposeUtil.encodeImage(bitmap)
        getOCR(base64)
        // Left alignment starts selected, and the alignment handlers then keep exactly one of the
        // three selected, which the print step relies on.
        findViewById<ImageView>(R.id.zuoduiqi).isSelected = true
        textInto()
    }


    /**
     * Registers click handlers that use each button's isSelected flag as its toggle state. The
     * bold and italic handlers read each other's flag so that the typeface combines both styles.
     */
    fun textInto() {
        findViewById<ImageView>(R.id.jiacu).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Turning bold off keeps italic if that button is selected; otherwise it derives a
                // NORMAL style from the field's current typeface.
                if (findViewById<ImageView>(R.id.jiacu).isSelected) {
                    findViewById<ImageView>(R.id.jiacu).isSelected = false
                    if (findViewById<ImageView>(R.id.xieti).isSelected) {
                        findViewById<EditText>(R.id.edt_ocr).setTypeface(null, Typeface.ITALIC)
                    } else {
                        findViewById<EditText>(R.id.edt_ocr).setTypeface(
                            Typeface.create(
                                findViewById<EditText>(R.id.edt_ocr).getTypeface(),
                                Typeface.NORMAL
                            ), 0
                        )
                    }
                } else {
                    // Turning bold on gives BOLD_ITALIC when italic is already selected; for
                    // example, italic on and then bold gives both.
                    findViewById<ImageView>(R.id.jiacu).isSelected = true
                    if (findViewById<ImageView>(R.id.xieti).isSelected) {
                        findViewById<EditText>(R.id.edt_ocr).setTypeface(
                            null,
                            Typeface.BOLD_ITALIC
                        )
                    } else {
                        findViewById<EditText>(R.id.edt_ocr).setTypeface(Typeface.DEFAULT_BOLD)
                    }
                }
                findViewById<EditText>(R.id.edt_ocr).invalidate()
            }
        })
        findViewById<ImageView>(R.id.xieti).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Mirrors the bold handler with the roles swapped, so turning italic off falls
                // back to DEFAULT_BOLD while bold stays selected.
                if (findViewById<ImageView>(R.id.xieti).isSelected) {
                    findViewById<ImageView>(R.id.xieti).isSelected = false
                    if (findViewById<ImageView>(R.id.jiacu).isSelected) {
                        findViewById<EditText>(R.id.edt_ocr).setTypeface(Typeface.DEFAULT_BOLD)
                    } else {
                        findViewById<EditText>(R.id.edt_ocr).setTypeface(
                            Typeface.create(
                                findViewById<EditText>(R.id.edt_ocr).getTypeface(),
                                Typeface.NORMAL
                            ), 0
                        )
                    }
                } else {
                    findViewById<ImageView>(R.id.xieti).isSelected = true
                    if (findViewById<ImageView>(R.id.jiacu).isSelected) {
                        findViewById<EditText>(R.id.edt_ocr).setTypeface(
                            null,
                            Typeface.BOLD_ITALIC
                        )
                    } else {
                        findViewById<EditText>(R.id.edt_ocr).setTypeface(null, Typeface.ITALIC)
                    }
                }
                findViewById<EditText>(R.id.edt_ocr).invalidate()
            }
        })
        findViewById<ImageView>(R.id.xiahuaxian).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Underline wraps the whole text from data in <u> tags instead of adding a span.
                // Each toggle therefore replaces the field's content with the OCR text rebuilt
                // from data, not with what the user typed.
                if (findViewById<ImageView>(R.id.xiahuaxian).isSelected) {
                    findViewById<ImageView>(R.id.xiahuaxian).isSelected = false
                    findViewById<EditText>(R.id.edt_ocr).setText(
                        Html.fromHtml(
                            data.toString()
                        )
                    )
                } else {
                    findViewById<ImageView>(R.id.xiahuaxian).isSelected = true
                    findViewById<EditText>(R.id.edt_ocr).setText(
                        Html.fromHtml(
                            "<u>" + data.toString() + "</u>"
                        )
                    )
                }
            }
        })
        // Each alignment handler clears the other two flags so that exactly one stays selected,
        // then sets the field's gravity to match.
        findViewById<ImageView>(R.id.zuoduiqi).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                findViewById<ImageView>(R.id.zuoduiqi).isSelected = true
                findViewById<ImageView>(R.id.juzhongduiqi).isSelected = false
                findViewById<ImageView>(R.id.youduiqi).isSelected = false
                findViewById<EditText>(R.id.edt_ocr).gravity = Gravity.LEFT
            }
        })
        findViewById<ImageView>(R.id.juzhongduiqi).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                findViewById<ImageView>(R.id.zuoduiqi).isSelected = false
                findViewById<ImageView>(R.id.juzhongduiqi).isSelected = true
                findViewById<ImageView>(R.id.youduiqi).isSelected = false
                findViewById<EditText>(R.id.edt_ocr).gravity = Gravity.CENTER
            }
        })
        findViewById<ImageView>(R.id.youduiqi).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                findViewById<ImageView>(R.id.zuoduiqi).isSelected = false
                findViewById<ImageView>(R.id.juzhongduiqi).isSelected = false
                findViewById<ImageView>(R.id.youduiqi).isSelected = true
                findViewById<EditText>(R.id.edt_ocr).gravity = Gravity.RIGHT
            }
        })

        findViewById<LinearLayout>(R.id.change_facility).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                // The single title in this list is the same literal used as the preference key
                // below.
                val list = ArrayList<String>()
                list.add("文字提取")
                // Only the field's plain characters are stored, because toString drops spans;
                // underline and the other styles travel as separate flags.
                SPUtils.getInstance().put("文字提取", findViewById<EditText>(R.id.edt_ocr).text.toString())
                val intent = Intent(this@TextExtractionActivity, PrintPreviewActivity::class.java)
                intent.putExtra(Code.BOLD, findViewById<ImageView>(R.id.jiacu).isSelected)
                intent.putExtra(Code.ITALIC, findViewById<ImageView>(R.id.xieti).isSelected)
                intent.putExtra(Code.UNDERLINE, findViewById<ImageView>(R.id.xiahuaxian).isSelected)
                // Left alignment has no extra of its own and is implied when both the centre and
                // right flags are false.
                intent.putExtra(
                    Code.CENTERJUSTIFYING,
                    findViewById<ImageView>(R.id.juzhongduiqi).isSelected
                )
                intent.putExtra(Code.RIGHTJUSTIFYING, findViewById<ImageView>(R.id.youduiqi).isSelected)
                intent.putExtra(Code.USEFONT, true)
                intent.putExtra(Code.ACTIVITY_NAME, Code.HTMLTYPE)
                intent.putExtra("titleList", list as Serializable)
                intent.putExtra(Code.TYPE, "文字")
                StartActivityUtils.startActivity(intent)
            }
        })

    }

    /**
     * Posts the Base64 image as form parameters, with the access token from preferences appended
     * to the query string. The paragraph flag is set because onSuccess walks paragraphs_result to
     * build the lines.
     */
    fun getOCR(encodeImage: String) {
        OkGo.post<String>(AppUrl.OCR_HOST + "rest/2.0/ocr/v1/accurate_basic?access_token=" + SPUtils.getInstance()
            .getString(Code.OCR_TOKEN))
            .tag(this)                       // 请求的 tag, 主要用于取消对应的请求
            .headers(
                "header1",
                "headerValue1"
            )    // 可以添加自定义头信息
            .params("image", encodeImage)
            .params("language_type", "CHN_ENG")
            .params("paragraph", true)
            .params("detect_direction", true)
            .execute(object : StringCallback() {

                // 响应体在此读取并关闭
                @Throws(Throwable::class)
                override fun convertResponse(response: okhttp3.Response): String {
                    // The body is read and closed here, off the main thread, and onSuccess takes
                    // the text from response.body().
                    return OkHttpClient.readBody(response) ?: ""
                }

                override fun onStart(request: Request<String, out Request<*, *>>?) {

                }

                override fun uploadProgress(progress: Progress) {
                    //这里回调上传进度(该回调在上传时候被触发)
                }

                override fun onCacheSuccess(response: Response<String>) {

                }

                override fun downloadProgress(progress: Progress) {
                    //这里回调下载进度(该回调在下载时候被触发)
                }

                // Each entry of paragraphs_result lists indices into words_result. The words are
                // joined with no separator, and a <br> ends each paragraph. For indices
                // [[0,1],[2]] over words A, B and C, data becomes AB<br>C<br>, which Html.fromHtml
                // shows as two lines.
                override fun onSuccess(response: Response<String>) {
                    try {
                        val body = response.rawResponse.body()
                        if (body != null) {
                            try {
                                // temp is the string that convertResponse already produced from
                                // the body.
                                val temp = response.body()
                                LogUtils.e(temp)
                                val ocrdataBean =
                                    GsonUtils.fromJson(temp, OCRdataBean::class.java)
                                for (wordid in ocrdataBean.paragraphs_result) {
                                    for (wordresid in wordid.words_result_idx) {
                                        val wordBean =
                                            ocrdataBean.words_result[wordresid.toInt()]
                                        data.append(wordBean.words)
                                    }
                                    data.append("<br>")
                                }
                                findViewById<EditText>(R.id.edt_ocr).setText(
                                    Html.fromHtml(
                                        data.toString()
                                    )
                                )
                                dimessDialog()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                showNoText()
                            }
                        }

                    } catch (e: NullPointerException) {

                    }
                }

                // Network and HTTP failures end the same way as a result with no readable text.
                override fun onError(response: Response<String>) {
                    LogUtils.e(response)
                    showNoText()
                }

                override fun onFinish() {

                }

            })
    }

    /** Closes the loading dialog and tells that no text was read. */
    private fun showNoText() {
        // The dialog has an empty title and one button, whose positive action finishes this
        // activity. Touching outside cannot dismiss it, so the user must press the button to
        // leave.
        dimessDialog()
        DialogUtils.showOneBtn("",
            "未识别到相关的文字信息", "退出",
            object : DialogUtils.DialogCallBack {
                override fun positiveClick(content: String?) {
                    finish()
                }

                override fun negativeClick() {

                }

            }).setCanceledOnTouchOutside(false).show(supportFragmentManager)
    }
}
