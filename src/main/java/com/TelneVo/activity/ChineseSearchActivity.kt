/*
 * Searches Chinese articles by keyword, keeps a recent-search history and pages the results.
 * Typing switches between the history list and the results, and the search button either cancels
 * or runs a new search. search() sends word and pageIndex to SearchChineseArticlesRequest, and on
 * success strips HTML from the items, then replaces or appends them depending on isRefresh. The
 * history lives in wordList, shown with a header row at index 0, and in historyWord, which is
 * saved under "chineseWord". Both must be changed together.
 */
package com.TelneVo.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.Beans.ChineseRecommendArticlesBean
import com.TelneVo.adapter.ChineseResoucesCat3Adapter
import com.TelneVo.adapter.SearchWorkAdapter
import com.DraraLix.SearchChineseArticlesRequest
import com.Utils.Code
import com.Utils.GlideEngine
import com.Utils.StartActivityUtils
import com.activity.ShowHtmlViewAcitvity
import com.baidu.mobstat.StatService
import com.base.BaseActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.fenretia.smartprint.R
import kotlinx.android.synthetic.main.activity_chinese_search.*

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashSet

class ChineseSearchActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Row 0 is always the fixed header row, and history words follow it with the newest at index
     * 1.
     */
    lateinit var wordList: ArrayList<String>
    lateinit var searchWorkAdapter: SearchWorkAdapter
    lateinit var cat3Adapter: ChineseResoucesCat3Adapter
    /**
     * Zero-based page number. Every fresh search and refresh resets it to 0, and load-more adds
     * one.
     */
    var pageIndex = 0
    var isRefresh = false //是否是加载更多


    var word=""

    /**
     * Holds the same words as wordList without the header. This set, not the list, is what gets
     * persisted.
     */
    lateinit var historyWord:LinkedHashSet<String>

    lateinit var notDataView: View//没有数据界面

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chinese_search)

        //刷新控件颜色
        refresh.setColorSchemeColors(resources.getColor(R.color._2EB9FE))
        refresh.setOnRefreshListener(this)

        historyWord= LinkedHashSet()
        wordList= ArrayList()
        wordList.add("最近搜索")

        // Restores saved words after the header. When nothing has been saved yet, the null check
        // leaves only the header.
        if (SPUtils.getInstance().getStringSet("chineseWord")!=null){

            for (s in SPUtils.getInstance().getStringSet("chineseWord")){
                wordList.add(s)
                historyWord.add(s)

            }
        }


        searchWorkAdapter= SearchWorkAdapter()
        recent_search.adapter=searchWorkAdapter
        recent_search.layoutManager=LinearLayoutManager(this)
        recent_search.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))

        searchWorkAdapter.setNewData(wordList)

        cat3Adapter= ChineseResoucesCat3Adapter(GlideEngine(this))

        //RecyclerView的一些初始化
        recyclerView.layoutManager=LinearLayoutManager(this)
        //给RecyclerView加横线
        recyclerView.addItemDecoration(DividerItemDecoration(this,DividerItemDecoration.VERTICAL))

        recyclerView.adapter = cat3Adapter

        // Inflated with the parent only for layout params and not attached. Tapping it reloads
        // page 0.
        notDataView = layoutInflater.inflate(R.layout.recycler_empty_view,recyclerView.parent as ViewGroup, false)
        notDataView.setOnClickListener { onRefresh() }

        edt_search.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {

                // Any edit resets the button label to search, so a click after editing starts a
                // new search instead of cancelling. Emptying the field drops the results and shows
                // the history again.
                word=s.toString()
                btn_search.isSelected=!StringUtils.isEmpty(word)

                if (StringUtils.isEmpty(word)){
                    cat3Adapter.setNewData(null)

                    refresh.visibility= View.GONE
                    recent_search.visibility=View.VISIBLE
                }
                btn_search.text="搜索"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }


        })

        // Paging is reset first so that both branches start from page 0.
        btn_search.setOnClickListener {
            pageIndex = 0
            isRefresh=false
            KeyboardUtils.hideSoftInput(this@ChineseSearchActivity)
            edt_search.clearFocus()
                // The cancel label is set only in onSuccess, so this branch runs only after a
                // search has returned.
                if (btn_search.text=="取消"){
                    btn_search.text="搜索"
                    edt_search.setText(null)
                    btn_search.isSelected=false

                    cat3Adapter.setNewData(null)
                    refresh.visibility=View.GONE
                    recent_search.visibility=View.VISIBLE
                    searchWorkAdapter.notifyDataSetChanged()

                }else{
                    if (StringUtils.isEmpty(word)){
                        return@setOnClickListener
                    }

                    btn_search.isSelected=true
                    refresh.visibility=View.VISIBLE
                    recent_search.visibility=View.GONE

                    // This moves a repeated word to the front instead of duplicating it. For
                    // example, searching b in [header, a, b] gives [header, b, a].
                    if (wordList.contains(word)){
                        wordList.remove(word)
                    }
                    wordList.add(1,word)

                    historyWord.add(word)
                    // 21 is the header plus 20 words. Rows past the cap are dropped from both the
                    // shown list and the saved set.
                    while (wordList.size>21){
                        historyWord.remove(wordList.removeAt(wordList.size-1))
                    }
                    // The history is saved before the request, so the word is kept even if the
                    // search never returns.
                    SPUtils.getInstance().put("chineseWord",historyWord)


                    search()
                }
        }
        onLoadMore()
        onItemClick()

    }

    private fun onItemClick() {
        cat3Adapter.setOnItemClickListener { adapter, view, position ->
            val dataBean:ChineseRecommendArticlesBean.DataBean=adapter.data[position] as ChineseRecommendArticlesBean.DataBean
            StartActivityUtils.startActivity(Intent(this,ShowHtmlViewAcitvity::class.java).apply {
                putExtra("type", "ChineseArticle")
                putExtra("id", dataBean.id)
                putExtra("mp3Url", dataBean.mp3Url)
                putExtra(Code.TITLE, dataBean.title)
                putExtra(Code.CONTENT, dataBean.shortDesc)
                putExtra(Code.FAVORITESTYPE, Code.CHINESE_TYPE)
                putExtra(Code.IMAGEURL, "")
            })


        }

        searchWorkAdapter.setOnItemChildClickListener { adapter, view, position ->
            val word=wordList.get(position)

            when(view.id){

                // Clearing leaves only the header row and saves an empty set.
                R.id.tv_clear->{
                    historyWord.clear()
                    wordList.clear()
                    wordList.add("最近搜索")
                    historyWord.clear()
                    SPUtils.getInstance().put("chineseWord",historyWord)
                    adapter.notifyDataSetChanged()
                }

                R.id.img_del->{

                    historyWord.remove(word)
                    wordList.remove(word)
                    historyWord.remove(word)
                    SPUtils.getInstance().put("chineseWord",historyWord)
                    adapter.notifyDataSetChanged()
                }
                // setText also triggers afterTextChanged, which sets word again and resets the
                // label. onRefresh then loads page 0.
                R.id.tv_work->{

                    this.word=word
                    btn_search.isSelected=true
                    edt_search.setText(word)
                    edt_search.clearFocus()
                    refresh.visibility=View.VISIBLE
                    recent_search.visibility=View.GONE

                    onRefresh()
                }
            }

        }

    }

    /**
     * isRefresh is set to true so that the next response is appended instead of replacing the
     * list.
     */
    private fun onLoadMore() {
        //加载更多
        cat3Adapter.setOnLoadMoreListener({
            pageIndex +=1
            isRefresh = true
            search()
        },recyclerView)
    }

    private fun search(){
        showDialog()

        val map=HashMap<String,String>()
        map.put("搜索内容",word)
        // Reports an analytics event carrying the searched word.
        StatService.onEvent(this, "xwch11", "语文资料-搜索内容", 1, map)

        SearchChineseArticlesRequest.httpRequest(word,pageIndex,object :SearchChineseArticlesRequest.CallBackListener{

            override fun onSuccess(bean: ChineseRecommendArticlesBean) {
                // Titles and non-empty descriptions arrive as HTML and are turned into plain text
                // before display.
                for (dataBean in bean.data) {

                    dataBean.title=Html.fromHtml(dataBean.title).toString()
                    if (!StringUtils.isEmpty(dataBean.shortDesc)){

                        dataBean.shortDesc=Html.fromHtml(dataBean.shortDesc).toString()
                    }

                }

                btn_search.text="取消"
                // The current field text is passed to the adapter along with the results.
                cat3Adapter.searchContent(edt_search.getText().toString())
                // The first page replaces the list and stops the pull-to-refresh spinner. Later
                // pages are added to the end.
                if (!isRefresh) {
                    refresh.isRefreshing = false
                    cat3Adapter.setNewData(bean.data) //初始
                }else {
                    cat3Adapter.addData(bean.data)
                }

                // A page with fewer than 10 items counts as the last one. For example, 7 items
                // ends loading; exactly 10 leaves load-more armed even if nothing follows.
                if (bean.data.size < 10) {
                    cat3Adapter.loadMoreEnd(true)
                }else{
                    cat3Adapter.loadMoreComplete()
                }

                // This resets the flag so that the next response replaces the list unless
                // load-more sets it again.
                isRefresh = false
                cat3Adapter.setEnableLoadMore(true)

                // The empty view is set only when the adapter holds no items after this response.
                if (cat3Adapter.data.size == 0){
                    cat3Adapter.setEmptyView(notDataView)
                }
                dimessDialog()
            }

        })

    }


    /**
     * Pull-to-refresh and history taps both come here to reload page 0 for the current word.
     */
    override fun onRefresh() {
        pageIndex = 0
        isRefresh = false
        search()
    }

}
