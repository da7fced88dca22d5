/*
 * Shows a paged, pull-to-refresh list of recommended albums and opens an article screen for a
 * tapped item. onCreate sets up the adapter, empty view and listeners, then fetches page 0.
 * Pull-to-refresh resets index to 0 and replaces the list, while load-more advances index and
 * appends. Both paths go through getChineseRecommendCats, whose callbacks read isRefresh to choose
 * between replace and append, and on error to roll index back.
 */
package com.TelneVo.activity

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.Beans.ChineseRecommendArticlesBean
import com.TelneVo.adapter.ChineseResoucesCat3Adapter
import com.DraraLix.ChineseRecommendCatsRequest
import com.Utils.GlideEngine
import com.Utils.StartActivityUtils
import com.base.BaseActivity
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenretia.smartprint.R

import kotlinx.android.synthetic.main.activity_chinese_more_album.*

class ChineseMoreAlbumActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {
    lateinit var notDataView: View
    // true while the next page is being appended
    var isRefresh  = false
    lateinit var cat3Adapter: ChineseResoucesCat3Adapter
    // Page number passed to the request; 0 is the first page.
    var index = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chinese_more_album)
        val glideEngine = GlideEngine(this)
        tv_base_title.text = "专辑推荐"
        change_facility.visibility = View.GONE
        refresh.setOnRefreshListener(this)
        cat3Adapter = ChineseResoucesCat3Adapter(glideEngine)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.addItemDecoration(DividerItemDecoration(this,1))
        recyclerView.adapter = cat3Adapter
        notDataView =
            layoutInflater.inflate(R.layout.recycler_empty_view, recyclerView.parent as ViewGroup, false)
        // Tapping the empty view reloads from page 0.
        notDataView.setOnClickListener { onRefresh() }
        // The dialog shown here is dismissed by either callback of the first fetch.
        showDialog()
        onLoadMore()
        getChineseRecommendCats()
        onItemClick()
    }

    private fun onItemClick(){
        cat3Adapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as ChineseRecommendArticlesBean.DataBean
            StartActivityUtils.startActivity(Intent(this, ChineseArticleActivity::class.java).apply {
                putExtra("cat1",bean.cat1)
                putExtra("cat2",bean.cat2)
                putExtra("cat3",bean.cat3)
                putExtra("catId",bean.catId)
            })
        }
    }

    private fun onLoadMore(){
        cat3Adapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                // The page is advanced before the request; onError undoes this, so if page 3
                // fails, index returns to 2 and the next load-more asks for page 3 again.
                index++
                isRefresh = true
                getChineseRecommendCats()
            }
        },recyclerView)
    }

    private fun getChineseRecommendCats(){
        ChineseRecommendCatsRequest.httpRequest(index, 20, object : ChineseRecommendCatsRequest.CallBackListener{
            override fun onSuccess(bean: ChineseRecommendArticlesBean) {
                bean.data.forEach {
                    // Titles, and descriptions only when non-empty, are converted from HTML markup
                    // to plain text before display.
                    it.title = Html.fromHtml(it.title).toString()
                    if(!StringUtils.isEmpty(it.shortDesc))
                        it.shortDesc = Html.fromHtml(it.shortDesc).toString()
                }
                // When isRefresh is false (first load or pull-to-refresh), the list is replaced
                // and the spinner stopped; otherwise the page is appended.
                if(!isRefresh) {
                    refresh.isRefreshing = false
                    cat3Adapter.setNewData(bean.data)
                }else
                    cat3Adapter.addData(bean.data)

                // A page with fewer than 10 items, for example 7, ends paging so no further
                // load-more requests fire.
                if(bean.data.size < 10)
                    cat3Adapter.loadMoreEnd(true)
                else
                    cat3Adapter.loadMoreComplete()

                isRefresh = false
                cat3Adapter.setEnableLoadMore(true)
                // The empty view is attached only when the adapter holds no items after this
                // response.
                if(cat3Adapter.data.size == 0)
                    cat3Adapter.emptyView = notDataView
                dimessDialog()
            }

            override fun onError() {
                // The spinner, the load-more footer and the dialog are released so the user can retry.
                runOnUiThread {
                    if (isRefresh) {
                        index--
                        isRefresh = false
                    }
                    refresh.isRefreshing = false
                    cat3Adapter.loadMoreComplete()
                    dimessDialog()
                }
            }
        })
    }

    override fun onRefresh() {
        // Paging restarts at page 0, and clearing isRefresh makes the result replace the list.
        index = 0
        isRefresh = false
        getChineseRecommendCats()
    }

}
