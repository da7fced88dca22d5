/*
 * Lists the fifteen timetable template previews in a single vertical column and opens
 * TimeTableActivity for the tapped one. onLazyInitView builds data, binds it to a TimeTableAdapter
 * and sets the click and refresh listeners. A click logs an analytics event and passes the
 * template's pos under Code.MODEL_POS. Pull-to-refresh reloads nothing.
 */
package com.Template.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.Template.adapter.TimeTableAdapter
import com.Template.bean.TemplateUrlBean
import com.Gartetro.TimeTableActivity
import com.Utils.Code
import com.Utils.StartActivityUtils
import com.baidu.mobstat.StatService
import com.base.BaseFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenretia.smartprint.R

import java.util.ArrayList
import java.util.HashMap

/**
 * 课表
 */
class TimeTableFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    //课表-data
    lateinit var data: ArrayList<TemplateUrlBean>

    /**
     * Only inflates; the views are found in onLazyInitView via view!!, which throws if the view is
     * gone.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_time_table, container, false)
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)

        //【课表】模板布局
        //data
        data = ArrayList()
        // pos runs from 1 to 15, one above the list index, so tapping position 0 sends pos 1.
        data.add(TemplateUrlBean(R.drawable.timetable1, 1))
        data.add(TemplateUrlBean(R.drawable.timetable2, 2))
        data.add(TemplateUrlBean(R.drawable.timetable3, 3))
        data.add(TemplateUrlBean(R.drawable.timetable4, 4))
        data.add(TemplateUrlBean(R.drawable.timetable5, 5))
        data.add(TemplateUrlBean(R.drawable.timetable6, 6))
        data.add(TemplateUrlBean(R.drawable.timetable7, 7))
        data.add(TemplateUrlBean(R.drawable.timetable8, 8))
        data.add(TemplateUrlBean(R.drawable.timetable9, 9))
        data.add(TemplateUrlBean(R.drawable.timetable10, 10))
        data.add(TemplateUrlBean(R.drawable.timetable11, 11))
        data.add(TemplateUrlBean(R.drawable.timetable12, 12))
        data.add(TemplateUrlBean(R.drawable.timetable13, 13))
        data.add(TemplateUrlBean(R.drawable.timetable14, 14))
        data.add(TemplateUrlBean(R.drawable.timetable15, 15))
        //recyclerView
        view!!.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(activity)
        // The LinearLayoutManager set above shows one preview per row, unlike the two-column
        // short-note grid.
        val adapter = TimeTableAdapter()
        adapter.setNewData(data)
        view!!.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        view!!.findViewById<SwipeRefreshLayout>(R.id.refresh).setOnRefreshListener(this)
        // The handler indexes data by adapter position, which relies on the adapter holding this
        // same list in the same order.
        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                val map = HashMap<String, String>()
                // Records the pos as a string parameter, e.g. "3" for the third style.
                map["课表样式编号"] = (data[position] as TemplateUrlBean).pos.toString()
                StatService.onEvent(activity, "xwch16", "模板打印-课表-课表样式", 1, map);
                val intent = Intent(activity!!, TimeTableActivity::class.java)
                // TimeTableActivity receives only this Int extra to choose its template.
                intent.putExtra(Code.MODEL_POS, (data[position] as TemplateUrlBean).pos)
                StartActivityUtils.startActivity(intent)
            }
        })
    }

    /**
     * The list is fixed, so this only stops the spinner.
     */
    override fun onRefresh() {
        view!!.findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing = false
    }

    companion object {
        @JvmStatic
        fun newInstance() =
                TimeTableFragment().apply {
                    // The Bundle is empty, so newInstance passes nothing in.
                    arguments = Bundle().apply {

                    }
                }
    }

}
