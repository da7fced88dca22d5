/*
 * Lists a fixed set of textbook edition names and lets the user toggle one of them as the selected
 * edition. Intent extras supply the previous edition, the grade and the subject, which are passed
 * into ChooseTextBookAdapter for drawing the rows. Tapping a row's icon or title toggles the
 * selection, and the adapter's callback closes the screen.
 */
package com.quariDor.textBooks.activity

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.Utils.Code
import com.base.BaseActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenretia.smartprint.R
import com.quariDor.textBooks.adapter.ChooseTextBookAdapter

import kotlinx.android.synthetic.main.activity_choose_text_book.*

class ChooseTextBookActivity : BaseActivity() {

    var textBookVersion: String = ""
    var grade = ""
    var subject = ""

    lateinit var dataList: ArrayList<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_text_book)
        // A missing extra becomes an empty string, and an empty selection is how this screen
        // represents "no edition chosen".
        textBookVersion = intent.getStringExtra(Code.TEXTBOOK_VERSION) ?: ""
        grade = intent.getStringExtra(Code.GRADE) ?: ""
        change_facility.visibility = View.GONE
        // No fallback here, so a missing subject leaves the title and the adapter's subject null.
        val subjectName = intent.getStringExtra(Code.SUBJECT)
        tv_base_title.text = subjectName
        dataList = ArrayList()
        dataList.add("华师大版")
        dataList.add("青岛版")
        dataList.add("北京课改版")
        dataList.add("人教版")
        dataList.add("华师大版1")
        dataList.add("青岛版1")
        dataList.add("北京课改版1")
        dataList.add("人教版1")
        dataList.add("华师大版2")
        dataList.add("青岛版2")
        dataList.add("北京课改版2")
        dataList.add("人教版2")
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        val mAdapter = ChooseTextBookAdapter()
        mAdapter.setNewData(dataList)
        mAdapter.subject = subjectName
        mAdapter.bindToRecyclerView(recyclerView)
        recyclerView.adapter = mAdapter
        mAdapter.setSelectItem(textBookVersion)
        mAdapter.grade = grade
        mAdapter.onItemChildClickListener = object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                when (view!!.id) {
                    R.id.img_icon, R.id.tv_title -> {
                        // Toggle: tapping the row that is already selected clears the selection to
                        // an empty string, and tapping any other row selects its name. The full
                        // refresh then redraws every row, so the previously marked row loses its
                        // mark.
                        if (mAdapter.getSelectItem() == dataList[position]) {
                            mAdapter.setSelectItem("")
                        } else {
                            mAdapter.setSelectItem(dataList[position])
                        }
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
        mAdapter.setmCallBackListener(object : ChooseTextBookAdapter.CallBackListener {
            // The activity only closes itself here; no result is set before finishing.
            override fun onClassClick() {
                finish()
            }
        })
    }
}
