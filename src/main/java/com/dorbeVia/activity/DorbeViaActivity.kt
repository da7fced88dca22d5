/*
 * Runs a practice session: it loads a set of questions, shows one per page in a ViewPager, and
 * shows a 5-column grid of numbered slots that mirrors the pages. The intent extras pick one of
 * three first requests (text search, image search or next question). The first result fills slot
 * 0, and the other slots stay empty placeholders until their page is selected and nextQuestion
 * fetches them. Answers arrive as EventBus messages and are recorded in magicList, which shares
 * its index with mlist and the page position. The last page submits a JSON summary, which opens
 * PracticeReportActivity, while a Handler-driven runnable animates the loading overlay.
 */
package com.dorbeVia.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager

import com.Beans.AiSearchQusetionBean
import com.Beans.MasteryOfknowledgePointBean
import com.Beans.XueKeWangContentsBean
import com.DraraLix.AiNextQuestionRequest
import com.DraraLix.AiPicQuestionRequest
import com.DraraLix.AiSearchQuestionRequest
import com.DraraLix.MasteryOfknowledgePointRequest
import com.Utils.Code
import com.Utils.DialogUtils
import com.Utils.EventBusMessage
import com.Utils.SubjectCode
import com.activity.PrintPreviewActivity
import com.base.BaseActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.fenretia.smartprint.R
import com.mylhyl.circledialog.CircleDialog
import com.mylhyl.circledialog.callback.ConfigButton
import com.mylhyl.circledialog.params.ButtonParams
import com.fensano.SameAnalysisPopu
import com.dorbeVia.adapter.MagicAdapter
import com.dorbeVia.adapter.DorbeViaViewPapgerAdapter
import com.dorbeVia.bean.KnowledgeBeanList
import com.dorbeVia.bean.MagicBean

import java.io.Serializable

import kotlinx.android.synthetic.main.activity_same_problem.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Screen with the title "举一反三". It must be registered with EventBus (done in onCreate) to receive
 * answer selections and dialog-dismiss messages.
 */
class DorbeViaActivity : BaseActivity() {

    var type: Int = 0
    var grade: String = ""
    /**
     * One entry per question slot. result is 0 while unanswered and 1 once any answer arrives, and
     * userAnswer and rightAnswer are stored per slot. Index i must match mlist[i] and page i.
     */
    var magicList: ArrayList<MagicBean> = ArrayList<MagicBean>()
    var questionId: String = "";
    var picUrl: String = "";
    var knowledgeTitle: String = ""
    var subject: String = ""
    /**
     * Question content per page. Slots not yet fetched hold a default XueKeWangContentsBean whose
     * empty content makes onPageSelected request it. The same list object is handed to the pager
     * adapter.
     */
    var mlist: ArrayList<XueKeWangContentsBean> = ArrayList<XueKeWangContentsBean>()
    /**
     * Only the value "1" selects the nextQuestion(0) start path, and only when neither
     * knowledgeTitle nor picUrl was supplied.
     */
    var contactAgain: String = ""
    /**
     * Assigned only in loadXKWData. The non-empty branch of nextQuestion calls adapter.setDate, so
     * a first load must have run before it.
     */
    lateinit var adapter: DorbeViaViewPapgerAdapter
    /**
     * Progress messages indexed by the number of answered slots. Entries cover counts 0 to 4, and
     * a count of exactly 5 takes the separate confirm dialog in btn_next.
     */
    var dialogStr: Array<String> = arrayOf(
        "当前做题进度0/5，一题都没有答哦~",
        "当前做题进度1/5，还差四题哦~",
        "当前做题进度2/5，还差三题哦~",
        "当前做题进度3/5，还差二题哦~",
        "当前做题进度4/5，还差一题哦~"
    )
    lateinit var magicAdapter: MagicAdapter
    /**
     * Page index of the most recent answer, written in BusEven.
     */
    var lastPos = 0


    /**
     * Reads the start parameters, wires the grid and page listeners, then starts exactly one of
     * the load paths.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_same_problem)
        // The guard avoids EventBus rejecting a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }


        change_facility.visibility = View.GONE
        tv_base_title.text="举一反三"

        // getStringExtra yields null for a missing extra. The elvis turns that into an empty
        // string so the != "" checks below can choose the load path.
        intent.getStringExtra(Code.QUESTIONID).let {
            questionId = it ?: ""
        }
        intent.getStringExtra(Code.PICURL).let {
            picUrl = it ?: ""
        }
        intent.getStringExtra(Code.KNOWLEDGETITLE).let {
            knowledgeTitle = it ?: ""
        }
        intent.getStringExtra(Code.SUBJECT).let {
            subject = it ?: ""
        }
        intent.getStringExtra(Code.contactAgain).let {
            contactAgain = it ?: ""
        }
        intent.getStringExtra(Code.GRADE).let {
            grade = it ?: ""
        }

        intent.getIntExtra(Code.TYPE, 0).let {
            type = it
        }
        // Kept as jyfs_code. Each loaded question also carries its own code, set through
        // setJUYIFANSANCode.
        jyfs_code = intent.getStringExtra(Code.JUYIFANSANCODE) ?: ""



        // Five columns, one cell per slot. Each cell's number is 1-based, while pages are 0-based.
        magic_recycler.layoutManager = GridLayoutManager(this, 5)
        magicAdapter = MagicAdapter()
        magic_recycler.adapter = magicAdapter

        // Listeners are attached before any data exists. Their handlers index mlist and magicList,
        // which stay empty until a load succeeds.
        onItemClick()




        // Priority is knowledgeTitle, then picUrl, then contactAgain. If both a title and a
        // picture URL are given, only the text search runs. If none applies, no request is made.
        if (knowledgeTitle != "") {
            onLoadData()
        } else if (picUrl != "") {
            onLoadPicData()
        } else if ("1" == contactAgain) {
            nextQuestion(0)
        }
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Fires for swipes, grid taps and programmatic page moves alike. It keeps the grid
            // selection and the button label in step with the page.
            override fun onPageSelected(position: Int) {

                LogUtils.e(position)
                // Converts the page index to the 1-based number the grid adapter expects, e.g.
                // page 2 highlights cell 3.
                var num = position + 1

                if (position == magicList.size - 1) {
                    btn_next.text = "提交"
                } else btn_next.text = "下一题"
                magicAdapter.setSelectNum(num)
                magicAdapter.notifyDataSetChanged()
                // Placeholder slots have empty content. Selecting one triggers the fetch for that
                // position, so questions load lazily as the user moves forward.
                val xueKeWangContentsBean: XueKeWangContentsBean = mlist[position]
                if (StringUtils.isEmpty(xueKeWangContentsBean.content)) {
                    nextQuestion(position)
                }

            }

        })
    }


    /**
     * Searches by knowledge title. It starts the progress runnable in slow mode, which creeps up
     * to 98 and waits there until loadXKWData switches it to fast mode.
     */
    fun onLoadData() {

        handler.postDelayed(runnable, 60)
        AiSearchQuestionRequest.httpRequest(
            knowledgeTitle, "3", subject, grade,
            object : AiSearchQuestionRequest.CallBackListener {
                override fun onSuccess(bean: AiSearchQusetionBean?) {
                    // getOrNull on both lists means an empty response leaves xueKeWangContentsBean
                    // null. In that case no slots are built and nothing is shown.
                    var xueKeWangContentsBean: XueKeWangContentsBean? =
                        bean?.data?.getOrNull(0)?.xkwTiMu?.data?.getOrNull(0)
                    var tiNo = bean?.data?.getOrNull(0)?.tiNo
                    if (xueKeWangContentsBean != null) {
                        xueKeWangContentsBean.setJUYIFANSANCode(tiNo.toString())
                        // tiNum sets how many slots the session has. For example "5" builds
                        // MagicBeans numbered 1 to 5 and five empty placeholders in mlist.
                        val tiNum: Int = bean!!.tiNum.toInt()
                        for (item in 0 until tiNum) {
                            val magicBean: MagicBean = MagicBean()
                            // Selecting cell 1 on every pass has the same effect as setting it
                            // once. It matches what addSlots does after its loop.
                            magicAdapter.setSelectNum(1)
                            magicBean.result = 0
                            magicBean.num = item + 1
                            magicList.add(magicBean)
                            val another: XueKeWangContentsBean = XueKeWangContentsBean()
                            mlist.add(another)
                        }
                        magicAdapter.setNewData(magicList)
                        // Slots must exist before this call, because loadXKWData reads
                        // magicList[0] and replaces mlist[0].
                        loadXKWData(xueKeWangContentsBean)
                    }
                }

                override fun onError() {
                    // Setting 100 makes the next runnable tick hide the progress overlay, so the
                    // error dialog is not covered.
                    progressNum = 100
                    DialogUtils.showOneBtn(
                        "", "没有找到合适的练习题，请换个题目试试。",
                        "换一题",
                        object : DialogUtils.DialogCallBack {
                            // The only button closes the screen, and touching outside the dialog
                            // is disabled, so this dialog always ends the session.
                            override fun positiveClick(text: String?) {
                                finish()
                            }

                            override fun negativeClick() {}
                        }
                    ).setCanceledOnTouchOutside(false)
                        .show(supportFragmentManager)

                }

            })
    }


    /**
     * Same flow as onLoadData but searches by image URL. It does not start the progress runnable
     * itself, and loadXKWData posts it when a result arrives.
     */
    fun onLoadPicData() {
        AiPicQuestionRequest.httpRequest(
            picUrl, "3", subject,
            object : AiPicQuestionRequest.CallBackListener {
                override fun onSuccess(bean: AiSearchQusetionBean?) {
                    var xueKeWangContentsBean: XueKeWangContentsBean? =
                        bean?.data?.getOrNull(0)?.xkwTiMu?.data?.getOrNull(0)
                    var tiNo = bean?.data?.getOrNull(0)?.tiNo
                    if (xueKeWangContentsBean != null) {
                        xueKeWangContentsBean.setJUYIFANSANCode(tiNo.toString())
                        addSlots(bean!!.tiNum.toInt())
                        loadXKWData(xueKeWangContentsBean)
                    }
                }

                override fun onError() {

                    dimessDialog()
                    DialogUtils.showOneBtn(
                        "", "没有找到合适的练习题，请换个题目试试。",
                        "换一题",
                        object : DialogUtils.DialogCallBack {
                            override fun positiveClick(text: String?) {
                                finish()
                            }

                            override fun negativeClick() {}
                        }
                    ).setCanceledOnTouchOutside(false)
                        .show(supportFragmentManager)
                }
            })
    }

    /**
     * Installs the first question into slot 0 and creates the pager adapter over mlist. It then
     * switches the progress animation to fast mode so the overlay finishes within a few ticks.
     */
    fun loadXKWData(xueKeWangContentsBean: XueKeWangContentsBean) {

        viewPager.visibility = View.VISIBLE
        var magic = magicList[0]
        // Questions with options store the service answer as the expected answer. Questions
        // without options store the literal "right", which BusEven compares against the incoming
        // message for non-multi-select types.
        if (xueKeWangContentsBean.option.size > 0) {
            magic.rightAnswer = xueKeWangContentsBean.answer
        } else magic.rightAnswer = "right"
        // Removing then inserting at 0 replaces the placeholder while keeping mlist the same
        // length as magicList.
        mlist.removeAt(0)
        mlist.add(0, xueKeWangContentsBean)
        adapter = DorbeViaViewPapgerAdapter(supportFragmentManager, mlist)
        viewPager.adapter = adapter
        // Keeps up to five pages on each side of the current one alive, so fetched pages are not
        // rebuilt while swiping through a five-question set.
        viewPager.offscreenPageLimit = 5
        showDetail = true

        // Posts a new runnable chain. If onLoadData already started one, both chains advance
        // progressNum until it reaches 100, after which neither reposts.
        handler.postDelayed(runnable, 10)
    }


    /**
     * Fetches the question for slot pos and shows a dialog while waiting. With no slots yet (the
     * contactAgain path), the response also defines the slot count and fills slot 0 whatever pos
     * is.
     */
    fun nextQuestion(pos: Int) {
        showDialog()
        var bean: MagicBean? = magicList.getOrNull(lastPos)
        AiNextQuestionRequest.httpRequest(
            "0",
            pos.toString(),
            object : AiNextQuestionRequest.CallBackListener {
                override fun onSuccess(bean: AiSearchQusetionBean?) {
                    try {
                        // Unlike the search callbacks, get(0) throws on an empty list. The catch
                        // below turns that into the retry dialog.
                        val xueKeWangContentsBean: XueKeWangContentsBean? =
                            bean?.data?.get(0)?.xkwTiMu?.data?.get(0)
                        if (xueKeWangContentsBean != null) {
                            xueKeWangContentsBean.setJUYIFANSANCode(bean?.data?.get(0)?.tiNo.toString())
                            if (magicList.isEmpty()) {
                                addSlots(bean!!.tiNum.toInt())
                                loadXKWData(xueKeWangContentsBean)
                                dimessDialog()
                                return
                            }
                            // Updates the expected answer for this slot with the same option rule
                            // used in loadXKWData.
                            var magic = magicList[pos]
                            if (xueKeWangContentsBean.option.size > 0) {
                                magic.rightAnswer = xueKeWangContentsBean.answer
                            } else magic.rightAnswer = "right"
                            mlist.removeAt(pos)
                            mlist.add(pos, xueKeWangContentsBean)
                            // Pushes the new content into the existing pager page, while mlist is
                            // updated above for the grid, analysis, print and upload code.
                            adapter.setDate(pos, xueKeWangContentsBean)

                            dimessDialog()
                        }
                    } catch (e: Exception) {
                        onError()
                    }

                }

                // Two-button dialog. Cancel leaves the placeholder in place, and it is fetched
                // again the next time that page is selected. Retry repeats the request for the
                // same pos.
                override fun onError() {

                    dimessDialog()
                    DialogUtils.showTow(
                        "", "获取题目失败，请重新尝试。",
                        "取消", "再试一次",
                        object : DialogUtils.DialogCallBack {
                            override fun positiveClick(text: String?) {
                                nextQuestion(pos)
                            }

                            override fun negativeClick() {

                            }
                        }
                    ).setCanceledOnTouchOutside(false)
                        .show(supportFragmentManager)
                }
            }
        )
    }


    /**
     * Appends tiNum numbered slots and matching mlist placeholders, then selects cell 1. It does
     * not clear the lists first, so it is only called when they are empty.
     */
    private fun addSlots(tiNum: Int) {
        for (item in 0 until tiNum) {
            val magicBean: MagicBean = MagicBean()
            magicBean.result = 0
            magicBean.num = item + 1
            magicList.add(magicBean)
            mlist.add(XueKeWangContentsBean())
        }
        magicAdapter.setSelectNum(1)
        magicAdapter.setNewData(magicList)
    }


    /**
     * Attaches the grid, analysis, next/submit and print click handlers. All of them read the
     * current page index to find the slot.
     */
    fun onItemClick() {

        // i is the 0-based grid position. It is converted to the 1-based selection number and used
        // directly as the page index.
        magicAdapter.setOnItemClickListener { adapter, view, i ->
            magicAdapter.setSelectNum(i + 1)
            magicAdapter.notifyDataSetChanged()
            viewPager.currentItem = i
            if (i == magicList.size - 1) {
                btn_next.text = "提交"
            } else btn_next.text = "下一题"

        }
        tv_analysis.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Reads the page currently shown, not the highlighted grid cell, though the
                // handlers keep the two aligned.
                val curItem = viewPager.currentItem
                //当前页面在集合的位置
                val bean: XueKeWangContentsBean = mlist[curItem]
                var analysis = bean.analysis
                // Appends each sub-question's analysis after a line break with its number. For
                // example "A" with subs 1 "x" and 2 "y" gives "A<br>1、x<br>2、y".
                if (bean.subQuestions.size > 0) {
                    for (mContentBean in bean.subQuestions) {
                        analysis = analysis + "<br>" + mContentBean.number + "、" + mContentBean.analysis
                    }
                }

                SameAnalysisPopu(this@DorbeViaActivity, analysis).showPopupWindow()
            }

        })


        btn_next.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val curItem = viewPager.currentItem
                // Only the last page submits. Every other page just advances by one in the else
                // branch.
                if (curItem == magicList.size - 1) {        //最后一题
                    var result: Int = 0
                    // Counts answered slots (result 1). It does not count correct ones, since
                    // correctness is tracked separately by setRight.
                    for (bean: MagicBean in magicList) {
                        if (bean.result == 1) {
                            result++
                        }
                    }
                    // Exactly 5 answered slots gets a plain confirm dialog. Any other count shows
                    // the matching progress message from dialogStr with the option to keep
                    // answering.
                    if (result == 5) {
                        val dialogUtils: CircleDialog.Builder = DialogUtils.showTow(
                            "", "提交后是无法修改答案的哦！",
                            "再检查一下", "提交",
                            object : DialogUtils.DialogCallBack {
                                // The right-hand "提交" button sends the results.
                                override fun positiveClick(text: String) {
                                    uploadData()

                                }

                                override fun negativeClick() {

                                }
                            }
                        )
                        dialogUtils.configPositive(object : ConfigButton {
                            override fun onConfig(params: ButtonParams) {
                                params.textColor = getResources().getColor(R.color._2EB9FE)
                            }

                        })
                        dialogUtils.configNegative(object : ConfigButton {
                            override fun onConfig(params: ButtonParams) {
                                params.textColor = getResources().getColor(R.color._2EB9FE)
                            }

                        })
                        dialogUtils.show(supportFragmentManager)

                    } else {
                        val dialogUtils: CircleDialog.Builder = DialogUtils.showTow(
                            "", dialogStr[result],
                            "继续答题", "提交",
                            object : DialogUtils.DialogCallBack {
                                override fun positiveClick(text: String) {

                                    uploadData()
                                }

                                // "继续答题" jumps to the first unanswered slot and highlights its
                                // cell. If every slot is answered, the loop finds nothing and the
                                // page stays put.
                                override fun negativeClick() {
                                    val size = magicList.size
                                    for (i in 0 until size) {
                                        val magicEntity =
                                            magicList[i]
                                        if (magicEntity.result == 0) {
                                            viewPager.currentItem = i
                                            magicAdapter.setSelectNum(i + 1)
                                            magicAdapter.notifyDataSetChanged()
                                            break
                                        }
                                    }
                                }
                            })

                        dialogUtils.configPositive(object : ConfigButton {
                            override fun onConfig(params: ButtonParams) {
                                params.textColor = getResources().getColor(R.color._2EB9FE)
                            }

                        })
                        dialogUtils.configNegative(object : ConfigButton {
                            override fun onConfig(params: ButtonParams) {
                                params.textColor = getResources().getColor(R.color._2EB9FE)
                            }

                        })
                        dialogUtils.show(supportFragmentManager)
                    }
                } else {

                    // curItem + 2 is the 1-based number of the next page. For example, on page 1
                    // cell 3 is highlighted and the pager moves to page 2.
                    magicAdapter.setSelectNum(curItem + 2)
                    magicAdapter.notifyDataSetChanged()
                    viewPager.currentItem = viewPager.currentItem + 1
                }


            }

        })

        tv_print.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Nothing is printable before the first load has created entries.
                if (mlist.size == 0) return
                val xueKeWangContentsBean = mlist[viewPager.getCurrentItem()]
                // Builds HTML for the print preview. The question text comes first, then each
                // option on its own line as "name：value".
                var questionStr: String =
                    "<span style=\"font-family: 宋体;\" >题目：</span>" + "<br>" + xueKeWangContentsBean.content
                //选项
                if (xueKeWangContentsBean.option.size > 0) {
                    val stringBuffer: StringBuffer = StringBuffer()
                    for (option: XueKeWangContentsBean.OptionBean in xueKeWangContentsBean.option
                    ) {
                        stringBuffer.append("<br>").append(option.optionName).append("：")
                            .append(option.optionValue)
                    }
                    questionStr += stringBuffer.toString()
                }
                var answerStr = ""
                var analysisStr = ""
                val knowledgeStr: java.lang.StringBuilder = java.lang.StringBuilder()
                if (!StringUtils.isEmpty(xueKeWangContentsBean.answer)) {
                    answerStr = "<span style=\"font-family: 宋体;\" >答案：</span>" + "<p>" + xueKeWangContentsBean.answer
                }
                if (!StringUtils.isEmpty(xueKeWangContentsBean.analysis)) {
                    analysisStr = "<span style=\"font-family: 宋体;\" >解析：</span>" + "<p>" + xueKeWangContentsBean.analysis
                }
                // Each sub-question adds its number, text and options to the question HTML. Its
                // answer and analysis are appended to the matching strings with the same number
                // prefix.
                for (subQuestionsBean: XueKeWangContentsBean.subData in xueKeWangContentsBean.subQuestions
                ) {
                    questionStr =
                        questionStr + subQuestionsBean.number + "、" + subQuestionsBean.content + "<br>"
                    if (subQuestionsBean.option.size > 0) {
                        val stringBuffer: StringBuffer = StringBuffer()
                        for (option: XueKeWangContentsBean.OptionBean in subQuestionsBean.option
                        ) {
                            stringBuffer.append("<br>").append(option.optionName).append("：")
                                .append(option.optionValue)
                        }
                        questionStr += stringBuffer.toString()
                    }
                    if (!StringUtils.isEmpty(subQuestionsBean.answer)) {
                        answerStr =
                            answerStr + subQuestionsBean.number + "、" + subQuestionsBean.answer + "<br>"
                    }
                    if (!StringUtils.isEmpty(subQuestionsBean.analysis)) {
                        analysisStr =
                            analysisStr + subQuestionsBean.number + "、" + subQuestionsBean.analysis + "<br>"
                    }
                }
                // Joins knowledge names with commas. The comma test counts every entry, including
                // blank names that are skipped, so names "a","b" give "a,b".
                if (xueKeWangContentsBean.relationKnowledgePoints.size > 0) {
                    val knowledgePointsBeans: MutableList<XueKeWangContentsBean.RelationKnowledgePointsBean> =
                        xueKeWangContentsBean.relationKnowledgePoints
                    var countInd: Int = 0
                    for (relationKnowledgePointsBean: XueKeWangContentsBean.RelationKnowledgePointsBean in knowledgePointsBeans) {
                        countInd++
                        if (!StringUtils.isEmpty(relationKnowledgePointsBean.knowledgeName)) {
                            knowledgeStr.append(relationKnowledgePointsBean.knowledgeName)
                            if (countInd < knowledgePointsBeans.size) {
                                knowledgeStr.append(",")
                            }
                        }
                    }
                    val knowledgeHtml =
                        "<span style=\"font-family: 宋体;\" >知识点：</span>" + "<p><span style=\"font-family: 宋体;\">" + knowledgeStr.toString() + "</span>"
                }


                // Opens the print preview with the HTML parts, the plain comma-joined knowledge
                // names, and subject and grade derived from the question's course name.
                val intent: Intent = Intent(this@DorbeViaActivity, PrintPreviewActivity::class.java)
                intent.putExtra("type", Code.XUEKEWANG_HTML)

                intent.putExtra(Code.XUEKEWANG_CONTENT, questionStr)//题目
                intent.putExtra(Code.XUEKEWANG_ANSWER, answerStr)//答案
                intent.putExtra(Code.XUEKEWANG_ANALYSIS, analysisStr)//解析
                intent.putExtra(Code.KNOWLEDGETITLE, knowledgeStr.toString())//知识点
                intent.putExtra(Code.XUEKEWANG_QUESTIONID, xueKeWangContentsBean.questionId.toString())//题号
                intent.putExtra(Code.SUBJECT, SubjectCode.getSubject(xueKeWangContentsBean.courseName))
                intent.putExtra(Code.GRADE, SubjectCode.getGrade(xueKeWangContentsBean.courseName))

                intent.putExtra(Code.JUYIFANSANCODE, xueKeWangContentsBean.getJUYIFANSANCode())
                intent.putExtra(Code.ACTIVITY_NAME, Code.XUEKEWANG_HTML)
                intent.putExtra("needCrop", false)
                ActivityUtils.startActivity(intent)

            }

        })

    }

    /**
     * Builds the submission from every slot whose questionId is non-empty and pairs each with
     * magicList at the same index. Status is "2" when unanswered, "1" when correct and "0" when
     * wrong. Each entry lists the question's knowledge names.
     */
    fun uploadData() {
        val list = KnowledgeBeanList()
        for (i in 0 until mlist.size) {
            val aiSearchQusetionBean = mlist[i]
            if (aiSearchQusetionBean.questionId != "") {
                val entity = magicList[i]
                val bean = KnowledgeBeanList.knowledgeBean()
                bean.tiNo = aiSearchQusetionBean.questionId
                bean.diffname = aiSearchQusetionBean.diffName
                if (entity.result == 0) {
                    bean.setRight("2")
                } else if (entity.isRight) {
                    bean.setRight("1")
                } else {
                    bean.setRight("0")
                }
                for (relationKnowledgePointEntity in aiSearchQusetionBean.relationKnowledgePoints) {
                    val knowledgeList = KnowledgeBeanList.knowledgeBean.KnowledgeList()
                    knowledgeList.setKnowledge(relationKnowledgePointEntity.knowledgeName)
                    bean.knowledgeLists.add(knowledgeList)
                }
                list.list.add(bean)
            }
        }
        // Serialised with Gson and sent. Success moves on to the report screen.
        val json = GsonUtils.toJson(list)
        masteryOfknowledgePointRequest(json)
    }


    /**
     * Receives answer choices on the main thread. SAME_SELECTED marks the current page's slot as
     * answered and records the choice, and DISMISSDIALOG closes the waiting dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun BusEven(message: EventBusMessage) {
        if (Code.SAME_SELECTED.equals(message.type)) {
            // The selected answer text. For multi-select it is one option, toggled into the stored
            // set.
            val message1: String = message.msg
            val curItem: Int = viewPager.currentItem
            val magicEntity: MagicBean = magicList[curItem]
            magicEntity.result = 1
            lastPos = curItem
            magicAdapter.notifyDataSetChanged()
            val aiSearchQusetionBean: XueKeWangContentsBean = mlist[curItem]
            // Multi-select answers are kept as a sorted, comma-terminated list. For example,
            // stored "A,C," plus "B" gives "A,B,C,", and correctness compares "ABC" with the
            // question's answer. Choosing "C" again removes it.
            if ("多选题".equals(aiSearchQusetionBean.quesTypeName)) {
                val answer = magicEntity.userAnswer
                var storedAnswer: String = ""
                var joinedAnswer = ""
                if (answer.length > 0) {
                    // The trailing comma yields an empty last part, which the loop below drops.
                    val parts: List<String> = answer.split(",")

                    var chosen: ArrayList<String> = ArrayList<String>()
                    for (it in parts) {
                        if (it.length > 0) {
                            chosen.add(it)
                        }

                    }
                    if (chosen.contains(message1)) chosen.remove(message1) else chosen.add(message1)
                    chosen.sort()
                    for (it in chosen) {
                        storedAnswer += "${it},"
                        joinedAnswer += it
                    }

                    magicEntity.setRight(joinedAnswer == aiSearchQusetionBean.answer)
                } else {
                    // The first pick of a multi-select question is stored alone and checked
                    // against the full answer, so it is correct only when the answer is that
                    // single option.
                    storedAnswer = "${message1},"
                    magicEntity.setRight(message1 == aiSearchQusetionBean.answer)
                }
                magicEntity.userAnswer = storedAnswer

            } else {
                // Single-answer types store the raw choice and compare it with rightAnswer, which
                // holds "right" for questions without options. They then advance automatically
                // unless this is the last page. Multi-select stays on the page so more options can
                // be toggled.
                magicEntity.userAnswer = message1
                magicEntity.setRight(message1.equals(magicEntity.rightAnswer))
                if (curItem < magicList.size - 1) viewPager.currentItem = viewPager.currentItem + 1
            }
        } else if (Code.DISMISSDIALOG.equals(message.type)) {
            dimessDialog()
        }
    }

    /**
     * removeCallbacks drops every pending post of the progress runnable, so it cannot touch views
     * after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(runnable)
        EventBus.getDefault().unregister(this)
    }

    /**
     * Sends the submission JSON. On success it opens the report with both lists, the start
     * parameters and the mastery result, then closes this screen. On failure a retry dialog
     * resends the same JSON.
     */
    fun masteryOfknowledgePointRequest(tiJson: String) {
        MasteryOfknowledgePointRequest.httpRequest(
            tiJson, object: MasteryOfknowledgePointRequest.CallBackListener {
                override fun onSuccess(bean: MasteryOfknowledgePointBean) {
                    val intent: Intent = Intent(this@DorbeViaActivity, PracticeReportActivity::class.java)
                    intent.putExtra(Code.magicList, magicList as Serializable)
                    intent.putExtra(Code.dorbeViaList, mlist as Serializable)
                    intent.putExtra(Code.QUESTIONID, questionId)
                    intent.putExtra(Code.PICURL, picUrl)
                    intent.putExtra(Code.SUBJECT, subject)
                    intent.putExtra(Code.KNOWLEDGETITLE, knowledgeTitle)
                    intent.putExtra(Code.MASTERY_KNOWLEDGE, bean as Serializable)
                    ActivityUtils.startActivity(intent)
                    finish()
                }
                override fun onError() {
                    DialogUtils.showTow(
                        "", "提交失败，请重新尝试。",
                        "取消", "再试一次",
                        object : DialogUtils.DialogCallBack {
                            override fun positiveClick(text: String?) {
                                masteryOfknowledgePointRequest(tiJson)
                            }

                            override fun negativeClick() {}
                        }
                    ).setCanceledOnTouchOutside(false)
                        .show(supportFragmentManager)
                }

            })
    }


    /**
     * Created during construction on the main thread, so posted runnables run on the main looper
     * and may update views.
     */
    var handler: Handler = Handler()
    var jyfs_code: String = ""
    /**
     * False means slow mode: 60 ms ticks and a cap at 98. loadXKWData sets it true for 10 ms ticks
     * with no cap, so the bar reaches 100.
     */
    var showDetail: Boolean = false
    /**
     * Progress from 0 to 100. Reaching 100, by ticking or by the search error path, hides the
     * overlay on the next tick.
     */
    var progressNum: Int = 0
    /**
     * Advances and draws the bar, then reposts itself. For example, slow mode reaches 98 after 98
     * ticks (about 5.9 s) and holds there. After the switch to fast mode, 98 to 100 takes two 10
     * ms ticks, then the overlay is hidden and no repost follows.
     */
    var runnable: Runnable = object : Runnable {
        override fun run() {
            if (progressNum < 100) {
                loading_progress.setProgress(progressNum)
                if (showDetail) {
                    progressNum++
                    handler.postDelayed(this, 10);
                } else {
                    if (progressNum < 98) progressNum++
                    handler.postDelayed(this, 60);
                }
            } else {
                progressNum = 100
                loading_progress.setProgress(progressNum)
                constraint_progress.visibility = View.GONE
            }
        }
    }


}
