/*
 * Lists one subscription category's items page by page with pull-to-refresh and load-more, and
 * sends a tapped item's image to print preview. The category name arrives as the "cat1" extra and
 * serves as both the title and the request key. onLoadData is the single fetch path. The pageNum
 * and isRefresh fields, set by onRefresh and the load-more listener, choose which page is
 * requested and whether the result replaces or is appended to the adapter's data.
 */
package com.main.subscribe

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.DraraLix.GetSubscribeDetailsRequest
import com.DraraLix.SubscribeDataBean
import com.Utils.Code
import com.Utils.GlideEngine
import com.Utils.ImageDisposeUtil
import com.Utils.StartActivityUtils
import com.activity.PrintPreviewActivity
import com.baidu.mobstat.StatService
import com.base.BaseActivity
import com.blankj.utilcode.util.CacheDoubleUtils
import com.fenretia.smartprint.R
import com.main.adapter.SubscribeAdapter

import java.util.HashMap

class SubscribeDetailsActivity : BaseActivity(),
    SwipeRefreshLayout.OnRefreshListener {


    private lateinit var adapter: SubscribeAdapter

    var cat = ""
    /**
     * pageNum starts at 1; isRefresh true means the next result is appended, false means it
     * replaces the list.
     */
    var pageNum = 1
    var isRefresh = false
    lateinit var notDataView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subscribe_details)

        cat = intent.getStringExtra("cat1")
        findViewById<TextView>(R.id.tv_base_title).text = cat

        findViewById<LinearLayout>(R.id.change_facility).visibility = View.GONE
        findViewById<SwipeRefreshLayout>(R.id.refresh).setOnRefreshListener(this)
        findViewById<RecyclerView>(R.id.recyclerView).setLayoutManager(LinearLayoutManager(this))
        adapter = SubscribeAdapter(GlideEngine(this))
        adapter.setShowType(false)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        val inflate = layoutInflater
        // Inflated against the list's parent only for layout params and not attached; it is shown
        // through setEmptyView.
        notDataView = inflate.inflate(
            R.layout.recycler_empty_view,
            findViewById<RecyclerView>(R.id.recyclerView).parent as ViewGroup,
            false
        )

        // The first page is requested before the listeners are installed; the callback arrives
        // asynchronously.
        onLoadData()
        onLoadMore()
        onItemClick()
    }

    private fun onLoadMore() {
        adapter.setOnLoadMoreListener(
            {
                // Each load-more trigger advances the page and switches to append mode, e.g. after
                // page 1 it fetches page 2 and adds it below.
                pageNum++
                isRefresh = true
                onLoadData()
            }, findViewById<RecyclerView>(R.id.recyclerView)
        )
    }

    private fun onItemClick() {
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.data[position] as SubscribeDataBean.DataBean

            // Only the share icon reacts; position indexes adapter.data, which holds
            // SubscribeDataBean.DataBean items.
            if (view.id == R.id.iv_share_subscribe) {
                showDialog()

                val categoryMap = HashMap<String, String>()
                categoryMap["内容类目"] = bean.cat2
                categoryMap["内容标题"] = bean.title
                StatService.onEvent(
                    this, "xwch19", "订阅-查看内容详情", 1, categoryMap
                )


                val bitmap = ImageDisposeUtil.toGray(bean.bitmap)

                // The grayscale bitmap goes into CacheDoubleUtils under the same key that is sent
                // as ACTIVITY_NAME, together with the image URL and position.
                CacheDoubleUtils.getInstance().put(Code.SUBSCRIBE_PRINT, bitmap)

                val intent =
                    Intent(this@SubscribeDetailsActivity, PrintPreviewActivity::class.java)
                intent.putExtra("type", "")
                intent.putExtra(Code.ACTIVITY_NAME, Code.SUBSCRIBE_PRINT)
                intent.putExtra(Code.PICURL, bean.ossUrl)
                intent.putExtra("resource_pos", position)
                StartActivityUtils.startActivity(intent)

                // The dialog is shown before the image work and dismissed once the preview
                // activity has been started.
                dimessDialog()
            }

        }
    }

    override fun onRefresh() {
        // isRefresh is cleared, so page 1 replaces the current data.
        isRefresh = false
        // With page reset to 1, the next load-more after a refresh asks for page 2.
        pageNum = 1
        onLoadData()
    }

    private fun onLoadData() {
        GetSubscribeDetailsRequest.httpRequest(
            cat,
            pageNum,
            object : GetSubscribeDetailsRequest.CallBackListener {
                override fun onSuccess(mbean: SubscribeDataBean?) {
                    if (!isRefresh) {
                        // Only the replace path stops the refresh spinner; an append leaves it as
                        // it is.
                        findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing = false
                        adapter.setNewData(mbean?.data)
                    } else {
                        adapter.addData(mbean!!.data)
                    }
                    // A page with fewer than 20 items is the last one
                    if (mbean!!.data.size < 20) {
                        // For example, a page of 7 items ends paging, while exactly 20 calls
                        // loadMoreComplete, so the next scroll requests the following page even if
                        // it proves empty.
                        adapter.loadMoreEnd(true)
                    } else {
                        adapter.loadMoreComplete()
                    }
                    // Reset so any later call replaces the data unless load-more sets the flag
                    // again.
                    isRefresh = false
                    adapter.setEnableLoadMore(true)

                    // The empty view is set only when the combined data is empty after the replace
                    // or append.
                    if (adapter.data.size == 0) {
                        adapter.setEmptyView(notDataView)
                    }

                }
            })


    }
}
