/*
 * Fills a five-column grid with 40 labels, "0" to "39". Tapping a cell overwrites that entry in
 * datas with "语文" and asks the adapter to redraw everything.
 */
package com.test

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.base.BaseActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenretia.smartprint.R
import com.test.adapter.ClassTableAdapter

class ClassTableTestActivity : BaseActivity() {

    var datas = arrayListOf<String>()
    lateinit var adapter: ClassTableAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_class_table_test)

        // Five columns for 40 items gives 8 rows, so index 12 is row 3, column 3.
        findViewById<RecyclerView>(R.id.recyclerView).setLayoutManager(GridLayoutManager(this,5))
        for (i in 0 until 40) {
            datas.add(i.toString())
        }

        adapter = ClassTableAdapter()
        adapter?.setNewData(datas)
        findViewById<RecyclerView>(R.id.recyclerView).setAdapter(adapter)
        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View?,
                position: Int
            ) {
                // position indexes datas directly. For example, tapping the cell at position 7
                // sets datas[7] to "语文" before notifyDataSetChanged.
                datas[position] = "语文"
                adapter!!.notifyDataSetChanged()
            }

        })
    }
}
