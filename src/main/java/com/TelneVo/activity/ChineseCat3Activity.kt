/*
 * Shows a paged list of entries for the category id passed in the intent, fetched page by page
 * through ChineseCat3sRequest. Pull-to-refresh and the first load request page 0 and replace the
 * adapter's rows, while the adapter's load-more callback raises pageIndex, sets isRefresh and
 * appends the next page. Both paths share pageIndex and isRefresh, which the request callbacks
 * reset or roll back. Tapping a row opens either another article list or an HTML viewer, chosen by
 * the row's catOrArticle value.
 */
package com.TelneVo.activity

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
import com.TelneVo.adapter.ChineseResoucesCat3Adapter
import com.DraraLix.ChineseCat3sRequest
import com.Utils.Code
import com.Utils.GlideEngine
import com.Utils.StartActivityUtils
import com.activity.ShowHtmlViewAcitvity
import com.base.BaseActivity
import com.blankj.utilcode.util.StringUtils
import com.fenretia.smartprint.R

class ChineseCat3Activity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {
    // true while a load-more page is requested, so its results are appended
    var isRefresh = false
    /**
     * Zero-based page number sent with each request; onRefresh resets it to 0, and a failed
     * load-more rolls it back by one.
     */
    var pageIndex = 0
    lateinit var cat2Id: String
    lateinit var cat2: String
    lateinit var notDataView: View
    lateinit var cat3Adapter: ChineseResoucesCat3Adapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chinese_cat3)
        findViewById<LinearLayout>(R.id.change_facility).visibility = View.GONE
        // Missing extras become empty strings, so the lateinit fields are always initialised
        // before the first request.
        cat2Id = intent.getStringExtra("cat2Id") ?: ""
        cat2 = intent.getStringExtra("cat2") ?: ""
        findViewById<TextView>(R.id.tv_base_title).text = cat2
        findViewById<SwipeRefreshLayout>(R.id.refresh).setColorSchemeColors(resources.getColor(R.color._2EB9FE))
        findViewById<SwipeRefreshLayout>(R.id.refresh).setOnRefreshListener(this)
        cat3Adapter = ChineseResoucesCat3Adapter(GlideEngine(this))
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(DividerItemDecoration(this, LinearLayoutManager.VERTICAL))
        findViewById<RecyclerView>(R.id.recyclerView).adapter = cat3Adapter
        // Inflated against the list's parent without attaching it; it becomes the adapter's empty
        // view only when a load leaves no rows, and tapping it reloads from page 0.
        notDataView = this.layoutInflater.inflate(R.layout.recycler_empty_view, findViewById<RecyclerView>(R.id.recyclerView).parent as ViewGroup, false)
        notDataView.setOnClickListener { onRefresh() }
        // The load-more listener is registered before the first request.
        onLoadMore()
        getData()

        cat3Adapter.setOnItemClickListener { adapter, view, position ->
            adapter.data[position].let {
                it as ChineseRecommendArticlesBean.DataBean
                // "1" marks a sub-category, which is opened as another list keyed by catId; any
                // other value is treated as an article and opened in the HTML viewer with its
                // audio URL and description.
                if (it.catOrArticle == "1") {
                    val intent = Intent(this@ChineseCat3Activity, ChineseArticleActivity::class.java)
                    intent.putExtra("catId", it.id)
                    intent.putExtra("cat3", it.title)
                    StartActivityUtils.startActivity(intent)
                } else {
                    val intent = Intent(
                        this@ChineseCat3Activity,
                        ShowHtmlViewAcitvity::class.java
                    )
                    intent.putExtra("type", "ChineseArticle")
                    intent.putExtra("id", it.id)
                    intent.putExtra("mp3Url", it.mp3Url)
                    intent.putExtra(Code.TITLE, it.title)
                    intent.putExtra(Code.CONTENT, it.shortDesc)
                    intent.putExtra(Code.FAVORITESTYPE, Code.CHINESE_TYPE)
                    intent.putExtra(Code.IMAGEURL, "")
                    StartActivityUtils.startActivity(intent)
                }
            }
        }
    }


    private fun onLoadMore() {
        cat3Adapter.setOnLoadMoreListener({
            pageIndex++
            isRefresh = true
            getData()
        }, findViewById<RecyclerView>(R.id.recyclerView))
    }

    private fun getData() {
        ChineseCat3sRequest.httpRequest(cat2Id,pageIndex,object :ChineseCat3sRequest.CallBackListener{
            override fun onSuccess(bean: ChineseRecommendArticlesBean?) {
                // Titles, and descriptions that are not empty, are converted from HTML markup to
                // plain text before display.
                bean!!.data.forEach {
                    it.title = Html.fromHtml(it.title).toString()
                    if(!StringUtils.isEmpty(it.shortDesc)){
                        it.shortDesc = Html.fromHtml(it.shortDesc).toString()
                    }
                }
                // False means a first load or a refresh, so the spinner stops and the rows are
                // replaced; true means a load-more page, whose rows are appended.
                if(!isRefresh){
                    findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing = false
                    cat3Adapter.setNewData(bean.data)
                }else{
                    cat3Adapter.addData(bean.data)
                }
                // A page with fewer than 10 rows is taken as the last one, so 7 rows ends further
                // loading, while a full page of 10 lets the next scroll ask for pageIndex + 1.
                if(bean.data.size<10){
                    cat3Adapter.loadMoreEnd(true)
                }else{
                    cat3Adapter.loadMoreComplete()
                }
                isRefresh=false
                cat3Adapter.setEnableLoadMore(true)
                if(cat3Adapter.data.size==0){
                    cat3Adapter.emptyView=notDataView
                }
            }

            override fun onError() {
                runOnUiThread{
                    if (isRefresh) {
                        // Undoing the increment means the next scroll asks for the same page
                        // again, e.g. page 2 fails, pageIndex returns to 1, and the next load-more
                        // requests 2.
                        pageIndex--
                        isRefresh = false
                    }
                    findViewById<SwipeRefreshLayout>(R.id.refresh).isRefreshing = false
                    cat3Adapter.loadMoreComplete()
                }
            }
        })
    }

    override fun onRefresh() {
        pageIndex=0
        isRefresh = false
        getData()
    }
}
