/*
 * Shows a list screen titled with the subject passed in the launching intent, with the header's
 * right label revealed as "全选" and per-row markers that can be switched on and off. onCreate
 * builds everything in one pass: layout and header, then the row data, the adapter, and last the
 * child-click handler. The handler finds row views through getViewByPosition on the adapter that
 * bindToRecyclerView attached to recyclerView. Selection exists only as each view's isSelected
 * state; nothing is written back to list.
 */
package com.quariDor.wrongbook.acitvity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.Utils.Code
import com.base.BaseActivity
import com.fenretia.smartprint.R
import com.quariDor.wrongbook.adapter.KnowledgeListAdapter

import kotlinx.android.synthetic.main.activity_knowledge_list.*

class KnowledgeListActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {

    // Row labels for the adapter; lateinit, so reading it before onCreate assigns it throws.
    lateinit var list: ArrayList<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_knowledge_list)
        // subject is null when the intent carries no Code.SUBJECT extra.
        val subject = intent.getStringExtra(Code.SUBJECT)
        tv_base_title.text = subject
        change_facility.visibility = View.GONE
        tv_right_view.visibility = View.VISIBLE
        tv_right_view.text = "全选"
        list = ArrayList()
        refresh.setOnRefreshListener(this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.setHasFixedSize(true)
        // Seven fixed entries, "0" through "6", are the only rows shown; onRefresh only ends the
        // pull and does not reload them.
        for(i in 0..6){
            list.add(i.toString())
        }
        val adapter = KnowledgeListAdapter()
        adapter.setNewData(list)
        recyclerView.adapter = adapter
        adapter.bindToRecyclerView(recyclerView)
        // Each branch looks the tapped view up again by position and id and flips its isSelected;
        // taps on views with any other id fall through and do nothing.
        adapter.setOnItemChildClickListener { adapter1, view, position ->
            when(view.id){
                R.id.tv_difficulty ->{
                    var img = adapter1.getViewByPosition(position,R.id.tv_difficulty) as TextView
                    img.isSelected = !img.isSelected
                }
                R.id.tv_normal ->{
                    var img = adapter1.getViewByPosition(position,R.id.tv_normal) as TextView
                    img.isSelected = !img.isSelected
                }
                R.id.tv_simpleness ->{
                    var img = adapter1.getViewByPosition(position,R.id.tv_simpleness) as TextView
                    img.isSelected = !img.isSelected
                }
                R.id.img_select -> {
                    var img = adapter1.getViewByPosition(position,R.id.img_select) as ImageView
                    img.isSelected = !img.isSelected
                }
            }

        }

    }


    override fun onRefresh() {
        refresh.isRefreshing = false
    }
}
