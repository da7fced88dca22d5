/*
 * Shows a pager of practice questions with a numbered selector grid, where the user can move
 * between questions, fetch missing ones, add the current one to a wrong-question book, print it,
 * or start a new round. The question list and the selector list both arrive through the launching
 * intent, and the pager adapter and grid adapter are built from them, so one index means the same
 * question in each. Swiping, tapping a grid cell or pressing the next button keeps the grid's
 * 1-based selection at page index plus one and changes the button label on the last page. A page
 * whose question content is null is filled by a network request that replaces the list entry in
 * place. The add and print handlers first call dataResolver, which rebuilds shared HTML fields
 * from the current page, and then read those fields.
 */
package com.dorbeVia.activity

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.Beans.AiSearchQusetionBean
import com.Beans.XueKeWangContentsBean
import com.DraraLix.AiNextQuestionRequest
import com.Utils.Code
import com.Utils.SubjectCode
import com.activity.PrintPreviewActivity
import com.base.BaseActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenretia.smartprint.R
import com.dorbeVia.adapter.ReportSameMagicAdapter
import com.dorbeVia.bean.MagicBean
import com.dorbeVia.fragment.ReportFragment
import com.lorleNor.activity.AddWrongQuestionActivity

class ReportDorbeViaActivity : BaseActivity() {

    lateinit var adapter: com.dorbeVia.adapter.ReportViewPapgerAdapter
    lateinit var magicList: ArrayList<MagicBean>
    /**
     * Index of the page opened first, taken from the intent; it must be valid for both mlist and
     * magicList because onCreate reads mlist at it.
     */
    var pos: Int = 0
    lateinit var magicAdapter: ReportSameMagicAdapter
    /**
     * Set by dataResolver, like answer, analysis, htmlContent and timu_knowledge; each holds only
     * the last resolved page, so handlers must resolve before reading them.
     */
    var juyifansanCode: String? = ""  //举一反三code
    var mlist: ArrayList<XueKeWangContentsBean>? = ArrayList()
    var answer: String = ""//答案
    var analysis: String = ""//解析
    var knowledgePoints: String = ""//知识点
    var htmlContent: String = ""//题目
    var questionId: String = ""
    var picUrl = ""
    var knowledgeTitle = ""
    /**
     * Comma-joined knowledge names without HTML, sent to the print screen; knowledgePoints holds
     * the same names wrapped in HTML.
     */
    var timu_knowledge = ""
    var subject = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_report_same_problem)
        findViewById<LinearLayout>(R.id.change_facility).visibility = View.GONE
        findViewById<TextView>(R.id.tv_base_title).text = "举一反三"
        // If either list extra is absent, getSerializableExtra returns null and the cast to a
        // non-null list throws, so callers must supply both.
        magicList = intent.getSerializableExtra(Code.magicList) as ArrayList<MagicBean>
        mlist = intent.getSerializableExtra(Code.dorbeViaList) as ArrayList<XueKeWangContentsBean>
        pos = intent.getIntExtra(Code.POSITION, 0)
        // Missing string extras fall back to empty strings, which are forwarded unchanged when a
        // new round starts.
        questionId = intent.getStringExtra(Code.QUESTIONID) ?: ""
        picUrl = intent.getStringExtra(Code.PICURL) ?: ""
        knowledgeTitle = intent.getStringExtra(Code.KNOWLEDGETITLE) ?: ""
        subject = intent.getStringExtra(Code.SUBJECT) ?: ""
        findViewById<RecyclerView>(R.id.magic_recycler).layoutManager = GridLayoutManager(this, 5)
        magicAdapter = ReportSameMagicAdapter()
        magicAdapter.setNewData(magicList)
        findViewById<RecyclerView>(R.id.magic_recycler).adapter = magicAdapter
        // Selection numbers are 1-based, so page index 0 highlights cell 1.
        magicAdapter.setSelectNum(pos + 1)
        adapter = com.dorbeVia.adapter.ReportViewPapgerAdapter(
            supportFragmentManager,
            mlist,
            magicList
        )
        findViewById<ViewPager>(R.id.viewPager).adapter = adapter
        // Pages up to five away from the current one are kept alive.
        findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = 5
        findViewById<ViewPager>(R.id.viewPager).currentItem = pos
        // On the last question the button starts a new round instead of advancing; with five
        // questions, pos 4 gets the retry label.
        if (pos == magicList.size - 1) {
            findViewById<Button>(R.id.btn_next).text = "再次测试"
        } else {
            findViewById<Button>(R.id.btn_next).text = "下一题"
        }

        // The first page is checked here because the page listener is only added below and is not
        // told about the initial item.
        if (mlist!![pos].content == null) {
            nextQuestion(pos)
        }
        findViewById<ViewPager>(R.id.viewPager).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Swiping to page 2 selects grid cell 3.
                val tempPos = position + 1
                if (position == magicList.size - 1) {
                    findViewById<Button>(R.id.btn_next).text = "再次练习"
                } else {
                    findViewById<Button>(R.id.btn_next).text = "下一题"
                }
                magicAdapter.setSelectNum(tempPos)
                magicAdapter.notifyDataSetChanged()

                // A page whose earlier fetch failed stays null and is requested again on each
                // later visit.
                if (mlist!![position].content == null) {
                    nextQuestion(position)
                }
            }

        })
        onItemClick()
    }

    /**
     * Requests a question for slot pos and, on success, stores it at that same index in mlist and
     * in the pager adapter. The captured pos, not the current page, decides where the result
     * lands, so it still fills the right slot if the user has moved on.
     */
    fun nextQuestion(pos: Int) {
        AiNextQuestionRequest.httpRequest("", pos.toString(), object :
            AiNextQuestionRequest.CallBackListener {
            override fun onError() {
                // On failure the page keeps null content and the user is asked to try again.
                dimessDialog()
                ToastUtils.showShort("出错咯，请重新尝试")
            }

            override fun onSuccess(bean: AiSearchQusetionBean?) {
                // Only the first item of the first result is used; a null or empty level anywhere
                // on this path leaves data null and the page unchanged.
                val data = bean?.data?.getOrNull(0)?.xkwTiMu?.data?.getOrNull(0)
                if (data != null) {
                    // The result's tiNo is stored on the question; dataResolver later copies it
                    // into juyifansanCode.
                    data.setJUYIFANSANCode(bean?.data?.get(0)?.tiNo.toString())
                    val magicBean = magicList[pos]
                    // Questions with options record their answer as the right answer; questions
                    // without options get the fixed text right.
                    if (data.option.size > 0) {
                        magicBean.rightAnswer = data.answer
                    } else {
                        magicBean.rightAnswer = "right"
                    }
                  // Removing and inserting at the same index replaces the entry without changing
                  // the list size, so indices stay aligned with magicList.
                  mlist?.removeAt(pos)
                  mlist?.add(pos, data)
                    adapter.setDate(pos, data, magicBean)
                }
            }

        })

    }

    /**
     * Wires the grid, add-to-wrong-book, next and print handlers; it dereferences magicAdapter and
     * adapter, so it must run after onCreate has built them.
     */
    fun onItemClick() {
        magicAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                // Tapping cell index n selects number n + 1 and shows page n; moving to a
                // different page also fires onPageSelected, which fetches missing content.
                magicAdapter.setSelectNum(position + 1)
                magicAdapter.notifyDataSetChanged()
                findViewById<ViewPager>(R.id.viewPager).currentItem = position
                if (position == magicList.size - 1) {
                    findViewById<Button>(R.id.btn_next).text = "再次测试"
                } else {
                    findViewById<Button>(R.id.btn_next).text = "下一题"
                }
            }

        })
        //添加到错题本
        findViewById<TextView>(R.id.tv_addWrongBook).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val dataBean = mlist!![findViewById<ViewPager>(R.id.viewPager).currentItem]
                val fragment = adapter.getFragment(findViewById<ViewPager>(R.id.viewPager).currentItem) as ReportFragment
                val subject = SubjectCode.subject(dataBean.courseId)
                // Refreshes the shared HTML fields from the current page before they go into the
                // intent below.
                dataResolver()
                val bitmap = fragment.webViewImage
                // Keeps only the top of the capture, at most half as tall as it is wide: a
                // 1080×3000 image is clipped to 1080×540, while a 1080×400 image keeps all 400
                // rows.
                var height: Int = bitmap.width / 2//截图高度
                if (bitmap.height < height) {
                    height = bitmap.height//图片高度
                }
                val resultbitmap = ImageUtils.clip(bitmap, 0, 0, bitmap.width, height, false)
                // Every add writes to the same file name, so each capture replaces the previous
                // one.
                val saveType = ImageUtils.save(
                    resultbitmap,
                    PathUtils.getExternalPicturesPath() + "/" + "wrongUrl" + (".jpg"),
                    Bitmap.CompressFormat.JPEG
                )
                LogUtils.e(PathUtils.getExternalPicturesPath() + "/" + "wrongUrl" + (".jpg"));

                //拼接知识点
                var sb = StringBuilder()
                // Names are comma-joined and empty ones are skipped; for names A, empty and C the
                // result is "A,C".
                if (dataBean.relationKnowledgePoints.size > 0) {
                    for (pos in 0 until  dataBean.relationKnowledgePoints.size) {
                        if (!StringUtils.isEmpty(dataBean.relationKnowledgePoints[pos].knowledgeName)) {
                            sb.append(dataBean.relationKnowledgePoints[pos].knowledgeName)
                            if (pos < dataBean.relationKnowledgePoints.size-1) {
                                sb.append(",")
                            }
                        }
                    }
                }
                val intent: Intent = Intent(
                    this@ReportDorbeViaActivity,
                    AddWrongQuestionActivity::class.java
                )
                // The picture path is sent only when saving succeeded; otherwise the next screen
                // gets no PICURL extra.
                if (saveType) {
                    intent.putExtra(
                        Code.PICURL,
                        PathUtils.getExternalPicturesPath() + "/" + "wrongUrl" + (".jpg")
                    )
                }
                intent.putExtra("wrongTitle", "")
                intent.putExtra("wrongId", "")
                // This is the local subject derived from courseId, which shadows the field taken
                // from the launching intent.
                intent.putExtra("subject", subject)
                intent.putExtra(Code.XUEKEWANG_CONTENT, htmlContent)
                intent.putExtra(Code.XUEKEWANG_ANSWER, answer)
                intent.putExtra(Code.XUEKEWANG_ANALYSIS, analysis)
                intent.putExtra(Code.XUEKEWANG_KONWLEDGEPOINTS, sb.toString())
                intent.putExtra(Code.XUEKEWANG_QUESTIONID, dataBean.questionId.toString())
                intent.putExtra(Code.JUYIFANSANCODE, juyifansanCode)
                intent.putExtra(Code.TINO, dataBean.questionId.toString())
                ActivityUtils.startActivity(intent)
                // The next screen receives the saved file path rather than the bitmap, and both
                // bitmaps are recycled after the intent is sent.
                if (!bitmap.isRecycled) {
                    bitmap.recycle();
                }
                if (!resultbitmap.isRecycled) {
                    resultbitmap.recycle();
                }
            }

        })

        findViewById<Button>(R.id.btn_next).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // On the last page this starts a new round with the question id read again from
                // the launching intent, then closes the practice report screen and this one.
                if (findViewById<ViewPager>(R.id.viewPager).currentItem == magicList.size - 1) {
                    val intent = Intent(this@ReportDorbeViaActivity, DorbeViaActivity::class.java)
                    intent.putExtra(
                        Code.QUESTIONID,
                        this@ReportDorbeViaActivity.intent.getStringExtra(Code.QUESTIONID) ?: ""
                    )
                    intent.putExtra(Code.PICURL, picUrl)
                    intent.putExtra(Code.SUBJECT,subject)
                    intent.putExtra(Code.KNOWLEDGETITLE,knowledgeTitle)
                    ActivityUtils.startActivity(intent)
                    ActivityUtils.finishActivity(PracticeReportActivity::class.java)
                    finish()

                } else {
                    // The next page is currentItem + 1, so its 1-based number is currentItem + 2;
                    // from page 0 the grid selects 2.
                    magicAdapter.setSelectNum(findViewById<ViewPager>(R.id.viewPager).currentItem + 2)
                    magicAdapter.notifyDataSetChanged()
                    findViewById<ViewPager>(R.id.viewPager).currentItem += 1
                }
            }

        })

        findViewById<TextView>(R.id.tv_print).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Resolves the current page into the shared fields, which the print screen
                // receives as separate HTML pieces.
                dataResolver()
                val pos: Int = findViewById<ViewPager>(R.id.viewPager).currentItem
                val beanData: XueKeWangContentsBean = mlist!![pos]
                val bundle = Intent(this@ReportDorbeViaActivity, PrintPreviewActivity::class.java)
                bundle.putExtra("type", Code.XUEKEWANG_HTML)
                bundle.putExtra(Code.XUEKEWANG_CONTENT, htmlContent)
                bundle.putExtra(Code.XUEKEWANG_ANSWER, answer)
                bundle.putExtra(Code.XUEKEWANG_ANALYSIS, analysis)
                bundle.putExtra(Code.KNOWLEDGETITLE, timu_knowledge)
                bundle.putExtra(Code.JUYIFANSANCODE, juyifansanCode)
                // Subject and grade are both derived from courseName.
                bundle.putExtra(Code.SUBJECT, SubjectCode.getSubject(beanData.courseName))
                bundle.putExtra(Code.GRADE, SubjectCode.getGrade(beanData.courseName))
                bundle.putExtra("needCrop", false)
                bundle.putExtra(Code.ACTIVITY_NAME, Code.XUEKEWANG_HTML)
                ActivityUtils.startActivity(bundle)
            }

        })
    }

    fun dataResolver() {
        // Builds display HTML from the question on the current page. Each call overwrites every
        // shared field, so the values always match the page shown when it ran.
        val pos: Int = findViewById<ViewPager>(R.id.viewPager).currentItem
        val beanData: XueKeWangContentsBean = mlist!![pos]
        juyifansanCode = beanData.getJUYIFANSANCode()
        htmlContent =
            "<span style=\"font-family: 宋体;\" >题目：</span><br>" + beanData.content
        // When the answer, analysis or knowledge points are empty, the field is left empty.
        answer = ""
        analysis = ""
        timu_knowledge = ""
        knowledgePoints = ""
        // The answer and analysis headings are added only when the main question has that text.
        if (!StringUtils.isEmpty(beanData.answer)) {
            answer = "<span style=\"font-family: 宋体;\" >答案：</span><p>" + beanData.answer
        }
        if (!StringUtils.isEmpty(beanData.analysis)) {
            analysis = "<span style=\"font-family: 宋体;\" >解析：</span><p>" + beanData.analysis
        }
        // For names A, empty and C, timu_knowledge becomes "A,C" and knowledgePoints holds the
        // same text after a heading.
        if (beanData.relationKnowledgePoints.size > 0) {
            var sb = StringBuilder()
            for (pos in beanData.relationKnowledgePoints.indices) {
                if (!StringUtils.isEmpty(beanData.relationKnowledgePoints[pos].knowledgeName)) {
                    sb.append(beanData.relationKnowledgePoints[pos].knowledgeName)
                    if (pos < beanData.relationKnowledgePoints.size-1) {
                        sb.append(",")
                    }
                }
            }
            timu_knowledge = sb.toString()
            knowledgePoints =
                "<span style=\"font-family: 宋体;\" >知识点：</span><p><span style=\"font-family: 宋体;\">" + sb.toString() + "</span>"

        }

        // Sub-questions are appended after the main content, in list order.
        if (beanData.subQuestions.size > 0) {
            for (i in beanData.subQuestions.indices) {
                // Because htmlContent already holds the heading, each sub-question starts on a new
                // line; number 1 with content X adds "<br>1、X<br>".
                htmlContent =
                    if (StringUtils.isEmpty(htmlContent)) "<span style=\"font-family: 宋体;\" >题目：</span><br>" else "$htmlContent<br>"
                htmlContent += beanData.subQuestions[i].number
                htmlContent += "、"
                htmlContent += beanData.subQuestions[i].content
                htmlContent += "<br>"
                if (beanData.subQuestions[i].option.size > 0) {
                    // Each option adds a line "name：value"; options A and B give "<br>A：…<br>B：…".
                    val optionSb = StringBuffer()
                    for (j in beanData.subQuestions[i].option.indices) {
                        optionSb.append("<br>")
                        optionSb.append(beanData.subQuestions[i].option[j].optionName)
                        optionSb.append("：")
                        optionSb.append(beanData.subQuestions[i].option[j].optionValue)
                    }
                    htmlContent += optionSb.toString()
                }
                if (!StringUtils.isEmpty(beanData.subQuestions[i].answer)) {
                    // The answer heading is added only while answer is still empty, and later
                    // parts are separated by <p>. With no main answer and parts 1 and 2 answering
                    // A and B, answer ends as the heading plus "<p>1、A<br><p>2、B<br>".
                    answer =
                        if (StringUtils.isEmpty(answer)) "<span style=\"font-family: 宋体;\" >答案：</span><p>" else "$answer<p>"
                    answer += beanData.subQuestions[i].number
                    answer += "、"
                    answer += beanData.subQuestions[i].answer
                    answer += "<br>"
                }
                if (!StringUtils.isEmpty(beanData.subQuestions[i].analysis)) {
                    // Analysis text is built part by part in the same way as the answer.
                    analysis =
                        if (StringUtils.isEmpty(analysis)) "<span style=\"font-family: 宋体;\" >解析：</span><p>" else "$analysis<p>"
                    analysis += beanData.subQuestions[i].number
                    analysis += "、"
                    analysis += beanData.subQuestions[i].analysis
                    analysis += "<br>"
                }
            }
        }
    }
}
