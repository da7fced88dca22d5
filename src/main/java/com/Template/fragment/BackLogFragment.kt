/*
 * Shows the to-do templates as a two-column staggered grid, and opening one logs a statistics
 * event and launches BackLogActivity with that template's style number. onCreateView inflates the
 * layout holding the recyclerView, and onLazyInitView then builds the template list, binds it to a
 * ShortNoteAdapter and installs the click handler. That handler reads the same data list by
 * adapter position, so the list order is the display order.
 */
package com.Template.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.DorneLia.BackLogActivity
import com.Template.adapter.ShortNoteAdapter
import com.Template.bean.TemplateUrlBean
import com.Utils.Code
import com.Utils.StartActivityUtils
import com.baidu.mobstat.StatService
import com.base.BaseFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenretia.smartprint.R
import kotlinx.android.synthetic.main.fragment_time_table.view.*

/**
 * 待办事项 模板界面
 */
class BackLogFragment : BaseFragment() {

    // lateinit, so any read before onLazyInitView assigns it throws; the click handler indexes it
    // by adapter position.
    lateinit var data: ArrayList<TemplateUrlBean>
    // Builds a fresh list each run, so the adapter always receives exactly these 31 entries.
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        data = ArrayList()
        // Each entry pairs a drawable with its style number, which is one more than its list
        // position, e.g. position 0 carries number 1.
        data.add(TemplateUrlBean(R.drawable.backlog1, 1))
        data.add(TemplateUrlBean(R.drawable.backlog2, 2))
        data.add(TemplateUrlBean(R.drawable.backlog3, 3))
        data.add(TemplateUrlBean(R.drawable.backlog4, 4))
        data.add(TemplateUrlBean(R.drawable.backlog5, 5))
        data.add(TemplateUrlBean(R.drawable.backlog6, 6))
        data.add(TemplateUrlBean(R.drawable.backlog7, 7))
        data.add(TemplateUrlBean(R.drawable.backlog8, 8))
        data.add(TemplateUrlBean(R.drawable.backlog9, 9))
        data.add(TemplateUrlBean(R.drawable.backlog10, 10))
        data.add(TemplateUrlBean(R.drawable.backlog11, 11))
        data.add(TemplateUrlBean(R.drawable.backlog12, 12))
        data.add(TemplateUrlBean(R.drawable.backlog13, 13))
        data.add(TemplateUrlBean(R.drawable.backlog14, 14))
        data.add(TemplateUrlBean(R.drawable.backlog15, 15))
        data.add(TemplateUrlBean(R.drawable.backlog16, 16))
        data.add(TemplateUrlBean(R.drawable.backlog17, 17))
        data.add(TemplateUrlBean(R.drawable.backlog18, 18))
        data.add(TemplateUrlBean(R.drawable.backlog19, 19))
        data.add(TemplateUrlBean(R.drawable.backlog20, 20))
        data.add(TemplateUrlBean(R.drawable.backlog21, 21))
        data.add(TemplateUrlBean(R.drawable.backlog22, 22))
        data.add(TemplateUrlBean(R.drawable.backlog23, 23))
        data.add(TemplateUrlBean(R.drawable.backlog24, 24))
        data.add(TemplateUrlBean(R.drawable.backlog25, 25))
        data.add(TemplateUrlBean(R.drawable.backlog26, 26))
        data.add(TemplateUrlBean(R.drawable.backlog27, 27))
        data.add(TemplateUrlBean(R.drawable.backlog28, 28))
        data.add(TemplateUrlBean(R.drawable.backlog29, 29))
        data.add(TemplateUrlBean(R.drawable.backlog30, 30))
        data.add(TemplateUrlBean(R.drawable.backlog31, 31))
        // Requires the view to exist already; view!! throws if the fragment has no view at this
        // point.
        view!!.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        val adapter = ShortNoteAdapter()
        adapter.setNewData(data)
        view!!.recyclerView.adapter = adapter
        adapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(
                adapter: BaseQuickAdapter<Any, BaseViewHolder>?,
                view: View?,
                position: Int
            ) {
                val map = HashMap<String, String>()
                // The style number is logged as text, e.g. tapping position 4 records "5".
                map["待办样式编号"] = data[position].pos.toString()
                // Reports one occurrence of the event with the style number attached as an
                // attribute.
                StatService.onEvent(
                    activity,
                    "xwch18",
                    "模板打印-待办-待办样式",
                    1, map as Map<String, String>?
                )
                // Passes the style number, not the list position, under Code.MODEL_POS; activity!!
                // throws if the fragment is detached.
                StartActivityUtils.startActivity(
                    Intent(
                        activity!!,
                        BackLogActivity::class.java
                    ).putExtra(Code.MODEL_POS, data[position].pos)
                )
            }

        }
    }
    companion object {

        /**
         * The arguments bundle is left empty, and nothing in this class reads it.
         */
        @JvmStatic
        fun newInstance() =
            BackLogFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }
    // Inflates without attaching to the container; onLazyInitView reaches this layout's
    // recyclerView through the synthetic view accessors.
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_time_table, container, false)
    }
}
