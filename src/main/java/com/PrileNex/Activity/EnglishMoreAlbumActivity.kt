/*
 * Shows a paged list of album entries that can be refreshed, loaded page by page and opened. The
 * activity fetches pages through EnglishRecommendCatsRequest and feeds them into
 * EnglishResoucesCat3Adapter. The shared fields index and isRefresh decide which page is requested
 * and whether results replace or extend the list. The request callback keeps the adapter's footer,
 * the swipe spinner and the dialog in sync. Tapping a row logs an event and starts
 * EnglishArticleActivity.
 */
package com.PrileNex.Activity

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.Beans.ChineseRecommendArticlesBean
import com.PrileNex.adapter.EnglishResoucesCat3Adapter
import com.DraraLix.EnglishRecommendCatsRequest
import com.Utils.GlideEngine
import com.baidu.mobstat.StatService
import com.base.BaseActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.fenretia.smartprint.R

/**
 * 更多英语资料专辑推荐界面
 */
class EnglishMoreAlbumActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Used by the click, load-more and fetch code, so it must be assigned before onLoadMore or
     * onItemClick runs.
     */
    lateinit var cat3Adapter: EnglishResoucesCat3Adapter
    lateinit var notDataView: View

    /**
     * Page number sent with each request. Load-more raises it, onRefresh resets it to 0, and a
     * failed load-more lowers it again.
     */
    var index = 0
    /**
     * True only while a load-more request is pending. The success branch reads it to append rather
     * than replace.
     */
    var isRefresh: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chinese_more_album)

        val engine = GlideEngine(this)
        findViewById<TextView>(R.id.tv_base_title).setText("专辑推荐")
        findViewById<LinearLayout>(R.id.change_facility).visibility = View.GONE

        findViewById<SwipeRefreshLayout>(R.id.refresh).setOnRefreshListener(this)
        cat3Adapter = EnglishResoucesCat3Adapter(engine)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        findViewById<RecyclerView>(R.id.recyclerView).adapter = cat3Adapter

        //设置缺省页面，点击后重新加载
        notDataView = layoutInflater.inflate(R.layout.recycler_empty_view, findViewById<RecyclerView>(R.id.recyclerView).parent as ViewGroup, false)
        // Tapping the empty view reloads from page 0.
        notDataView.setOnClickListener {
            onRefresh()
        }

        // The first fetch runs with index 0 and isRefresh false, so its page replaces the adapter
        // data and closes the dialog.
        showDialog()
        onLoadMore()
        getChineseRecommendCats()
        onItemClick()
    }

    /**
     * 列表点击事件
     */
    private fun onItemClick() {
        cat3Adapter.setOnItemClickListener { adapter, view, position ->
            val cat3bean = adapter.data[position] as ChineseRecommendArticlesBean.DataBean

            val map = HashMap<String, String>()
            map["专辑名称"] = cat3bean.title
            // Logs an analytics event carrying the tapped album's title.
            StatService.onEvent(this, "xwch04", "英语资料-专辑名称", 1, map)


            // The four category values are passed as extras.
            val intent = Intent(this, EnglishArticleActivity::class.java)
            intent.putExtra("cat1", cat3bean.cat1)
            intent.putExtra("cat2", cat3bean.cat2)
            intent.putExtra("cat3", cat3bean.cat3)
            intent.putExtra("catId", cat3bean.catId)
            ActivityUtils.startActivity(intent)
        }
    }

    /**
     * 加载更多数据
     */
    private fun onLoadMore() {
        cat3Adapter.setOnLoadMoreListener({
            // After page 0, reaching the list end sets index to 1 and isRefresh to true, so page 1
            // is appended.
            index += 1
            isRefresh = true

            getChineseRecommendCats()
        }, findViewById<RecyclerView>(R.id.recyclerView))
    }

    /**
     * 获取英语专辑推荐分类数据
     */
    private fun getChineseRecommendCats() {
        // Each request asks for 20 items starting at the given page index.
        EnglishRecommendCatsRequest.httpRequest(index, 20, object : EnglishRecommendCatsRequest.CallBackListener {
            override fun onSuccess(bean: ChineseRecommendArticlesBean) {


                for (resuorcebean in bean.data) {
                    // Titles and non-empty descriptions are converted from HTML to plain text
                    // before display.
                    resuorcebean.title = Html.fromHtml(resuorcebean.title).toString()
                    if (!StringUtils.isEmpty(resuorcebean.shortDesc)) {
                        resuorcebean.shortDesc = Html.fromHtml(resuorcebean.shortDesc).toString()
                    }
                }

                if (!isRefresh) {
                    findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing = false
                    cat3Adapter.setNewData(bean.data!!)
                } else {
                    cat3Adapter.addData(bean.data!!)
                }

                // With a page of 15 items, 15 is below 10? No, so loading continues; a page of 7
                // ends paging.
                if (bean.data.size < 10) {
                    cat3Adapter.loadMoreEnd(true)
                } else {
                    cat3Adapter.loadMoreComplete()
                }

                // Cleared so the next fetch replaces the data unless load-more sets the flag
                // again.
                isRefresh = false
                cat3Adapter.setEnableLoadMore(true)

                // The empty view is set only when the whole list, not just this page, has no
                // items.
                if (cat3Adapter.data.size == 0) {
                    cat3Adapter.emptyView = notDataView
                }

                dimessDialog()
            }

            override fun onError() {
                // The spinner, the load-more footer and the dialog are released so the user can retry.
                runOnUiThread {
                    // Only a failed load-more is rolled back. For example, if page 2 fails, index
                    // returns to 1, so the next scroll asks for page 2 again.
                    if (isRefresh) {
                        index--
                        isRefresh = false
                    }
                    findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing = false
                    cat3Adapter.loadMoreComplete()
                    dimessDialog()
                }
            }
        })
    }


    /**
     * 刷新，下拉刷新数据，从第一页数据开始加载
     */
    override fun onRefresh() {
        // Restarting at page 0 with the flag cleared makes the result replace the current list.
        index = 0
        isRefresh = false

        getChineseRecommendCats()
    }


}
