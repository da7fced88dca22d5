/*
 * Shows one page-based list of English resources for the category whose id and title arrive in the
 * launching intent. Each page comes from EnglishCat3sRequest, keyed by that id and pageIndex. A
 * pull-to-refresh or a tap on the empty view reloads page 0 and replaces the list. Scrolling to
 * the end requests the next page and appends it. The isRefresh flag carries which of the two modes
 * is pending from the trigger to the response callbacks. Tapping a row either opens a deeper
 * category list or opens the article viewer.
 */
package com.PrileNex.Activity

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.Beans.ChineseRecommendArticlesBean
import com.PrileNex.adapter.EnglishResoucesCat3Adapter
import com.DraraLix.EnglishCat3sRequest
import com.Utils.Code
import com.Utils.GlideEngine
import com.activity.ShowHtmlViewAcitvity
import com.base.BaseActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.fenretia.smartprint.R

import kotlinx.android.synthetic.main.activity_english_cat3.*

class EnglishCat3Activity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {

    // Category title shown in the toolbar; cat2Id below is the id sent with every page request.
    lateinit var cat2: String
    lateinit var cat2Id: String
    lateinit var cat3Adapter: EnglishResoucesCat3Adapter
    // Zero-based page to request next; it rises on each load-more and goes back to 0 on refresh.
    var pageIndex = 0
    // True while a load-more request is pending, so its result is appended; false means the result
    // replaces the whole list.
    var isRefresh = false
    lateinit var notDataView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_english_cat3)
        change_facility.visibility = View.GONE
        // A missing extra becomes an empty string, so the lateinit fields are always set before
        // any request.
        cat2Id = intent.getStringExtra("cat2Id") ?: ""
        cat2 = intent.getStringExtra("cat2") ?: ""
        tv_base_title.text = cat2
        refresh.setColorSchemeColors(resources.getColor(R.color._2EB9FE))
        refresh.setOnRefreshListener(this)
        cat3Adapter = EnglishResoucesCat3Adapter(GlideEngine(this))
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        recyclerView.adapter = cat3Adapter
        // Passing the parent with attachToRoot false gives the view the RecyclerView parent's
        // layout params without adding it there.
        notDataView = layoutInflater.inflate(R.layout.recycler_empty_view, recyclerView.parent as ViewGroup, false)
        notDataView.setOnClickListener { onRefresh() }
        // The load-more listener is registered before the first fetch, which starts with pageIndex
        // 0 and isRefresh false.
        onLoadMore()
        getData()
        cat3Adapter.setOnItemClickListener { adapter, _, position ->
            val bean: ChineseRecommendArticlesBean.DataBean = adapter.data[position] as ChineseRecommendArticlesBean.DataBean
            // A catOrArticle of "1" marks a sub-category and drills into another list by its id;
            // any other value is treated as an article.
            if (bean.catOrArticle == "1") {
                val intent = Intent(this, EnglishArticleActivity::class.java)
                intent.putExtra("catId", bean.id)
                intent.putExtra("cat3", bean.title)
                ActivityUtils.startActivity(intent)
            } else {
                val intent = Intent(this, ShowHtmlViewAcitvity::class.java)
                intent.putExtra("type", "EnglishArticle")
                intent.putExtra("id", bean.id)
                intent.putExtra("mp3Url", bean.mp3Url)
                intent.putExtra(Code.TITLE, bean.title)
                intent.putExtra(Code.CONTENT, bean.shortDesc)
                intent.putExtra(Code.FAVORITESTYPE, Code.ENGLISH_TYPE)
                intent.putExtra(Code.IMAGEURL, "")
                ActivityUtils.startActivity(intent)
            }
        }
    }

    private fun onLoadMore() {
        cat3Adapter.setOnLoadMoreListener({
            // Setting isRefresh here makes onSuccess append the page and lets onError roll
            // pageIndex back.
            pageIndex++
            isRefresh = true
            getData()
        }, recyclerView)
    }

    private fun getData() {
        EnglishCat3sRequest.httpRequest(cat2Id, pageIndex, object : EnglishCat3sRequest.CallBackListener {
            override fun onSuccess(bean: ChineseRecommendArticlesBean?) {
                // Titles always have their HTML markup turned into plain text; shortDesc is
                // converted only when it is non-empty. A null bean throws here.
                bean!!.data.forEach {
                    it.title = Html.fromHtml(it.title).toString()
                    if (!StringUtils.isEmpty(it.shortDesc)) {
                        it.shortDesc = Html.fromHtml(it.shortDesc).toString()
                    }
                }
                if (!isRefresh) {
                    refresh.isRefreshing = false
                    cat3Adapter.setNewData(bean.data)
                } else {
                    cat3Adapter.addData(bean.data)
                }
                // Fewer than 10 rows means the last page was reached, so load-more stops. For
                // example, 7 rows on page 3 end it. Exactly 10 rows keeps it armed even if the
                // next page turns out empty.
                if (bean.data.size < 10) {
                    cat3Adapter.loadMoreEnd(true)
                } else {
                    cat3Adapter.loadMoreComplete()
                }
                isRefresh = false
                cat3Adapter.setEnableLoadMore(true)
                // The empty view is set only when the whole list is empty, not when an appended
                // page is empty.
                if (cat3Adapter.data.size == 0) {
                    cat3Adapter.setEmptyView(notDataView)
                }
            }

            override fun onError() {
                runOnUiThread {
                    // A failed load-more undoes its page step, so the next scroll asks for the
                    // same page again. For example, if page 2 fails, pageIndex returns to 1 and
                    // the next load-more requests 2.
                    if (isRefresh) {
                        pageIndex--
                        isRefresh = false
                    }
                    refresh.isRefreshing = false
                    cat3Adapter.loadMoreComplete()
                }

            }
        })


    }

    override fun onRefresh() {
        // Restarting at page 0 with isRefresh false makes the response replace the list rather
        // than extend it.
        pageIndex = 0
        isRefresh = false
        getData()
    }
}
