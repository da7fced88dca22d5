/*
 * Shows the thirty short-note template previews in a two-column staggered grid and opens the note
 * editor for the tapped one. onLazyInitView fills data, hands it to a ShortNoteAdapter and wires
 * the click and pull-to-refresh listeners. A click logs an analytics event and starts
 * ShortNoteActivity with that template's pos under Code.MODEL_POS, so the order of data must match
 * the adapter's positions. Pull-to-refresh reloads nothing.
 */
package com.Template.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.BelnoLin.ShortNoteActivity
import com.Template.adapter.ShortNoteAdapter
import com.Template.bean.TemplateUrlBean
import com.Utils.Code
import com.Utils.StartActivityUtils
import com.baidu.mobstat.StatService
import com.base.BaseFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenretia.smartprint.R

import java.util.ArrayList
import java.util.HashMap

class ShortNoteFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    //短期便签-data
    lateinit var data: ArrayList<TemplateUrlBean>


    /**
     * Only inflates the layout; the views inside it are looked up later in onLazyInitView through
     * view!!, which throws if the fragment has no view at that moment.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_short_note, container, false)
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)

        //【短期便签】模板布局
        //data
        data = ArrayList()
        // Each entry pairs a preview drawable with a pos from 1 to 30, one more than its list
        // index, so the item at position 0 sends pos 1; the next screen receives pos, not the
        // index.
        data.add(TemplateUrlBean(R.drawable.shortnote1, 1))
        data.add(TemplateUrlBean(R.drawable.shortnote2, 2))
        data.add(TemplateUrlBean(R.drawable.shortnote3, 3))
        data.add(TemplateUrlBean(R.drawable.shortnote4, 4))
        data.add(TemplateUrlBean(R.drawable.shortnote5, 5))
        data.add(TemplateUrlBean(R.drawable.shortnote6, 6))
        data.add(TemplateUrlBean(R.drawable.shortnote7, 7))
        data.add(TemplateUrlBean(R.drawable.shortnote8, 8))
        data.add(TemplateUrlBean(R.drawable.shortnote9, 9))
        data.add(TemplateUrlBean(R.drawable.shortnote10, 10))
        data.add(TemplateUrlBean(R.drawable.shortnote11, 11))
        data.add(TemplateUrlBean(R.drawable.shortnote12, 12))
        data.add(TemplateUrlBean(R.drawable.shortnote13, 13))
        data.add(TemplateUrlBean(R.drawable.shortnote14, 14))
        data.add(TemplateUrlBean(R.drawable.shortnote15, 15))
        data.add(TemplateUrlBean(R.drawable.shortnote16, 16))
        data.add(TemplateUrlBean(R.drawable.shortnote17, 17))
        data.add(TemplateUrlBean(R.drawable.shortnote18, 18))
        data.add(TemplateUrlBean(R.drawable.shortnote19, 19))
        data.add(TemplateUrlBean(R.drawable.shortnote20, 20))
        data.add(TemplateUrlBean(R.drawable.shortnote21, 21))
        data.add(TemplateUrlBean(R.drawable.shortnote22, 22))
        data.add(TemplateUrlBean(R.drawable.shortnote23, 23))
        data.add(TemplateUrlBean(R.drawable.shortnote24, 24))
        data.add(TemplateUrlBean(R.drawable.shortnote25, 25))
        data.add(TemplateUrlBean(R.drawable.shortnote26, 26))
        data.add(TemplateUrlBean(R.drawable.shortnote27, 27))
        data.add(TemplateUrlBean(R.drawable.shortnote28, 28))
        data.add(TemplateUrlBean(R.drawable.shortnote29, 29))
        data.add(TemplateUrlBean(R.drawable.shortnote30, 30))
        //recyclerView
        view!!.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        val adapter = ShortNoteAdapter()
        // The adapter shows this data list, and click positions index back into it.
        adapter.setNewData(data)
        view!!.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // Registers this fragment as the refresh listener, whose onRefresh below only stops the
        // spinner.
        view!!.findViewById<SwipeRefreshLayout>(R.id.refresh).setOnRefreshListener(this)
        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
                val map = HashMap<String, String>()
                // The event parameter records the tapped template's pos as a string, e.g. "7" for
                // the seventh preview.
                map["便利贴编号"] = (data[position] as TemplateUrlBean).pos.toString()
                StatService.onEvent(activity, "xwch17", "模板打印-便利贴-便利贴样式", 1, map);
                val intent = Intent(activity!!, ShortNoteActivity::class.java)
                // The editor gets the chosen template as this Int extra, and the launch goes
                // through StartActivityUtils.
                intent.putExtra(Code.MODEL_POS, (data[position] as TemplateUrlBean).pos)
                StartActivityUtils.startActivity(intent)
            }
        })

    }


    /**
     * The template list is fixed, so clearing isRefreshing just dismisses the spinner the user
     * pulled down.
     */
    override fun onRefresh() {
        view!!.findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing = false
    }

    companion object {
        @JvmStatic
        fun newInstance() =
                ShortNoteFragment().apply {
                    // arguments is an empty Bundle, so no values reach the fragment through it.
                    arguments = Bundle().apply {

                    }
                }
    }

}
