/*
 * Shows a practice report built from data the caller passes in: a list of answers, the question
 * contents and the knowledge-point mastery. It fills a five-column answer grid and a vertical
 * knowledge-point list, then sets a headline from the number of correct answers. onCreate must
 * fill magicList and mDataList before onItemClick registers its listener, because each tap passes
 * both lists, unchanged, to ReportDorbeViaActivity along with the tapped position.
 */
package com.dorbeVia.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.Beans.MasteryOfknowledgePointBean
import com.Beans.XueKeWangContentsBean
import com.Utils.Code
import com.base.BaseActivity
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenretia.smartprint.R
import com.dorbeVia.adapter.KnowledgePointsAdapter
import com.dorbeVia.adapter.ReportMagicAdapter
import com.dorbeVia.bean.MagicBean

/**
 * 练习报告
 * */
class PracticeReportActivity : BaseActivity() {

    lateinit var magicAdapter: ReportMagicAdapter
    lateinit var knowledgePointAdapter: KnowledgePointsAdapter
    /**
     * Counts the entries in magicList whose isRight() returns true. For example, three correct
     * answers out of five gives 3.
     */
    var rightNum = 0

    lateinit var magicList: ArrayList<MagicBean>
    /**
     * This list is not shown on this screen. It is only carried over to the detail screen.
     */
    lateinit var mDataList: ArrayList<XueKeWangContentsBean>
    lateinit var masterKnowledge: MasteryOfknowledgePointBean
    var questionId: String = ""
    var picUrl: String = ""
    var knowledgeTitle: String = ""
    var subject: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_practice_report)

        findViewById<LinearLayout>(R.id.change_facility).visibility = View.GONE
        findViewById<TextView>(R.id.tv_base_title).text = "练习报告"

        // The caller must put magicList, dorbeViaList and MASTERY_KNOWLEDGE in the intent. A
        // missing extra comes back null, and the cast to a non-null type then throws before the
        // screen is built.
        magicList = intent.getSerializableExtra(Code.magicList) as ArrayList<MagicBean>
        mDataList = intent.getSerializableExtra(Code.dorbeViaList) as ArrayList<XueKeWangContentsBean>
        masterKnowledge =
            intent.getSerializableExtra(Code.MASTERY_KNOWLEDGE) as MasteryOfknowledgePointBean
        questionId = intent.getStringExtra(Code.QUESTIONID) ?: ""
        picUrl = intent.getStringExtra(Code.PICURL) ?: ""
        knowledgeTitle = intent.getStringExtra(Code.KNOWLEDGETITLE) ?: ""
        subject = intent.getStringExtra(Code.SUBJECT) ?: ""

        magicAdapter = ReportMagicAdapter()
        // The order of magicList sets the grid cells, so a cell's index is also its index in this
        // list.
        magicAdapter.setNewData(magicList)
        findViewById<RecyclerView>(R.id.answer_recycler).layoutManager = GridLayoutManager(this, 5)
        findViewById<RecyclerView>(R.id.answer_recycler).adapter = magicAdapter

        findViewById<RecyclerView>(R.id.knowledge_recycler).layoutManager = LinearLayoutManager(this)
        knowledgePointAdapter = KnowledgePointsAdapter()
        knowledgePointAdapter.setNewData(masterKnowledge.data)
        findViewById<RecyclerView>(R.id.knowledge_recycler).adapter = knowledgePointAdapter

        // This call must come after magicAdapter is assigned. Calling it earlier would read an
        // uninitialized lateinit property and throw.
        onItemClick()

        rightNum = 0
        // The loop visits each answer once. With an empty magicList, rightNum stays 0 and the red
        // branch below is taken.
        magicList.forEach {
            if (it.isRight()) {
                rightNum++
            }
        }
        // The red background drawable is set only when no answer is right. Any other count keeps
        // the layout's image and names the count, so 4 right answers shows a message containing 4.
        if (rightNum == 0) {
            findViewById<ImageView>(R.id.img_bg).setImageResource(R.drawable.bg_answer_red)
            findViewById<TextView>(R.id.tv_toast).text = "天呐，惨不忍睹，请继续加油哦！！"
        } else {
            findViewById<TextView>(R.id.tv_toast).text = "恭喜你，本次答对了${rightNum}道题哦~~"
        }

    }

    /**
     * Each tap on an answer opens ReportDorbeViaActivity with the full report data.
     */
    private fun onItemClick() {
        //答题详情跳转
        magicAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val intent = Intent(this@PracticeReportActivity, ReportDorbeViaActivity::class.java)
                intent.apply {
                    putExtra(Code.magicList, this@PracticeReportActivity.magicList)
                    putExtra(Code.dorbeViaList, this@PracticeReportActivity.mDataList)
                    // This is the adapter index of the tapped cell, which matches its index in
                    // magicList.
                    putExtra(Code.POSITION, position)
                    // The value is read again from this activity's intent rather than from
                    // questionId. Both give the same text, because the field was filled from the
                    // same extra with the same empty fallback.
                    putExtra(Code.QUESTIONID, this@PracticeReportActivity.intent.getStringExtra(Code.QUESTIONID) ?: "")
                    putExtra(Code.PICURL, picUrl)
                    putExtra(Code.SUBJECT, subject)
                    putExtra(Code.KNOWLEDGETITLE, knowledgeTitle)
                }
                ActivityUtils.startActivity(intent)
            }
        })
    }

}
