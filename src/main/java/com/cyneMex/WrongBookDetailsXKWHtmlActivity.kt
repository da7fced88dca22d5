/*
 * Shows one saved wrong-question entry fetched by id: its question, answer and analysis HTML in a
 * WebView created in code, plus editable label and knowledge-point lists and an error description.
 * onCreate reads the intent extras and sets up the WebView and both RecyclerViews, then loadData
 * fills the shared fields (mDataBean, answer, analysis, htmlContent, knowledgePoints, the three
 * label strings) that the click handlers and uploadWrongBook read later. Label and knowledge-point
 * edits made on other screens come back as EventBus messages, which rebuild the lists and set
 * hasChange. The back key and back icon both go through ChangeDialog, which offers to save before
 * finishing.
 */
package com.cyneMex

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.Beans.NextKnowledgeBean
import com.Beans.WrongBookDetailBean
import com.DraraLix.AlterWrongQuestionRequest
import com.DraraLix.getWrongByIdRequest
import com.Utils.Code
import com.Utils.DialogUtils
import com.Utils.EventBusMessage
import com.Utils.EventBusUtils
import com.Utils.StartActivityUtils
import com.Utils.SubjectCode
import com.activity.KnowledgePointActivity
import com.activity.PrintPreviewActivity
import com.adapter.KonwledgePointslAdapter
import com.base.BaseActivity
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.fenretia.smartprint.R
import com.lzy.okgo.model.HttpParams
import com.dorbeVia.activity.DorbeViaActivity
import com.view.MyScrollView
import com.adapter.WrongLabelsAdapter as WrongBookLabelsAdapter

import java.io.Serializable

import kotlinx.android.synthetic.main.activity_wrong_book_details_html.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WrongBookDetailsXKWHtmlActivity : BaseActivity() {

    var wrongId = ""
    var wrongTitle = ""
    /**
     * Stays null until loadData gets a non-empty result; uploadWrongBook checks for this, while
     * the click handlers read it with safe calls.
     */
    var mDataBean: WrongBookDetailBean.DataBean? =null
    var subject = ""
    /**
     * The same list instance is held by wrongLabelsAdapter, so it is changed in place and followed
     * by notifyDataSetChanged rather than replaced.
     */
    var wrongLabelList = ArrayList<String>()
    lateinit var wrongLabelsAdapter: WrongBookLabelsAdapter
    /**
     * Titles shown by pointsAdapter; the delete handler removes the same position here and from
     * knowledgePointList, so the two lists must stay index-aligned.
     */
    var pointslList = ArrayList<String>()
    private val knowledgePointList = ArrayList<NextKnowledgeBean.DataBean>()
    lateinit var pointsAdapter: KonwledgePointslAdapter
    /**
     * The page given to the WebView; it is also sent as "html" when saving.
     */
    var htmlContent = ""

    //错题标签
    var importance = "" //重要性
    var reasonsForErrors = "" //错误原因
    var sourcesOfErrors = "" //错题来源
    lateinit var webView: WebView
    /**
     * defHeight is the last height applied by resize; hasChangeHight is set once resize has
     * applied a new height.
     */
    var hasChangeHight = false
    var defHeight = 0f
    /**
     * Set by label or knowledge-point edits; ChangeDialog asks before leaving only when it is
     * true.
     */
    var hasChange = false
    /**
     * answer and analysis stay empty unless the bean has that text, and then they carry a leading
     * "<p>".
     */
    var answer = ""
    var analysis = ""
    var knowledgePoints = ""
    var codeNum = ""
    /**
     * When false, the next successful save stays on this screen without a toast, then resets the
     * flag to true.
     */
    var needFinish = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wrong_book_details_html)
        tv_base_title.text = "错题整理"
        tv_right.text = "打印"
        icon_print.visibility = View.VISIBLE
        wrongId = intent.getStringExtra("wrongId") ?: ""
        wrongTitle = intent.getStringExtra("wrongTitle") ?: ""
        subject = intent.getStringExtra("subject") ?: ""

        // The WebView is attached to linear_webview only after data arrives, so nothing is shown
        // before the content loads.
        webView = WebView(this)
        initWebView(webView)
        webView.setWebViewClient(object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            // Reveals scrollView_linear and closes the loading dialog that loadData opened.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                LogUtils.e("onPageFinished")
                val scrollView = findViewById<LinearLayout>(R.id.scrollView_linear)
                scrollView.visibility = View.VISIBLE
                dimessDialog()
            }
        })
        // resize is annotated @JavascriptInterface, so page script can call it through this "App"
        // object; the same activity is also exposed as "test" further down.
        webView.addJavascriptInterface(this, "App")

        // Four labels per row.
        wrong_label_recycler.layoutManager = GridLayoutManager(this, 4)
        wrongLabelsAdapter = WrongBookLabelsAdapter(wrongLabelList)
        wrong_label_recycler.adapter = wrongLabelsAdapter
        wrong_label_recycler.isNestedScrollingEnabled = false
        points_recycler.layoutManager = LinearLayoutManager(this)
        pointsAdapter = KonwledgePointslAdapter(pointslList)
        points_recycler.adapter = pointsAdapter
        points_recycler.isNestedScrollingEnabled = false


        // Passes "0" as the request's finishSize argument.
        loadData("0")

        // Must run after pointsAdapter is assigned, since onClick attaches a listener to it and
        // the lateinit field would throw otherwise.
        onClick()

        webView.addJavascriptInterface(this,"test")

            // Both callbacks are empty, so reaching either end of the scroll view does nothing.
            scrollView.setScanScrollChangedListener(object : MyScrollView.ISmartScrollChangedListener {
                override fun onScrolledToBottom() {
                }

                override fun onScrolledToTop() {
                }
            })

    }
    /**
     * Page script calls this on a WebView thread, so the layout change is posted to the UI thread.
     * The height is scaled by screen density after adding 50; for example, 300 at density 2.0
     * gives (300+50)*2 = 700 px. The width is the full screen width, and an unchanged height is
     * ignored.
     */
    @JavascriptInterface
    fun resize(height: Float) {
        runOnUiThread(object : Runnable {
            override fun run() {
                if (defHeight != height) {
                    defHeight = height
                    hasChangeHight = true
                    webView.layoutParams = LinearLayout.LayoutParams( resources.displayMetrics.widthPixels,
                            (resources.displayMetrics.density * (height+50)).toInt())
                }
            }
        })
    }

    /**
     * Opens the loading dialog, which is closed either by onPageFinished or by an empty result.
     */
    private fun loadData(finishSize:String) {
        showDialog()
        getWrongByIdRequest.httpRequest(wrongId,finishSize, object : getWrongByIdRequest.CallBackListener{
            override fun onSuccess(bean: WrongBookDetailBean) {
                  val data = bean.data
                if (data.size>0){
                    mDataBean= data[0]
                    val html = mDataBean?.xkwTiMu
                    if (!StringUtils.isEmpty(mDataBean?.xkwDaAn)) {
                        answer = "<p>"+mDataBean?.xkwDaAn
                    }
                    if (!StringUtils.isEmpty(mDataBean?.xkwJieXi)) {
                        analysis ="<p>"+mDataBean?.xkwJieXi

                    }
                    // For a question "Q", answer "A" and no analysis, this gives "Q<p><p>A<p>",
                    // which then goes through MathJaxHtml before loading.
                    htmlContent = html+"<p>"+ answer+"<p>"+analysis
                    htmlContent= com.Utils.StringUtils.MathJaxHtml( htmlContent)
                    // The asset base URL makes relative references in the page resolve to the
                    // app's assets.
                    webView.loadDataWithBaseURL("file:///android_asset/", htmlContent, "text/html","UTF-8", null)
                    //知识点
                    for (km in mDataBean?.knowledgePoint!!.split(",")) {
                        if (!StringUtils.isEmpty(km)) {
                            val bean2 = NextKnowledgeBean.DataBean()
                            bean2.title = km
                            pointslList.add(km)
                            knowledgePointList.add(bean2)
                        }
                    }
                    knowledgePoints = mDataBean?.knowledgePoint!!
                    pointsAdapter.notifyDataSetChanged()
                    importance = bean.data[0].importance
                    reasonsForErrors = bean.data[0].reasonsForErrors
                    sourcesOfErrors = bean.data[0].sourcesOfErrors
                    // Only non-empty labels are shown.
                    if (!StringUtils.isEmpty(importance)) wrongLabelList.add(importance)
                    if (!StringUtils.isEmpty(reasonsForErrors)) wrongLabelList.add(reasonsForErrors)
                    if (!StringUtils.isEmpty(sourcesOfErrors)) wrongLabelList.add(sourcesOfErrors)
                    wrongLabelsAdapter.notifyDataSetChanged()
                    codeNum = mDataBean?.juYiFanSanCode.toString()
                    edt_cause_of_error.setText(bean.data[0].wrongDescription)
                    // Clearing first keeps the WebView as the single child.
                    linear_webview.removeAllViews();
                    linear_webview.addView(webView, 0, LinearLayout.LayoutParams(LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)))


                    // The knowledge-point section is shown only when at least one point was
                    // parsed.
                    if (knowledgePointList.size>0){
                        linear_same.visibility = View.VISIBLE

                        tv_same.visibility = View.VISIBLE
                    }else{
                        linear_same.visibility = View.GONE
                        tv_same.visibility = View.GONE
                    }

                } else {
                    // An empty result only closes the dialog; the page stays hidden.
                    dimessDialog()
                }

            }

        })
    }

    private fun onClick() {
        // The edited labels come back through the "wrongLabels" EventBus message.
        add_wrong_label.setOnClickListener {
            val intent = Intent(this, WrongLabelsActivity::class.java)
            intent.putStringArrayListExtra("wrongLabelList", wrongLabelList)
            StartActivityUtils.startActivity(intent)
        }
        add_knowledge_point.setOnClickListener {
            val intent = Intent(this, KnowledgePointActivity::class.java)
            intent.putExtra("wrongTitle", wrongTitle)
            // The selection comes back through the "knowledgePoint" EventBus message.
            intent.putExtra("kidList", knowledgePointList as Serializable)
            StartActivityUtils.startActivity(intent)
        }
        tv_start_exercise.setOnClickListener {
            val intent = Intent(this,DorbeViaActivity::class.java)
            intent.putExtra(Code.QUESTIONID,mDataBean?.tiNo)
            intent.putExtra(Code.PICURL,mDataBean?.wrongUrl)
            // Sends the current comma-joined titles, which reflect any deletions or edits made
            // here.
            intent.putExtra( Code.KNOWLEDGETITLE,knowledgePoints)
            intent.putExtra(Code.SUBJECT,subject)
            StartActivityUtils.startActivity(intent)
        }

        change_facility.setOnClickListener {

            if (!StringUtils.isEmpty(mDataBean?.knowledgePoint)){
                val knowledgePointHtml = "<p><span style=\"font-family: 宋体;\" >知识点：</span><p><span style=\"font-family: 宋体;\">"+mDataBean?.knowledgePoint+"</span>"
            }

            // Sends the raw question plus the answer and analysis strings (already carrying their
            // "<p>" prefix), not htmlContent.
            val intent = Intent(this,PrintPreviewActivity::class.java)
            intent.putExtra("type",Code.XUEKEWANG_HTML)
            intent.putExtra(Code.XUEKEWANG_CONTENT,mDataBean?.xkwTiMu)
            intent.putExtra(Code.XUEKEWANG_ANSWER,this.answer)
            intent.putExtra(Code.XUEKEWANG_ANALYSIS,this.analysis)
            intent.putExtra( Code.KNOWLEDGETITLE,mDataBean?.knowledgePoint)
            intent.putExtra(Code.XUEKEWANG_WRONGCAUSE,mDataBean?.wrongDescription)
            intent.putExtra(Code.XUEKEWANG_QUESTIONID,mDataBean?.tiNo)
            intent.putExtra(Code.JUYIFANSANCODE,mDataBean?.juYiFanSanCode)
            intent.putExtra(Code.ACTIVITY_NAME,Code.XUEKEWANG_HTML)
            intent.putExtra(Code.SUBJECT,subject)
            intent.putExtra(Code.GRADE,SubjectCode.getGrade1(mDataBean?.grade))
            intent.putExtra("needCrop",false)
            StartActivityUtils.startActivity(intent)

        }
        // Deleting, for example, position 1 from ["a","b","c"] rebuilds knowledgePoints as "a,c".
        pointsAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.img_del -> {
                    knowledgePointList.removeAt(position)
                    pointslList.removeAt(position)
                    val ids = StringBuilder()
                    for (i in pointslList.indices) {
                        ids.append(pointslList[i])
                        if (i != pointslList.size - 1) {
                            ids.append(",")
                        }
                    }
                    knowledgePoints = ids.toString()
                    pointsAdapter.notifyDataSetChanged()
                    hasChange = true
                }
            }
        }
        btn_save.setOnClickListener {
            //保存接口默认是3
            uploadWrongBook()
        }
        // Same path as the hardware back key.
        img_back.setOnClickListener {
            ChangeDialog()
        }
    }

    /**
     * Sends the whole entry with operation "3". User id and grade come from SharedPreferences, not
     * from the loaded bean.
     */
    private fun uploadWrongBook() {
        // With nothing loaded there is nothing to save, so it reports failure and stops before any
        // request.
        if (mDataBean == null) {
            dimessDialog()
            ToastUtils.showShort("保存失败，请稍后重试。")
            return
        }
        val params = HttpParams()
        params.put("user_id", SPUtils.getInstance().getString("UserId"))
        params.put("wrongTitle", wrongTitle)
        params.put("wrongUrl", mDataBean?.wrongUrl)
        params.put("analysisUrl", "")
        params.put("grade", SPUtils.getInstance().getString("grade"))
        params.put("knowledgePoint", knowledgePoints)
        params.put("kid", "")
        params.put("mastery", "")
        params.put("importance", importance)
        params.put("reasonsForErrors", reasonsForErrors)
        params.put("sourcesOfErrors", sourcesOfErrors)
        params.put("wrongDescription", edt_cause_of_error.text.toString())
        params.put("tiNo", mDataBean?.tiNo)
        params.put("operation", "3")
        params.put("html", htmlContent)
        params.put("wrongId", mDataBean?.wrongId)
        params.put("xkwTiMu", mDataBean?.xkwTiMu)
        params.put("xkwJieXi", mDataBean?.xkwJieXi)
        params.put("xkwDaAn", mDataBean?.xkwDaAn)
        params.put("juYiFanSanCode", codeNum)
        AlterWrongQuestionRequest.httpRequest(params, object : AlterWrongQuestionRequest.CallBackListener {
            override fun onSuccess() {
                // needFinish is false only after a UPDATE_JYFS_CODE message; that save stays
                // silent, and the flag is reset for the next save.
                if (needFinish) {
                    ToastUtils.showShort("保存成功")
                    dimessDialog()
                    // Posts two refresh events with different names through two EventBusUtils
                    // instances before closing.
                    EventBusUtils.getInstance(this@WrongBookDetailsXKWHtmlActivity).post("refresh_wrongBook")
                    EventBusUtils.getInstance().post("refreshWrongBook")
                    finish()
                } else {
                    needFinish = true
                }
            }
        })
    }

    /**
     * Runs on the main thread, so it can touch the views and adapters directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun EventBus(message: EventBusMessage) {
        // Rebuilds the label list from the map; only the three known keys are used, and empty
        // values are skipped.
        if ("wrongLabels" == message.type) {
            wrongLabelList.clear()
            for ((key, value) in message.map) {
                if (StringUtils.isEmpty(value)) continue
                if (key == "importance") {
                    importance = value
                    wrongLabelList.add(importance)
                }
                if (key == "reasonsForErrors") {
                    reasonsForErrors = value
                    wrongLabelList.add(reasonsForErrors)
                }
                if (key == "sourcesOfErrors") {
                    sourcesOfErrors = value
                    wrongLabelList.add(sourcesOfErrors)
                }
            }
            hasChange = true
            wrongLabelsAdapter.notifyDataSetChanged()
        } else if ("knowledgePoint" == message.type) {
            // An empty list changes nothing, and hasChange stays as it was. Each item is cast to
            // NextKnowledgeBean.DataBean, and the titles "x","y" become knowledgePoints "x,y".
            val list = message.getList<Any>()
            if (list.size > 0) {
                val ids = StringBuilder()
                knowledgePointList.clear()
                pointslList.clear()
                val knowledgePointTitles = StringBuilder()
                for (i in list.indices) {
                    val bean = list[i] as NextKnowledgeBean.DataBean
                    knowledgePointList.add(bean)
                    ids.append(bean.id)
                    knowledgePointTitles.append(bean.title)
                    if (i != list.size - 1) {
                        ids.append(",")
                        knowledgePointTitles.append(",")
                    }
                    pointslList.add(bean.title)
                }
                if (pointslList.size>=0){
                    linear_same.visibility = View.VISIBLE

                    tv_same.visibility = View.VISIBLE
                }
                pointsAdapter.notifyDataSetChanged()
                knowledgePoints = knowledgePointTitles.toString()
                hasChange = true
            }
        } else if (Code.UPDATE_JYFS_CODE == message.type) {
            codeNum = message.msg
            needFinish = false
            uploadWrongBook()
        }
    }

    /**
     * onStart runs each time the screen becomes visible; the check avoids registering twice, which
     * EventBus rejects.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Unregistering only here keeps this screen subscribed while it is stopped behind the label
     * and knowledge-point screens, whose results arrive as events.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        release()
        super.onDestroy()
    }

    //释放
    private fun release() {
        if (webView != null) {
            try {
                if (webView?.parent != null) {
                    (webView?.parent as ViewGroup).removeView(webView)
                }
                webView?.stopLoading()
                webView?.getSettings()?.setJavaScriptEnabled(false)
                webView?.clearHistory()
                webView?.clearView()
                webView?.removeAllViews()
                webView?.destroy()
            } catch (e: IllegalStateException) {
            }
        }
    }

    /**
     * Consumes the back press so the default finish does not run; ChangeDialog decides instead.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            ChangeDialog()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Without changes, it finishes at once. With changes, "不保存" finishes without saving, and "保存"
     * saves, letting the save's success callback finish the screen.
     */
    fun ChangeDialog() {
        if (hasChange) {
            DialogUtils.showTow("提示", "当前的错题还未保存，是否保存？", "不保存", "保存", object : DialogUtils.DialogCallBack {
                override fun positiveClick(text: String) {
                    uploadWrongBook()
                }

                override fun negativeClick() {
                    finish()
                }
            }).show(supportFragmentManager)
        } else {
            finish()
        }
    }
}
