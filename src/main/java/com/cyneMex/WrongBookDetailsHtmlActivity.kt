/*
 * Shows one saved wrong-question entry: its HTML is fetched from the server in chunks, rendered in
 * a WebView built in code, and shown with its labels and description, which can then be saved
 * back. loadData calls itself while the server reports isFinish "0", adding each chunk's html to
 * htmlContent. On the final chunk it loads the page, fills the labels and inserts the WebView into
 * the layout. The label editor sends its results back through the EventBus handler, which rebuilds
 * the label list. onDestroy unregisters from EventBus and tears the WebView down.
 */
package com.cyneMex

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.Beans.WrongBookDetailBean
import com.DraraLix.AlterWrongQuestionRequest
import com.DraraLix.getWrongByIdRequest
import com.Utils.Code
import com.Utils.EventBusMessage
import com.Utils.EventBusUtils
import com.Utils.StartActivityUtils
import com.activity.PrintPreviewActivity
import com.adapter.WrongLabelsAdapter
import com.base.BaseActivity
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.fenretia.smartprint.R
import com.lzy.okgo.model.HttpParams
import com.noober.background.view.BLTextView
import com.view.MyEditText

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WrongBookDetailsHtmlActivity : BaseActivity() {

    var wrongId = ""
    var wrongTitle = ""
    var subject = ""
    /**
     * Holds up to three labels in the order importance, reasons, sources. The code changes this
     * list in place and then calls notifyDataSetChanged on the adapter built from it.
     */
    var wrongLabelList = ArrayList<String>()
    /**
     * Starts empty and grows with each chunk's html; after the final chunk it holds the whole
     * page, which is rendered, handed to print preview and uploaded.
     */
    var htmlContent = ""
    /**
     * These three label values come first from the final chunk and are then replaced by
     * "wrongLabels" events; uploadWrongBook sends whatever they hold at save time.
     */
    var importance = ""
    var reasonsForErrors = ""
    var sourcesOfErrors = ""
    lateinit var webView: WebView
    lateinit var wrongLabelsAdapter: WrongLabelsAdapter
    /**
     * Assigned only when the final chunk arrives, so it must be set before uploadWrongBook runs;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mDataBean: WrongBookDetailBean.DataBean

    @SuppressLint("JavascriptInterface")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wrong_book_details_html)
        findViewById<TextView>(R.id.tv_base_title).text = "错题整理"
        findViewById<TextView>(R.id.tv_right).text = "打印"
        findViewById<ImageView>(R.id.icon_print).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.linear_points).visibility = View.GONE
        findViewById<LinearLayout>(R.id.change_facility).visibility = View.GONE

        wrongId = intent.getStringExtra("wrongId") ?: ""
        wrongTitle = intent.getStringExtra("wrongTitle") ?: ""
        subject = intent.getStringExtra("subject") ?: ""

        // Built in code and kept detached until loadData adds it to linear_webview on the final
        // chunk.
        webView = WebView(this)
        val mSettings = webView.settings
        mSettings.javaScriptEnabled = true
        webView.setBackgroundColor(0)
        mSettings.setAppCacheEnabled(true)
        mSettings.databaseEnabled = true
        mSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        mSettings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        // API 19 and above draw on a hardware layer; older versions fall back to a software layer.
        if (Build.VERSION.SDK_INT >= 19) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        } else {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
        mSettings.loadWithOverviewMode = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mSettings.allowFileAccessFromFileURLs = false
            mSettings.allowUniversalAccessFromFileURLs = false
        }
        webView.isVerticalScrollBarEnabled = false
        webView.scrollBarStyle = View.SCROLLBARS_INSIDE_INSET
        webView.isHorizontalScrollBarEnabled = false
        webView.background?.alpha = 0
        webView.webViewClient = WebViewClient()
        mSettings.setTextSize(WebSettings.TextSize.NORMAL)
        // onPageFinished reveals the linear container and dismisses the dialog that loadData
        // opened.
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                LogUtils.e("onPageFinished")
                findViewById<LinearLayout>(R.id.linear).visibility = View.VISIBLE
                dimessDialog()
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Exposes this activity to page scripts under the name "App", but only on API 17 and
            // above.
            webView.addJavascriptInterface(this, "App")
        }
        // Labels are laid out in four columns.
        findViewById<RecyclerView>(R.id.wrong_label_recycler).layoutManager = GridLayoutManager(this, 4)
        wrongLabelsAdapter = WrongLabelsAdapter(wrongLabelList)
        wrongLabelsAdapter.AllSelect(true)
        findViewById<RecyclerView>(R.id.wrong_label_recycler).adapter = wrongLabelsAdapter
        findViewById<RecyclerView>(R.id.wrong_label_recycler).isNestedScrollingEnabled = false
        // "0" asks for the first chunk; later calls pass back the server's finishSize.
        loadData("0")
        onClick()
    }


    /**
     * Opens the progress dialog on every call, including the calls it makes on itself; the dialog
     * is closed by onPageFinished or by an empty response.
     */
    private fun loadData(finish_size: String) {
        showDialog()
        getWrongByIdRequest.httpRequest(wrongId, finish_size, object : getWrongByIdRequest.CallBackListener {
            override fun onSuccess(bean: WrongBookDetailBean) {
                val dataList = bean.data
                // An empty data list ends loading: the dialog closes and nothing is rendered.
                if (dataList.size > 0) {
                    val dataBean = dataList.get(0)
                    // Only the exact string "0" means more chunks follow; any other value is
                    // treated as final. For example, chunk 1 with isFinish "0" and finishSize "1"
                    // leads to loadData("1"); chunk 2 with isFinish "1" then renders html1 +
                    // html2.
                    if ("0" == dataBean.isFinish) {
                        htmlContent += dataBean.html
                        loadData(dataBean.finishSize)
                    } else {
                        mDataBean = dataBean
                        htmlContent += dataBean.html
                        // Removes every width="100%" attribute and turns each "|||" into ";", so
                        // "a|||b" becomes "a;b". The cleaned text is also what gets saved and
                        // printed.
                        htmlContent = htmlContent.replace("width=\"100%\"", "")
                        htmlContent = htmlContent.replace("|||", ";")
                        // Relative references in the HTML resolve against the app's assets folder.
                        webView.loadDataWithBaseURL("file:///android_asset/", htmlContent, "text/html", "UTF-8", null)
                        importance = dataBean.importance
                        reasonsForErrors = dataBean.reasonsForErrors
                        sourcesOfErrors = dataBean.sourcesOfErrors
                        // Blank labels are skipped, so the list may hold zero to three entries.
                        if (!StringUtils.isEmpty(importance)) {
                            wrongLabelList.add(importance)
                        }
                        if (!StringUtils.isEmpty(reasonsForErrors)) {
                            wrongLabelList.add(reasonsForErrors)
                        }
                        if (!StringUtils.isEmpty(sourcesOfErrors)) {
                            wrongLabelList.add(sourcesOfErrors)
                        }
                        wrongLabelsAdapter.notifyDataSetChanged()
                        findViewById<MyEditText>(R.id.edt_cause_of_error).setText(dataBean.wrongDescription)
                        // Clears any earlier content so the container holds only this WebView.
                        findViewById<LinearLayout>(R.id.linear_webview).removeAllViews()
                        findViewById<LinearLayout>(R.id.linear_webview).addView(webView, 0, LinearLayout.LayoutParams(LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)))
                    }
                } else {
                    dimessDialog()
                }
            }
        })

    }

    /**
     * Registers the click listeners. It runs once from onCreate.
     */
    private fun onClick() {
        findViewById<BLTextView>(R.id.add_wrong_label).setOnClickListener {
            val intent = Intent(this, WrongLabelsActivity::class.java)
            // Sends the current labels to the editor, which returns its result as a "wrongLabels"
            // EventBus message and not as an activity result.
            intent.putStringArrayListExtra("wrongLabelList", wrongLabelList)
            StartActivityUtils.startActivity(intent)
        }
        findViewById<LinearLayout>(R.id.change_facility).setOnClickListener {
            // Stores the HTML in shared preferences under Code.QUESTION_HTML and passes the same
            // constant as "type". change_facility is hidden in onCreate, so this listener fires
            // only if something makes it visible.
            SPUtils.getInstance().put(Code.QUESTION_HTML, htmlContent)
            val intent = Intent(this, PrintPreviewActivity::class.java)
            intent.putExtra("type", Code.QUESTION_HTML)
            intent.putExtra("needCrop", false)
            StartActivityUtils.startActivity(intent)
        }
        findViewById<Button>(R.id.btn_save).setOnClickListener {
            uploadWrongBook()
        }
    }

    /**
     * Posts an edit request (operation "2") for this entry, sending empty strings for fields this
     * screen does not edit.
     */
    private fun uploadWrongBook() {
        val httpParam = HttpParams()
        httpParam.put("user_id", SPUtils.getInstance().getString("UserId"))
        httpParam.put("wrongTitle", wrongTitle)
        httpParam.put("wrongUrl", mDataBean.wrongUrl)
        httpParam.put("analysisUrl", "")
        httpParam.put("grade", SPUtils.getInstance().getString("grade"))
        httpParam.put("knowledgePoint", "")
        httpParam.put("kid", "")
        httpParam.put("mastery", "")
        httpParam.put("importance", importance)
        httpParam.put("reasonsForErrors", reasonsForErrors)
        httpParam.put("sourcesOfErrors", sourcesOfErrors)
        // The description is read from the edit box at save time, so anything typed is included.
        httpParam.put("wrongDescription", findViewById<MyEditText>(R.id.edt_cause_of_error).text.toString())
        httpParam.put("tiNo", "")
        httpParam.put("operation", "2")
        httpParam.put("html", htmlContent)
        httpParam.put("wrongId", mDataBean.wrongId)
        httpParam.put("xkwTiMu", "")
        httpParam.put("xkwJieXi", "")
        httpParam.put("xkwDaAn", "")
        AlterWrongQuestionRequest.httpRequest(httpParam, object : AlterWrongQuestionRequest.CallBackListener {
            override fun onSuccess() {
                ToastUtils.showShort("保存成功")
                dimessDialog()
                // Posts two refresh strings, one through an instance tied to this activity and one
                // through the default instance, and then closes the screen.
                EventBusUtils.getInstance(this@WrongBookDetailsHtmlActivity).post("refresh_wrongBook")
                EventBusUtils.getInstance().post("refreshWrongBook")
                finish()
            }
        })
    }


    /**
     * Runs on the main thread. Only messages of type "wrongLabels" are handled; all others are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun EventBus(message: EventBusMessage) {
        if ("wrongLabels" == message.type) {
            // Clears the list and rebuilds it in the map's iteration order. A key with an empty
            // value leaves its field unchanged and adds nothing, and unknown keys are ignored.
            wrongLabelList.clear()
            for ((key, value) in message.map) {
                if (!StringUtils.isEmpty(value)) {
                    if (key == "importance") {
                        importance = value
                        wrongLabelList.add(importance)
                    } else if (key == "reasonsForErrors") {
                        reasonsForErrors = value

                        wrongLabelList.add(reasonsForErrors)
                    } else if (key == "sourcesOfErrors") {
                        sourcesOfErrors = value
                        wrongLabelList.add(sourcesOfErrors)
                    }
                }
            }
            wrongLabelsAdapter.AllSelect(true)
            wrongLabelsAdapter.notifyDataSetChanged()

        }
    }

    override fun onStart() {
        super.onStart()
        //注册订阅者
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        //取消注册
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        release()
        super.onDestroy()
    }

    /**
     * Removes the WebView from its parent before stopping and destroying it, so it is no longer
     * attached when destroy runs.
     */
    private fun release() {
        if (webView != null) {
            val parent = webView.parent
            if (parent != null) (parent as ViewGroup).removeView(webView)
            webView.stopLoading()
            webView.settings.javaScriptEnabled = false
            webView.clearHistory()
            webView.clearView()
            webView.removeAllViews()
            webView.destroy()
        }
    }
}
