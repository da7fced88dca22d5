/*
 * Runs the study screen: a two-tab pager with a search bar whose behaviour depends on the selected
 * search type. onLazyInitView wires the tabs and pager, loads the course JSON for the saved grade
 * into knowledgeBeans, sets up the suggestion list, then calls showGuide and onClick, which
 * registers the remaining listeners. The text watcher feeds knowledge-point suggestions from
 * knowledgeBeans into searchBeanList and the adapter, and picking one fills the box and records
 * its subject. search(), or the search icon, routes the typed text to an answer lookup, a
 * dictionary, a knowledge page or a network lookup by question number. An EventBus handler reloads
 * the course JSON when user info is refreshed.
 */
package com.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.Beans.KnowledgeJsonBean
import com.Beans.QuestionByTiNoBean
import com.DraraLix.CodeSearchQuestionRequest
import com.Utils.Code
import com.Utils.DialogUtils
import com.Utils.EventBusMessage
import com.Utils.GetJsonDataUtil
import com.Utils.GuideUtils
import com.Utils.PictureSelectorUtils
import com.Utils.StartActivityUtils
import com.Utils.SubjectCode
import com.activity.PrinterListActivity
import com.base.BaseFragment
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.talvebex.activity.DictionariesActivity
import com.fenretia.smartprint.R
import com.main.adapter.KnowledgePointAdapter
import com.main.adapter.StudyAdapter
import com.main.study.SearchAnswerActivity
import com.fensano.SearchTypePopu
import com.dorbeVia.activity.DorbeViaActivity

import kotlin.jvm.JvmStatic

import kotlinx.android.synthetic.main.fragment_study.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StudyFragment : BaseFragment() {

    companion object {
        /**
         * The arguments bundle is always empty; the fragment reads nothing from it.
         */
        @JvmStatic
        fun newInstance() = StudyFragment().apply { arguments = Bundle() }
    }

    /**
     * Step of the two-image search guide: 0 while the first image shows, 1 after the first tap.
     */
    var searchGuidePos = 0

    /**
     * These three lateinit fields are set in onLazyInitView before the text watcher that reads
     * them is registered; knowledgeBeans is set only when the course JSON parses.
     */
    lateinit var knowledgeBeans: KnowledgeJsonBean
    lateinit var searchBeanList: ArrayList<KnowledgeJsonBean.DataBean>
    lateinit var knowledgeAdapter: KnowledgePointAdapter

    /**
     * Created in onLazyInitView and dereferenced with !! afterwards, so any listener using it must
     * be registered after that point.
     */
    var searchTypePopu: SearchTypePopu? = null
    /**
     * Current search mode; it picks the branch taken by search() and the search icon, and enables
     * suggestions only for Code.SEARCH_KNOWLEDGE.
     */
    var type = Code.SEARCH_JUYIFANSAN
    /**
     * Raw course JSON; if the saved grade matches none of the three labels it keeps whatever value
     * it held before.
     */
    var knowledgeStr = ""
    /**
     * Subject of the last picked suggestion; it is sent with a knowledge search and then reset, so
     * it only applies to the next launch.
     */
    var subject = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_study, container, false)
    }

    /**
     * The order matters: the course data, searchBeanList and knowledgeAdapter must exist before
     * onClick() attaches the text watcher and item listener that use them.
     */
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        val adapter = StudyAdapter(activity!!.supportFragmentManager)
        viewPager.adapter = adapter

        // Tab 0 (wrong book) starts selected, matching the pager's first page.
        tv_wrongBook.isSelected = true
        tv_study.isSelected = false
        view1.visibility = View.VISIBLE
        view2.visibility = View.GONE
        tv_wrongBook.setOnClickListener {
            tv_wrongBook.isSelected = true
            tv_study.isSelected = false
            view1.visibility = View.VISIBLE
            view2.visibility = View.GONE
            // Setting the page also fires onPageSelected, which reapplies the same tab state.
            viewPager.currentItem = 0
        }

        tv_study.setOnClickListener {
            tv_wrongBook.isSelected = false
            tv_study.isSelected = true
            view1.visibility = View.GONE
            view2.visibility = View.VISIBLE
            viewPager.currentItem = 1
        }

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Keeps the tab highlight and underline views in step with swipes; any position other
            // than 0 is treated as the study tab.
            override fun onPageSelected(position: Int) {
                LogUtils.e(position)
                if (position == 0) {
                    tv_wrongBook.isSelected = true
                    tv_study.isSelected = false
                    view1.visibility = View.VISIBLE
                    view2.visibility = View.GONE
                } else {
                    tv_wrongBook.isSelected = false
                    tv_study.isSelected = true
                    view1.visibility = View.GONE
                    view2.visibility = View.VISIBLE
                }
            }

        })

        img_camera.setOnClickListener {
            // A flag is saved in preferences before the camera opens.
            SPUtils.getInstance().put(Code.CAMERA_TPYR, true)
            PictureSelectorUtils.openCamera(activity as Activity?, true, true)
        }

        tv_drive.setOnClickListener {
            StartActivityUtils.startActivity(activity!!, PrinterListActivity::class.java)
        }

        searchTypePopu = SearchTypePopu(activity)
        searchTypePopu!!.setOutSideDismiss(true)

        // One of three bundled course files is chosen from the grade label returned by
        // SubjectCode.getGrade1; other labels load nothing new.
        when (SubjectCode.getGrade1(SPUtils.getInstance().getString(Code.GRADE))) {
            "小学" -> {
                knowledgeStr = GetJsonDataUtil().getJson(activity, "courseJson_primary.json")
            }
            "初中" -> {
                knowledgeStr = GetJsonDataUtil().getJson(activity, "courseJson_middle.json")
            }
            "高中" -> {
                knowledgeStr = GetJsonDataUtil().getJson(activity, "courseJson_high.json")
            }
        }
        // knowledgeBeans is assigned only for a non-null parse result, so it may stay
        // uninitialized and the watcher then checks isInitialized.
        GsonUtils.fromJson(
            knowledgeStr.trim(),
            KnowledgeJsonBean::class.java
        )?.let { knowledgeBeans = it }

        knowledge_recycler.layoutManager = LinearLayoutManager(activity)
        knowledge_recycler.addItemDecoration(
            DividerItemDecoration(
                activity,
                DividerItemDecoration.VERTICAL
            )
        )
        searchBeanList = ArrayList()
        knowledgeAdapter = KnowledgePointAdapter()
        knowledge_recycler.adapter = knowledgeAdapter

        // showGuide may open the search guide straight away, so relate_guide and img_guide must
        // already be inflated, which onCreateView has done.
        showGuide()
        onClick()

        // 3: EditorInfo.IME_ACTION_SEARCH
        edt_search.imeOptions = 3
        // Only the search action key triggers search() and is consumed; other actions fall through
        // to the default handling.
        edt_search.setOnEditorActionListener { textView, i, keyEvent ->
            if (i == 3) {
                search()
                return@setOnEditorActionListener true
            } else {
                return@setOnEditorActionListener false
            }
        }
    }

    private fun onClick() {
        // Opening the type popup also hides any open suggestion list so the two do not overlap.
        tv_search_type.setOnClickListener {
            if (!searchTypePopu!!.isShowing) {
                searchTypePopu!!.setPopupGravity(Gravity.BOTTOM)
                searchTypePopu!!.showPopupWindow(view_search)
                if (knowledge_recycler.visibility == View.VISIBLE) {
                    knowledge_recycler.visibility = View.GONE
                }
            }
        }

        // Same dispatch as search(), so a change to one branch has to be made in both to keep the
        // icon and the keyboard action alike.
        img_search.setOnClickListener {
            if (!StringUtils.isEmpty(edt_search.text.toString())) {
                if (type == Code.SEARCH_JUYIFANSAN) {
                    onLoadCodeData()
                } else if (type == Code.SEARCH_ANSWER) {
                    val intent = Intent(activity, SearchAnswerActivity::class.java)
                    intent.putExtra(Code.TYPE, type)
                    intent.putExtra(Code.ANSWER_CODE, edt_search.text.toString())
                    StartActivityUtils.startActivity(intent)
                } else if (type == Code.SEARCH_ENGLISH_WORD) {
                    val intent = Intent(activity, DictionariesActivity::class.java)
                    intent.putExtra(Code.ENGLISH_KEYWORD, edt_search.text.toString())
                    StartActivityUtils.startActivity(intent)
                } else if (type == Code.SEARCH_CHINESE_WORD) {
                    val intent = Intent(activity, DictionariesActivity::class.java)
                    intent.putExtra(Code.CHINESE_KEYWORD, edt_search.text.toString())
                    StartActivityUtils.startActivity(intent)
                } else if (type == Code.SEARCH_KNOWLEDGE) {
                    val intent = Intent(activity, DorbeViaActivity::class.java)
                    intent.putExtra(Code.TYPE, type)
                    intent.putExtra(Code.KNOWLEDGETITLE, edt_search.text.toString())
                    intent.putExtra(Code.SUBJECT, subject)
                    StartActivityUtils.startActivity(intent)
                    // Clearing after launch means a later knowledge search without a new pick
                    // sends no subject.
                    subject = ""
                }
            }
        }

        if (searchTypePopu != null) {
            // Each choice sets the label and hint for its mode; an unknown value changes neither
            // but is still stored in type.
            searchTypePopu!!.setmCallBackListener(object : SearchTypePopu.CallBackListener {
                override fun onItemClick(searchType: Int) {
                    if (searchType == Code.SEARCH_JUYIFANSAN) {
                        tv_search_type.text = "举一反三"
                        edt_search.hint = "请输入题目编号"
                    } else if (searchType == Code.SEARCH_ANSWER) {
                        tv_search_type.text = "查询答案"
                        edt_search.hint = "请输入题目编号"
                    } else if (searchType == Code.SEARCH_KNOWLEDGE) {
                        tv_search_type.text = "知识点"
                        edt_search.hint = "请输入知识点或编号"
                    } else if (searchType == Code.SEARCH_ENGLISH_WORD) {
                        tv_search_type.text = "查询单词"
                        edt_search.hint = "请输入单词"
                    } else if (searchType == Code.SEARCH_CHINESE_WORD) {
                        tv_search_type.text = "查询词语"
                        edt_search.hint = "请输入词语"
                    }
                    // Clearing here fires the text watcher while type still holds the old mode;
                    // the empty-text path hides and empties the suggestions either way.
                    edt_search.text.clear()
                    type = searchType
                }

            })
        }

        edt_search.addTextChangedListener(object : TextWatcher {
            // Runs after every edit, including programmatic setText and clear calls from other
            // listeners.
            override fun afterTextChanged(editable: Editable) {
                val msg = editable.toString()
                // Empty box: the idle background and help icon return, and the suggestion list is
                // hidden and emptied.
                if (StringUtils.isEmpty(msg)) {
                    img_clear.visibility = View.GONE
                    search_bg1.visibility = View.GONE
                    search_bg.visibility = View.VISIBLE
                    img_search.visibility = View.GONE
                    img_help.visibility = View.VISIBLE
                    knowledge_recycler.visibility = View.GONE
                    search_view.visibility = View.GONE
                    // The adapter is notified only when there was something to remove.
                    if (searchBeanList.size > 0) {
                        searchBeanList.clear()
                        knowledgeAdapter.notifyDataSetChanged()
                    }
                } else {
                    // With text present the clear and search icons replace the help icon, whatever
                    // the mode; suggestions follow only in knowledge mode.
                    img_clear.visibility = View.VISIBLE
                    search_bg1.visibility = View.VISIBLE
                    search_bg.visibility = View.INVISIBLE
                    img_search.visibility = View.VISIBLE
                    img_help.visibility = View.GONE

                    if (type == Code.SEARCH_KNOWLEDGE && this@StudyFragment::knowledgeBeans.isInitialized) {
                        // The list is rebuilt on every keystroke, and the duplicate check below
                        // keeps the matches unique.
                        if (knowledge_recycler.visibility == View.GONE) {
                            // The list and its dismiss overlay are reopened only on the change
                            // from hidden, for example after a pick or a tap on the overlay hid
                            // them.
                            knowledge_recycler.visibility = View.VISIBLE
                            search_view.visibility = View.VISIBLE
                            knowledgeAdapter.notifyDataSetChanged()
                        }
                        searchBeanList.clear()
                        // Titles are shortened to the part after the first "." and then drop a
                        // leading number before the first space, for example "3.1 Linear" becomes "1 Linear" and then
                        // "Linear". The result is written back into the bean, so later keystrokes
                        // match the shortened title.
                        for (inf in knowledgeBeans.data) {
                            // Matching and the duplicate check both use the shortened title, never
                            // the one from the JSON.
                            var title = inf.title
                            if (title.contains(".")) {
                                val split = title.split(".").toTypedArray()
                                // With several dots only the second piece is kept, so "1.2.3 Ring"
                                // becomes "2".
                                if (split.size > 1) {
                                    title = split [1]
                                    inf.title = title
                                }
                            }
                            if (title.contains(" ")) {
                                val split = title.split(" ", limit = 2).toTypedArray()
                                // A first word that is only digits is dropped: "12 Angles" becomes
                                // "Angles", while "Part 2" stays as it is.
                                if (split.size > 1 && split[0].all { it.isDigit() }) {
                                    title = split[1]
                                    inf.title = title
                                }
                            }
                            // Case-insensitive substring match: typing "lin" matches "Linear" and
                            // "Hyperlinks".
                            if (title.contains(msg, true)) {
                                var isExist = false
                                //筛选掉已经加进去的知识点
                                for (find in searchBeanList) {
                                    // Two beans from different subjects whose titles shorten to
                                    // the same text yield only the first one found, so its subject
                                    // is the one kept.
                                    if (title == find.title) {
                                        isExist = true
                                    }
                                }
                                if (!isExist) {
                                    searchBeanList.add(inf)
                                }
                            }
                            // This caps the suggestions at 10. The check runs after each bean, so
                            // the loop stops as soon as the list holds 10.
                            if (searchBeanList.size >= 10) {
                                break
                            }
                        }
                        // The adapter is handed searchBeanList itself, so the item listener's
                        // positions index the same list.
                        knowledgeAdapter.setNewData(searchBeanList)
                        knowledgeAdapter.notifyDataSetChanged()
                    }
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

            }

        })

        // Clearing goes through the watcher, which resets the icons and suggestions.
        img_clear.setOnClickListener {
            edt_search.text.clear()
        }

        // The overlay behind the list acts as a dismiss area; tapping it hides both without
        // changing the text.
        search_view.setOnClickListener {
            knowledge_recycler.visibility = View.GONE
            search_view.visibility = View.GONE
        }

        // The bean is read before setText because setText reruns the watcher, which clears and
        // rebuilds searchBeanList.
        knowledgeAdapter.setOnItemClickListener { _, _, position ->
            val dataBean = searchBeanList[position]
            // This text change reopens the suggestion list through the watcher, which is why the
            // list is hidden again right after.
            edt_search.setText(dataBean.title)
            subject = dataBean.subject

            knowledge_recycler.visibility = View.GONE
            search_view.visibility = View.GONE
        }

        // The help icon replays the search guide; showSearchGuide ignores the call while the guide
        // is already showing.
        img_help.setOnClickListener {
            showSearchGuide()
        }

    }

    /**
     * Keyboard entry point; blank input does nothing, and each search type starts a different
     * screen with its own extras.
     */
    fun search() {
        if (!StringUtils.isEmpty(edt_search.text.toString())) {
            if (type == Code.SEARCH_JUYIFANSAN) {
                onLoadCodeData()
            } else if (type == Code.SEARCH_ANSWER) {
                val intent = Intent(activity, SearchAnswerActivity::class.java)
                intent.putExtra(Code.TYPE, type)
                intent.putExtra(Code.ANSWER_CODE, edt_search.text.toString())
                StartActivityUtils.startActivity(intent)
            } else if (type == Code.SEARCH_ENGLISH_WORD) {
                val intent = Intent(activity, DictionariesActivity::class.java)
                intent.putExtra(Code.ENGLISH_KEYWORD, edt_search.text.toString())
                StartActivityUtils.startActivity(intent)
            } else if (type == Code.SEARCH_CHINESE_WORD) {
                val intent = Intent(activity, DictionariesActivity::class.java)
                intent.putExtra(Code.CHINESE_KEYWORD, edt_search.text.toString())
                StartActivityUtils.startActivity(intent)
            } else if (type == Code.SEARCH_KNOWLEDGE) {
                val intent = Intent(activity, DorbeViaActivity::class.java)
                intent.putExtra(Code.TYPE, type)
                intent.putExtra(Code.KNOWLEDGETITLE, edt_search.text.toString())
                intent.putExtra(Code.SUBJECT, subject)
                StartActivityUtils.startActivity(intent)
                // Like the search icon, this resets the picked subject after a knowledge launch.
                subject = ""
            }
        }
    }

    /**
     * The question number typed by the user is resolved to its knowledge point, subject and grade
     * before DorbeViaActivity opens. A null result opens nothing.
     */
    fun onLoadCodeData() {
        // Asynchronous: this returns at once, and the result arrives through the callback.
        CodeSearchQuestionRequest.httpRequest(
            edt_search.text.toString(),
            object : CodeSearchQuestionRequest.CallBackListener {
                // The knowledge title, subject and grade come from the server's answer, not from
                // the typed number or the selected grade.
                override fun onSuccess(data: QuestionByTiNoBean?) {
                    if (data != null) {
                        val intent = Intent(activity, DorbeViaActivity::class.java)
                        intent.putExtra(Code.KNOWLEDGETITLE, data.knowledegStr)
                        intent.putExtra(Code.SUBJECT, data.subject)
                        intent.putExtra(Code.GRADE, data.grade)
                        StartActivityUtils.startActivity(intent)
                    }
                }

                // A failed lookup shows a one-button dialog that closes without further action;
                // outside taps do not dismiss it.
                override fun onError() {
                    val builder = DialogUtils.showOneBtn(
                        "",
                        "没有找到相关题目，请换一题试试。","换一题",
                        object : DialogUtils.DialogCallBack {
                            override fun positiveClick(value: String?) {

                            }

                            override fun negativeClick() {

                            }

                        }
                    )
                    builder.setCanceledOnTouchOutside(false)
                    // Without an attached activity this returns from onError and no dialog
                    // appears.
                    builder.show(activity?.supportFragmentManager ?: return)
                }

            })
    }

    /**
     * Runs on every return to the screen, so a printer picked in PrinterListActivity shows here;
     * with none saved a connect prompt shows instead.
     */
    override fun onResume() {
        super.onResume()
        val defDeviceName = SPUtils.getInstance().getString(Code.DEFDIVICENAME)
        if (StringUtils.isEmpty(defDeviceName)) {
            tv_drive.text = "点击连接设备"
        } else {
            tv_drive.text = defDeviceName
        }
    }

    /**
     * The two messages pair by index with the two views: the device message with tv_drive, the
     * wrong-book message with img_camera.
     */
    fun showGuide() {
        val msg: ArrayList<String> = ArrayList()
        msg.add(activity!!.resources.getString(R.string.guide_add_device))
        msg.add(activity!!.resources.getString(R.string.guide_wrong_book))

        val view: ArrayList<View> = ArrayList()
        view.add(tv_drive)
        view.add(img_camera)
        GuideUtils.createGuideEngine()
                .showMainFragmentGuide(this, R.layout.guide_add_device_layout, msg, view)
        // When the callback fires, the search guide follows the main guide.
        GuideUtils.createGuideEngine()
            .setmCallBackListener(object : GuideUtils.CallBackListener {
                override fun onRemoved() {
                    showSearchGuide()
                }
            })

        // The search guide also opens here when it has never been shown and the "mainFragment"
        // entry in the "NewbieGuide" preferences is above zero.
        val readResult = SPUtils.getInstance("NewbieGuide").getInt("mainFragment")
        val searchGuide: Int = SPUtils.getInstance().getInt(Code.SEARCH_GUIDE, 0)
        if (searchGuide == 0 && readResult > 0) {
            showSearchGuide()
        }
    }

    fun showSearchGuide() {
        // The visibility guard keeps a repeated call from resetting a guide that is already open.
        if (relate_guide.visibility != View.VISIBLE) {
            // The guide is marked as shown as soon as it appears, so showGuide will not open it
            // again even if it is dismissed early.
            SPUtils.getInstance().put(Code.SEARCH_GUIDE, 1)
            searchGuidePos = 0
            relate_guide.visibility = View.VISIBLE
            img_guide.setImageResource(R.drawable.main_guide_search1)
            // First tap swaps to the second image; any later tap hides the overlay.
            img_guide.setOnClickListener {
                if (searchGuidePos == 0) {
                    searchGuidePos = 1
                    img_guide.setImageResource(R.drawable.main_guide_search2)
                } else {
                    relate_guide.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Delivered on the main thread, so the field updates below cannot race the text watcher.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun EventBus(message: EventBusMessage) {
        if ("refreshUserInfo" == message.type) {
            // Same grade-to-file choice as onLazyInitView; an unmatched grade re-parses the
            // previous JSON.
            when (SubjectCode.getGrade1(SPUtils.getInstance().getString(Code.GRADE))) {
                "小学" -> {
                    knowledgeStr = GetJsonDataUtil().getJson(activity, "courseJson_primary.json")
                }
                "初中" -> {
                    knowledgeStr = GetJsonDataUtil().getJson(activity, "courseJson_middle.json")
                }
                "高中" -> {
                    knowledgeStr = GetJsonDataUtil().getJson(activity, "courseJson_high.json")
                }
            }
            // A fresh parse replaces the beans whose titles the watcher shortened in place, and
            // later typing shortens the new ones again.
            GsonUtils.fromJson(
                knowledgeStr.trim(),
                KnowledgeJsonBean::class.java
            )?.let { knowledgeBeans = it }
        }
    }
}
