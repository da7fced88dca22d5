/*
 * Looks up a question by the code passed in the intent and shows the result, then lets the user
 * search again, add the question to a wrong-question book, or print it. onCreate reads the code,
 * and onLoadData fetches an AiSearchAnswerBean through CodeSearchAnswerRequest. The bean's message
 * picks the screen: "1" renders composed HTML in the WebView, "3" shows the question picture, and
 * any other value or a null bean shows a dialog that closes the activity. The click handlers set
 * in onClick read data and the HTML fragments that onLoadData fills in.
 */
package com.main.study

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import com.Beans.AiSearchAnswerBean
import com.DraraLix.CodeSearchAnswerRequest
import com.Utils.Code
import com.Utils.DialogUtils
import com.Utils.GlideEngine
import com.Utils.ImageDisposeUtil
import com.Utils.StartActivityUtils
import com.Utils.StringUtils
import com.Utils.SubjectCode
import com.Utils.ViewToBitmap
import com.activity.PrintPreviewActivity
import com.base.BaseActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CacheDoubleUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.fenretia.smartprint.R
import com.dorbeVia.activity.DorbeViaActivity
import com.lorleNor.activity.AddWrongQuestionActivity
import com.lorleNor.activity.LorleNorActivity

/**
 * 搜索答案
 */
class SearchAnswerActivity:BaseActivity() {
    /**
     * Assigned only in onSuccess with a non-null bean, and the three action buttons are made
     * visible only after that assignment, so their handlers can read it.
     */
    lateinit var data:AiSearchAnswerBean
    /**
     * Empty when the intent carries no Code.ANSWER_CODE extra; it is both the lookup key for the
     * request and the value forwarded to later screens as Code.JUYIFANSANCODE.
     */
    var code:String = ""
    /**
     * Full page for the WebView, built from the four fragments below and then passed through
     * StringUtils.MathJaxHtml.
     */
    var htmlContent = ""
    /**
     * The answer, analysis and knowledge fragments stay empty unless message is "1" and the
     * matching bean field is non-null. The empty fragments are still passed to the wrong-question
     * and print screens.
     */
    var answer = ""
    var analysis = ""
    var timu = ""
    var knowledge = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_answer)
        findViewById<LinearLayout>(R.id.change_facility).visibility = View.GONE
        findViewById<TextView>(R.id.tv_base_title).text = "搜索答案"
        initWebView(findViewById(R.id.webView))

        // Read before onLoadData runs, because the request is sent with this value.
        code = intent.getStringExtra(Code.ANSWER_CODE)?:""
        initWebView(findViewById(R.id.webView))
        // The listeners registered by onClick read data only when a button is tapped, so
        // registering them after the request has started is enough.
        onLoadData()
        onClick()
    }
    fun onClick(){
        findViewById<RelativeLayout>(R.id.rephotograph).setOnClickListener {
            // Message "1" means a matching question was found, so the same-question screen opens
            // with the picture and knowledge title. Any other message falls back to a photo
            // search.
            if (data.message == "1"){
//                等同原题
                val intent = Intent(this@SearchAnswerActivity,DorbeViaActivity::class.java)
                intent.putExtra(Code.QUESTIONID,"")
                intent.putExtra(Code.PICURL,data.tiMuPicUrl)
                intent.putExtra(Code.KNOWLEDGETITLE,data.knowledgeTitle)
                intent.putExtra(Code.SUBJECT, data.subject)
                StartActivityUtils.startActivity(intent)
            }else{
//                搜题
                ActivityUtils.finishActivity(LorleNorActivity::class.java)
                val intent = Intent(this@SearchAnswerActivity, LorleNorActivity::class.java)
                intent.putExtra(Code.PICURL,data.tiMuPicUrl)
                intent.putExtra(Code.SUBJECT, data.subject)
                intent.putExtra("wrongTitle","")
                intent.putExtra(Code.TYPE,"拍照搜题")
                StartActivityUtils.startActivity(intent)
            }

        }
        findViewById<RelativeLayout>(R.id.btn_choose).setOnClickListener {
            val intent = Intent(this@SearchAnswerActivity,AddWrongQuestionActivity::class.java)
            // When only the question picture is known (message "3"), the picture URL is sent with
            // add type "1". Otherwise the rendered answer page is captured as an image and sent
            // together with its text.
            if (data.message == "3"){
                intent.putExtra(Code.PICURL,data.tiMuPicUrl)
                intent.putExtra("wrongId","")
                intent.putExtra(Code.SUBJECT, data.subject)
                intent.putExtra(Code.ADD_WRONGBOOK_TYPE,"1")
                StartActivityUtils.startActivity(intent)
            }else{
                // The screenshot covers the whole scroll content, and the crop keeps the top strip
                // at full width and half that height. For example, a 1080-pixel-wide capture gives
                // a 1080×540 image taken from the top-left corner.
                val bitmap = ViewToBitmap.scrollViewScreenShot(findViewById<ScrollView>(R.id.scrollview));
                val croped = ImageUtils.clip(bitmap,0,0,bitmap.width,bitmap.width/2,false)
                //保存截图
                val isSave = ImageUtils.save(croped,PathUtils.getExternalPicturesPath()+"/wrongUrl.jpg", Bitmap.CompressFormat.JPEG);
                LogUtils.e(PathUtils.getExternalPicturesPath()+"/wrongUrl.jpg")
                // If saving fails, no Code.PICURL extra is added, and the target screen gets only
                // the text extras.
                if(isSave){ //保存成功
                    intent.putExtra(Code.PICURL, PathUtils.getExternalPicturesPath()+"/wrongUrl.jpg")
                }
                intent.putExtra("wrongTitle","")
                intent.putExtra("wrongId","")
                intent.putExtra("subject", data.subject)
                intent.putExtra(Code.XUEKEWANG_CONTENT,timu)
                intent.putExtra(Code.XUEKEWANG_ANSWER, answer)
                intent.putExtra(Code.XUEKEWANG_ANALYSIS, analysis)
                intent.putExtra(Code.XUEKEWANG_KONWLEDGEPOINTS, data.knowledgeTitle)
                intent.putExtra(Code.JUYIFANSANCODE, code)
                intent.putExtra(Code.TINO, "")
                StartActivityUtils.startActivity(intent)
                // Recycling after startActivity does no harm here, because the intent carries the
                // saved file path, not these bitmaps.
                if (!bitmap.isRecycled) {
                    bitmap.recycle()
                }
                if (!croped.isRecycled) {
                    croped.recycle()
                }
            }


        }
        findViewById<RelativeLayout>(R.id.btn_print).setOnClickListener {
            val intent = Intent(this@SearchAnswerActivity, PrintPreviewActivity::class.java)
            // For a found question, the print preview gets the HTML fragments. Otherwise the
            // question picture is downloaded, turned to grayscale and handed over through
            // CacheDoubleUtils under Code.PRINT_RESOURCE, not placed in the intent.
            if (data.message == "1"){
                intent.putExtra("type", Code.XUEKEWANG_HTML)
                intent.putExtra(Code.XUEKEWANG_CONTENT, timu)
                intent.putExtra(Code.XUEKEWANG_ANSWER, answer)
                intent.putExtra(Code.XUEKEWANG_ANALYSIS, analysis)
                intent.putExtra(Code.KNOWLEDGETITLE, data.knowledgeTitle)
                intent.putExtra(Code.XUEKEWANG_WRONGCAUSE, "")
                intent.putExtra(Code.XUEKEWANG_QUESTIONID, "")
                intent.putExtra(Code.JUYIFANSANCODE, code)
                intent.putExtra(Code.ACTIVITY_NAME, Code.XUEKEWANG_HTML)
                intent.putExtra(Code.SUBJECT, data.subject)
                intent.putExtra(Code.GRADE, SubjectCode.getGrade1(data.grade))
                intent.putExtra("needCrop", false)
                StartActivityUtils.startActivity(intent)
            }else{
                // Both the memory cache and the disk cache are skipped, so each tap downloads the
                // picture again.
                Glide.with(this).asBitmap()
                        .load(data.tiMuPicUrl)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(object :SimpleTarget<Bitmap>(){
                            // The preview opens only from this callback. If the image never loads,
                            // the tap has no effect.
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                var bitmap = ImageDisposeUtil.toGray(resource)
                                CacheDoubleUtils.getInstance().put(Code.PRINT_RESOURCE,bitmap)
                                intent.putExtra("type","")
                                intent.putExtra(Code.ACTIVITY_NAME,Code.PRINT_RESOURCE)
                                intent.putExtra(Code.PICURL, data.tiMuPicUrl)
                                intent.putExtra(Code.JUYIFANSANCODE, code)
                                intent.putExtra( Code.SUBJECT, data.subject)
                                intent.putExtra(Code.GRADE, SubjectCode.getGrade1(data.grade))
                                intent.putExtra(Code.KNOWLEDGETITLE, data.knowledgeTitle)
                                intent.putExtra("rotateNum",1)
                                StartActivityUtils.startActivity(intent)
                            }

                        })

            }

        }
    }
    /**
     * Both dialog buttons finish the activity, so a failed lookup leaves the user on the previous
     * screen.
     */
    private fun showNotFound() {
        DialogUtils.showOneBtn("","未找到相关题目，请输入正确的题目编号。","确定",object :
                DialogUtils.DialogCallBack{
            override fun positiveClick(text: String?) {
                finish()
            }

            override fun negativeClick() {
                finish()
            }

        }).show(supportFragmentManager)
    }

    fun onLoadData(){
        CodeSearchAnswerRequest.httpRequest(code,object :CodeSearchAnswerRequest.CallBackListener{
            override fun onSuccess(bean: AiSearchAnswerBean?) {
                if (bean != null) {
                    data = bean
                    // Picture-only result: shows the image and hint texts, hides the WebView, and
                    // renames the first button's label to "搜题".
                    if (bean.message == "3"){
                        findViewById<ImageView>(R.id.img_timu).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_answer_toast).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_toast).visibility = View.VISIBLE
                        findViewById<WebView>(R.id.webView).visibility = View.GONE
                        GlideEngine(this@SearchAnswerActivity).loadImage(bean.tiMuPicUrl,findViewById(R.id.img_timu))
                        findViewById<RelativeLayout>(R.id.rephotograph).visibility = View.VISIBLE
                        findViewById<RelativeLayout>(R.id.btn_choose).visibility = View.VISIBLE
                        findViewById<RelativeLayout>(R.id.btn_print).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_same).text = "搜题"
                    }else if(bean.message== "1"){
//                        能搜索到
                        findViewById<ImageView>(R.id.img_timu).visibility = View.GONE
                        findViewById<WebView>(R.id.webView).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_answer_toast).visibility = View.GONE
                        findViewById<TextView>(R.id.tv_toast).visibility = View.GONE
                        // Each section begins with a heading set in the 宋体 font, so the print and
                        // wrong-book screens receive ready-made HTML pieces.
                        timu = "<span style=\"font-family: 宋体;\" >题目：</span><br>" + bean.xkwTiMu + "<p>"
                        if (bean.xkwDaAn != null){
                            answer = "<span style=\"font-family: 宋体;\" >答案：</span><p>" + bean.xkwDaAn + "<p>"
                        }
                        if (bean.xkwAnalysis != null){
                            analysis = "<span style=\"font-family: 宋体;\" >解析：</span><p>" + bean.xkwAnalysis + "<p>"
                        }
                        if (bean.knowledgeTitle != null){
                            knowledge = "<span style=\"font-family: 宋体;\" >知识点：</span><p>" + bean.knowledgeTitle + "<p>"
                        }
                        // Order of the page: question, answer, analysis, knowledge point. A
                        // section left empty is simply absent from the page.
                        htmlContent = timu + answer + analysis + knowledge
                        htmlContent = StringUtils.MathJaxHtml(htmlContent)
                        // With the assets base URL, relative references in the page resolve
                        // against the app's assets folder.
                        findViewById<WebView>(R.id.webView).loadDataWithBaseURL("file:///android_asset/",  htmlContent, "text/html", "UTF-8", null)
                        findViewById<RelativeLayout>(R.id.rephotograph).visibility = View.VISIBLE
                        findViewById<RelativeLayout>(R.id.btn_choose).visibility = View.VISIBLE
                        findViewById<RelativeLayout>(R.id.btn_print).visibility = View.VISIBLE
                    }else{
//                        没搜索到
                        showNotFound()
                    }
                }else{
                    showNotFound()
                }

            }

            // Runs when the request fails. Only the positive button closes the activity; the
            // negative button does nothing. Outside taps cannot dismiss the dialog, so the user
            // must pick a button.
            override fun onError() {
                DialogUtils.showOneBtn("","没有找到合适的练习题，请换个题目试试。","换一题",object :
                        DialogUtils.DialogCallBack{
                    override fun positiveClick(text: String?) {
                        finish()
                    }

                    override fun negativeClick() {
                    }

                }).setCanceledOnTouchOutside(false).show(supportFragmentManager)
            }

        })
    }
}
