/*
 * Lists icons from DefaultWrongBookRequest in a three-column grid and opens ChooseTextBookActivity
 * with the tapped icon's title as the subject. Setup waits for onLazyInitView, which creates the
 * shared iconList, hands it to WrongBookIconAdapter, registers pull-to-refresh, starts the first
 * load and attaches the item click. The first load and every swipe refresh both go through
 * loadData. Its success callback replaces the list contents in place, and the adapter holds that
 * same list, so it sees the new data.
 */
package com.quariDor.textBooks.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.Beans.WrongBookIconBean
import com.DraraLix.DefaultWrongBookRequest
import com.Utils.Code
import com.Utils.StartActivityUtils
import com.adapter.WrongBookIconAdapter
import com.base.BaseFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenretia.smartprint.R
import com.quariDor.textBooks.activity.ChooseTextBookActivity

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class TextBooksFragment : BaseFragment(),SwipeRefreshLayout.OnRefreshListener{

    override fun onRefresh() {
        loadData()
    }

    lateinit var mAdapter:WrongBookIconAdapter
    lateinit var iconList:ArrayList<WrongBookIconBean.DataBean>
    companion object {
        @JvmStatic
        fun newInstance() =
                TextBooksFragment().apply {
                    arguments = Bundle().apply {

                    }
                }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_text_books, container, false)
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // iconList and mAdapter are lateinit, so they must be assigned here before loadData and
        // onitemClick use them.
        iconList = ArrayList()
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            GridLayoutManager(activity,3)

        mAdapter = WrongBookIconAdapter(activity as Context, iconList)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter=mAdapter
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).setOnRefreshListener(this)
        loadData()
        onitemClick()

    }

    private fun onitemClick() {
        mAdapter.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener{
            override fun onItemClick(
                ada: BaseQuickAdapter<Any, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                val intent = Intent(activity, ChooseTextBookActivity::class.java)
                // position indexes iconList directly, which lines up because the adapter was built
                // on this same list object.
                intent.putExtra(Code.SUBJECT,iconList.get(position).getWrongTitle())
                StartActivityUtils.startActivity(intent)
            }

        }

    }

    private fun loadData(){
        DefaultWrongBookRequest.httpRequest(object :DefaultWrongBookRequest.CallBackListener{
            override fun onSuccess(bean: WrongBookIconBean) {
                // view is null if the callback arrives after the fragment's view is gone; in that
                // case the spinner is skipped and the list is still updated.
                view?.findViewById<SwipeRefreshLayout>(R.id.refresh)?.isRefreshing = false
                // Clearing and refilling instead of assigning a new list keeps the adapter pointed
                // at the list it was given.
                iconList.clear()
                iconList.addAll(bean.getData())
                mAdapter.notifyDataSetChanged()
            }
        })
    }


}
