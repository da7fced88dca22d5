/*
 * Shows a three-column grid of wrong-book entries fetched through WrongBookListRequest, and opens
 * KnowledgeListActivity for the tapped entry's subject. Grid, adapter and refresh listener are set
 * up in onLazyInitView, which then starts the first load and attaches the click listener. Both the
 * first load and pull-to-refresh go through GetDefaultWrongBook, whose success callback stops the
 * spinner and hands the bean to WrongBookBean. WrongBookBean refills wrongBookBeans in place, and
 * the click handler reads that same list by position.
 */
package com.quariDor.wrongbook.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.Beans.WrongBookBean
import com.DraraLix.WrongBookListRequest
import com.Utils.Code
import com.Utils.StartActivityUtils
import com.adapter.WrongBookAdapter
import com.base.BaseFragment
import com.fenretia.smartprint.R
import com.quariDor.wrongbook.acitvity.KnowledgeListActivity

import kotlinx.android.synthetic.main.fragment_wrong_book_list.view.*

import kotlin.jvm.JvmStatic

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class WrongBookListFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {
    private var adapter: WrongBookAdapter? = null
    /**
     * Keeps only entries whose wrongNumber is not "0"; cleared and refilled on each successful
     * load.
     */
    private val wrongBookBeans = arrayListOf<WrongBookBean.DataBean>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_wrong_book_list, container, false)
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        requireView().recyclerView.setHasFixedSize(true)
        requireView().recyclerView.layoutManager = GridLayoutManager(activity, 3)
        // With nested scrolling off, the grid does not take part in nested scrolling with its
        // parent.
        requireView().recyclerView.isNestedScrollingEnabled = false
        adapter = WrongBookAdapter(wrongBookBeans, activity)
        requireView().recyclerView.adapter = adapter
        requireView().refresh.setOnRefreshListener(this)
        GetDefaultWrongBook()
        onItemClick()
    }

    private fun onItemClick() {
        adapter?.setOnItemClickListener { _, view, position ->
            var intent = Intent(activity, KnowledgeListActivity::class.java)
            // position indexes wrongBookBeans, so the tapped cell's subject becomes the title of
            // the opened screen.
            intent.putExtra(Code.SUBJECT, wrongBookBeans[position].subject)
            StartActivityUtils.startActivity(intent)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            WrongBookListFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }

    private fun GetDefaultWrongBook() {
        WrongBookListRequest.httpRequest(object : WrongBookListRequest.CallBackListener {
            override fun onSuccess(bean: WrongBookBean) {
                // The safe calls make the spinner reset a no-op once the fragment has no view; the
                // list refill still runs.
                view?.refresh?.isRefreshing = false
                WrongBookBean(bean)
            }
        })
    }

    /**
     * A string comparison: entries with wrongNumber "0", "2" and "5" leave two rows, and "00"
     * would be kept because it is not equal to "0".
     */
    fun WrongBookBean(bean: WrongBookBean) {
        wrongBookBeans.clear()
        for (item in bean.data) {
            if (!item.wrongNumber.equals("0")) {
                wrongBookBeans.add(item)
            }
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * The spinner started by the pull is cleared only in the success callback.
     */
    override fun onRefresh() {
        GetDefaultWrongBook()
    }
}
