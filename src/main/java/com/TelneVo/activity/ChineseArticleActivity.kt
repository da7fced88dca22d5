/*
 * Lists the articles of the category named by the catId extra, one page at a time, under the title
 * given by cat3. Swipe-to-refresh and taps on the empty view reset pageIndex to 0 and replace the
 * list. Scrolling to the end raises pageIndex and appends the next page. The shared isRefresh flag
 * tells getData's callback whether to append (true) or replace (false), and the callback clears it
 * after every response. Tapping an article logs a stats event and opens ShowHtmlViewAcitvity with
 * that article's fields.
 */
package com.TelneVo.activity

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.Beans.ChineseRecommendArticlesBean
import com.TelneVo.adapter.ChineseArticleAdapter
import com.DraraLix.ChineseArticlesRequest
import com.Utils.Code
import com.activity.ShowHtmlViewAcitvity
import com.baidu.mobstat.StatService
import com.base.BaseActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenretia.smartprint.R

class ChineseArticleActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {
    lateinit var articleAdapter: ChineseArticleAdapter
    /**
     * Zero-based page number sent with each request.
     */
    var pageIndex = 0
    /**
     * True only while a load-more response is pending; in that state the result is appended
     * instead of replacing the list.
     */
    var isRefresh: Boolean = false
    /**
     * Becomes the adapter's empty view when a response leaves no rows; tapping it reloads from the
     * first page.
     */
    lateinit var notDataView: View
    lateinit var catId: String
    lateinit var cat3: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chinese_article)

        findViewById<LinearLayout>(R.id.change_facility).visibility = View.GONE
        val imgFiltrate = findViewById<ImageView>(R.id.img_filtrate)
        imgFiltrate.visibility = View.VISIBLE
        findViewById<ImageView>(R.id.img_filtrate).setImageResource(R.drawable.icon_sousuo_hei)
        findViewById<SwipeRefreshLayout>(R.id.refresh).setColorSchemeColors(
            resources.getColor(R.color._2EB9FE))
        findViewById<SwipeRefreshLayout>(R.id.refresh).setOnRefreshListener(this)
        // Missing extras become empty strings, so both lateinit fields are always set before
        // getData reads catId.
        catId = intent.getStringExtra("catId") ?: ""
        cat3 = intent.getStringExtra("cat3") ?: ""
        findViewById<TextView>(R.id.tv_base_title).text = cat3

        articleAdapter = ChineseArticleAdapter()
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        findViewById<RecyclerView>(R.id.recyclerView).adapter = articleAdapter
        // The position indexes the adapter's own data, which holds the DataBean items loaded by
        // getData.
        articleAdapter.setOnItemClickListener { adapter, view, position ->
            val bean =
                adapter.data[position] as ChineseRecommendArticlesBean.DataBean
            val label2: MutableMap<String, String> = HashMap()
            label2["文章名称"] = bean.title
            StatService.onEvent(
                this,
                "xwch05",
                "语文资料-专辑详情-文章名称",
                1,
                label2
            )
            val intent = Intent(this, ShowHtmlViewAcitvity::class.java)
            intent.putExtra("type", "ChineseArticle")
            intent.putExtra("id", bean.id)
            intent.putExtra("mp3Url", bean.mp3Url)
            intent.putExtra(Code.TITLE, bean.title)
            intent.putExtra(Code.CONTENT, bean.shortDesc)
            intent.putExtra(Code.IMAGEURL, "")
            intent.putExtra(Code.FAVORITESTYPE, Code.CHINESE_TYPE)
            ActivityUtils.startActivity(intent)
        }
        val inflater = layoutInflater
        notDataView = inflater.inflate(R.layout.recycler_empty_view,
            findViewById<RecyclerView>(R.id.recyclerView).parent as ViewGroup,
            false)
        notDataView.setOnClickListener { onRefresh() }
        // The load-more listener is registered before the first request, so it is in place when
        // page 0 arrives.
        onLoadMore()

        getData()

        findViewById<ImageView>(R.id.img_filtrate).setOnClickListener {
            ActivityUtils.startActivity(Intent(this, ChineseSearchActivity::class.java))
        }
    }

    private fun onLoadMore() {
        articleAdapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                // After page 0 is shown, reaching the end requests page 1 and appends it, then
                // page 2, and so on.
                pageIndex++
                isRefresh = true
                getData()
            }
        }, findViewById(R.id.recyclerView))
    }

    private fun getData() {
        ChineseArticlesRequest.httpRequest(catId, pageIndex, object : ChineseArticlesRequest.CallBackListener{
            override fun onSuccess(bean: ChineseRecommendArticlesBean) {
                for (model in bean.data) {
                    // Converts titles and non-empty descriptions from HTML to plain text before
                    // the adapter displays them.
                    model.title = Html.fromHtml(model.title).toString()
                    if (!StringUtils.isEmpty(model.shortDesc)) {
                        model.shortDesc = Html.fromHtml(model.shortDesc).toString()
                    }
                }
                // Only the replace path stops the swipe spinner, since only a refresh or the first
                // load starts that path.
                if (!isRefresh) {
                    findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing = false
                    articleAdapter.setNewData(bean.data)
                } else {
                    articleAdapter.addData(bean.data)
                }
                // A page with fewer than 10 items counts as the last one. For example, 7 items end
                // loading and hide the footer, while 10 items allow one more request.
                if (bean.data.size < 10) {
                    //参数表示是否隐藏加载更多View
                    articleAdapter.loadMoreEnd(true)
                } else {
                    articleAdapter.loadMoreComplete()
                }
                // Clearing the flag makes the next response replace the list unless load-more sets
                // it again.
                isRefresh = false
                articleAdapter.setEnableLoadMore(true)
                // Checks the adapter's total rows after the merge, so the empty view appears only
                // when nothing at all is loaded.
                if (articleAdapter.data.size == 0) {
                    articleAdapter.emptyView = notDataView
                }
            }
        })
    }

    override fun onRefresh() {
        // Starting again from page 0 in replace mode discards the pages appended earlier.
        pageIndex = 0
        isRefresh = false
        getData()
    }
}
