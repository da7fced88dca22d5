/*
 * Shows a paged list of English articles for a category passed in the launching intent, with
 * pull-to-refresh, scroll-to-load-more and a search button. getData is the single fetch path: it
 * requests pageIndex of catId and, on success, replaces or appends the list depending on
 * isRefresh. onRefresh and the load-more listener only set pageIndex and isRefresh before calling
 * getData, so those two fields decide what the next response does.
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
import com.PrileNex.adapter.EnglishArticleAdapter
import com.DraraLix.EnglishArticlesRequest
import com.Utils.Code
import com.Utils.StartActivityUtils
import com.activity.ShowHtmlViewAcitvity
import com.baidu.mobstat.StatService
import com.base.BaseActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenretia.smartprint.R

import kotlinx.android.synthetic.main.activity_english_article.*

import java.util.HashMap

class EnglishArticleActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Zero-based page number sent with each request; reset to 0 on refresh and raised by one per
     * load-more.
     */
    var pageIndex = 0
    /**
     * When true the next successful response is appended instead of replacing the list; set only
     * by load-more and cleared after each success.
     */
    var isRefresh = false
    lateinit var catId: String
    lateinit var cat3: String
    lateinit var articleAdapter: EnglishArticleAdapter
    lateinit var notDataView: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_english_article)

        change_facility.visibility = View.GONE
        img_filtrate.visibility = View.VISIBLE
        img_filtrate.setImageResource(R.drawable.icon_sousuo_hei)

        refresh.setColorSchemeColors(resources.getColor(R.color._2EB9FE))
        refresh.setOnRefreshListener(this)

        // Missing extras become empty strings, so catId and cat3 are initialised before getData
        // runs.
        catId = intent.getStringExtra("catId") ?: ""
        cat3 = intent.getStringExtra("cat3") ?: ""
        tv_base_title.text = cat3

        articleAdapter = EnglishArticleAdapter()
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        recyclerView.adapter = articleAdapter
        // A tap logs an analytics event with the article title, then opens the HTML viewer with
        // the article's id, audio URL, title and short description.
        articleAdapter.setOnItemClickListener { adapter, _, position ->
            val dataBean: ChineseRecommendArticlesBean.DataBean = adapter.data[position] as ChineseRecommendArticlesBean.DataBean

            val map = HashMap<String, String>()
            map["文章名称"] = dataBean.title
            StatService.onEvent(this@EnglishArticleActivity, "xwch05", "英语资料-专辑详情-文章名称", 1, map)

            val intent = Intent(this@EnglishArticleActivity, ShowHtmlViewAcitvity::class.java)
            intent.putExtra("type", "EnglishArticle")
            intent.putExtra("id", dataBean.id)
            intent.putExtra("mp3Url", dataBean.mp3Url)
            intent.putExtra(Code.TITLE, dataBean.title)
            intent.putExtra(Code.CONTENT, dataBean.shortDesc)
            intent.putExtra(Code.FAVORITESTYPE, Code.ENGLISH_TYPE)//收藏类型
            intent.putExtra(Code.IMAGEURL, "")
            StartActivityUtils.startActivity(intent)
        }

        //空布局
        val layoutInflater = layoutInflater
        val parent = recyclerView.parent as ViewGroup
        // Inflated against the RecyclerView's parent without attaching; tapping it reloads from
        // page 0.
        notDataView = layoutInflater.inflate(R.layout.recycler_empty_view, parent, false)
        notDataView.setOnClickListener { onRefresh() }

        onLoadMore()
        getData()

        //搜索
        img_filtrate.setOnClickListener { ActivityUtils.startActivity(Intent(this@EnglishArticleActivity, EnglishSearchActivity::class.java)) }
    }

    //上拉加载
    private fun onLoadMore() {
        articleAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            // Example: after page 0 loads, reaching the bottom requests page 1 with isRefresh
            // true, so its items go below.
            pageIndex += 1
            isRefresh = true
            getData()
        }, recyclerView)
    }

    private fun getData() {
        EnglishArticlesRequest.httpRequest(catId, pageIndex, object : EnglishArticlesRequest.CallBackListener {
            override fun onSuccess(bean: ChineseRecommendArticlesBean) {
                for (dataBean in bean.data) {
                    // Titles and non-empty descriptions arrive as HTML and are turned into plain
                    // text in place before display.
                    dataBean.title = Html.fromHtml(dataBean.title).toString()
                    if (!StringUtils.isEmpty(dataBean.shortDesc)) {
                        dataBean.shortDesc = Html.fromHtml(dataBean.shortDesc).toString()
                    }
                }

                // The refresh spinner is stopped only on the replacing path, the first load or a
                // pull-to-refresh.
                if (!isRefresh) {
                    refresh.isRefreshing = false
                    articleAdapter.setNewData(bean.data)
                } else {
                    articleAdapter.addData(bean.data)
                }

                // A page with fewer than 10 items counts as the last; 7 items ends load-more,
                // while exactly 10 allows another request.
                if (bean.data.size < 10) {
                    articleAdapter.loadMoreEnd(true)
                } else {
                    articleAdapter.loadMoreComplete()
                }

                isRefresh = false
                articleAdapter.setEnableLoadMore(true)

                // The empty view is set only when the list is still empty after a successful
                // response.
                if (articleAdapter.data.size == 0) {
                    articleAdapter.setEmptyView(notDataView)
                }
            }
        })
    }

    override fun onRefresh() {
        pageIndex = 0
        isRefresh = false
        getData()
    }
}
