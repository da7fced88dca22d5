/*
 * Shows a subscription feed in a RecyclerView with pull-to-refresh. Both the first load and each
 * refresh call GetSubscribeDataRequest, put its data into the adapter and stop the spinner. A tap
 * on an item's cl_item view makes a grayscale copy of its bitmap, caches it and opens
 * PrintPreviewActivity. A tap on tv_type opens SubscribeDetailsActivity for that item's category.
 * The adapter is created before loadData and onItemClick, which both use it.
 */
package com.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.DraraLix.GetSubscribeDataRequest
import com.DraraLix.SubscribeDataBean
import com.Utils.Code
import com.Utils.GlideEngine
import com.Utils.ImageDisposeUtil
import com.Utils.StartActivityUtils
import com.activity.PrintPreviewActivity
import com.baidu.mobstat.StatService
import com.base.BaseFragment
import com.blankj.utilcode.util.CacheDoubleUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenretia.smartprint.R
import com.main.adapter.SubscribeAdapter
import com.main.subscribe.SubscribeDetailsActivity

import java.util.HashMap

class SubscribeFragment : BaseFragment() , SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created in onLazyInitView before loadData and onItemClick use it.
     */
    private lateinit var adapter: SubscribeAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_subscribe, container, false)
    }
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        requireView().findViewById<LinearLayout>(R.id.change_facility).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_base_title).text = "订阅"
        requireView().findViewById<ImageView>(R.id.img_back).visibility = View.GONE

        // The fragment is the listener itself, so a pull calls onRefresh.
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).setOnRefreshListener(this)

        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(activity)
        adapter = SubscribeAdapter(GlideEngine(this))
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        // The adapter exists by this point, so the callback and the click handler can use it.
        loadData()
        onItemClick()
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            SubscribeFragment()
    }

    private fun loadData() {
        GetSubscribeDataRequest.httpRequest(object :GetSubscribeDataRequest.CallBackListener{
            override fun onSuccess(bean: SubscribeDataBean) {
                // If the view is gone when the response arrives, the ?. chain skips stopping the
                // spinner, but the adapter is still updated.
                this@SubscribeFragment.view?.findViewById<SwipeRefreshLayout>(R.id.refresh)?.isRefreshing = false
                // setNewData replaces the list, so a refresh does not add duplicate items.
                adapter.setNewData(bean.data)
                adapter.notifyDataSetChanged()
            }
        })
    }

    private fun  onItemClick(){
        adapter.onItemChildClickListener =object :BaseQuickAdapter.OnItemChildClickListener{
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<Any?, BaseViewHolder>,
                view: View,
                position: Int
            ) {
                // The cast expects every adapter item to be a SubscribeDataBean.DataBean.
                val bean = adapter.data[position] as SubscribeDataBean.DataBean
                if (view.id == R.id.cl_item){
                    showDialog()
                    val map =HashMap<String,String>()
                    map.put("内容类目",bean.cat2)
                    map.put("内容标题",bean.title)
                    StatService.onEvent(activity,"xwch19","订阅-查看内容详情",1,map)

                    // The grayscale copy is cached under Code.SUBSCRIBE_PRINT, the same constant
                    // sent below as the Code.ACTIVITY_NAME extra. The intent also carries the
                    // ossUrl and the tapped position.
                    val bitmap = ImageDisposeUtil.toGray(bean.bitmap)
                    CacheDoubleUtils.getInstance().put(Code.SUBSCRIBE_PRINT,bitmap)

                    val intent = Intent(activity, PrintPreviewActivity::class.java)
                    intent.putExtra("type", "")
                    intent.putExtra(Code.ACTIVITY_NAME, Code.SUBSCRIBE_PRINT)
                    intent.putExtra(Code.PICURL, bean.ossUrl)
                    intent.putExtra("resource_pos", position)
                    StartActivityUtils.startActivity(intent)
                    // Closes the dialog opened at the start of this branch once the activity start
                    // has been requested.
                    dimessDialog()
                }else if (view.id == R.id.tv_type){
                    // The category tap sends the item's cat2 under the key "cat1".
                    val intent = Intent(activity,SubscribeDetailsActivity::class.java)
                    intent.putExtra("cat1",bean.cat2)
                    StartActivityUtils.startActivity(intent)
                }
            }

        }
    }


    /**
     * Each pull re-runs the same request, and its result replaces the list.
     */
    override fun onRefresh() {
        loadData()
    }
}
