/*
 * Searches English articles by keyword, keeps a list of recent searches, and shows the results
 * page by page with pull-to-refresh and load-more. The typed text is kept in word. The search
 * button, a history tap or a refresh all lead to search(), which sends word and pageIndex to
 * SearchEnglishArticlesRequest. The result then replaces the adapter's data or is appended to it,
 * depending on isRefresh. Recent words are held twice: wordList feeds the history list with a
 * header row at index 0, and historyWord is the set saved to SPUtils under "EnglishWord". The
 * history list shows while the box is empty; the result list shows after a search.
 */
package com.PrileNex.Activity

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
import com.PrileNex.adapter.EnglishResoucesCat3Adapter
import com.PrileNex.adapter.EnglishSearchWorkAdapter
import com.DraraLix.SearchEnglishArticlesRequest
import com.Utils.Code
import com.Utils.GlideEngine
import com.Utils.StartActivityUtils
import com.activity.ShowHtmlViewAcitvity
import com.baidu.mobstat.StatService
import com.base.BaseActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenretia.smartprint.R

import kotlinx.android.synthetic.main.activity_english_search.*

import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashSet

class EnglishSearchActivity() : BaseActivity(), SwipeRefreshLayout.OnRefreshListener{
    lateinit var cat3Adapter: EnglishResoucesCat3Adapter
    /**
     * Zero-based page sent with each request. It is reset to 0 by a new search or a refresh, and
     * raised by one on each load-more.
     */
    var pageIndex = 0
    lateinit var notDataView: View
    lateinit var searchWorkAdapter: EnglishSearchWorkAdapter
    var word : String = ""
    /**
     * Index 0 always holds the "最近搜索" header, so saved words start at index 1 and the adapter's
     * positions match this list directly.
     */
    lateinit var wordList: ArrayList<String>
    lateinit var historyWord: LinkedHashSet<String>
    /**
     * True only while a load-more request is running, so that onSuccess appends rather than
     * replaces. Every success sets it back to false.
     */
    var isRefresh = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_english_search)
        refresh.setColorSchemeColors(resources.getColor(R.color._2EB9FE))
        refresh.setOnRefreshListener(this)

        //  历史搜索
        historyWord = LinkedHashSet()
        wordList = ArrayList()
        wordList.add("最近搜索")
        // Saved words are added in the set's iteration order after the header. A missing key adds
        // nothing.
        SPUtils.getInstance().getStringSet("EnglishWord")?.forEach {
            wordList.add(it)
            historyWord.add(it)
        }

        searchWorkAdapter = EnglishSearchWorkAdapter()
        recent_search.adapter = searchWorkAdapter
        recent_search.layoutManager = LinearLayoutManager(this)
        recent_search.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        searchWorkAdapter.setNewData(wordList)


        // 适配器加载
        cat3Adapter = EnglishResoucesCat3Adapter(GlideEngine(this))
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        recyclerView.adapter = cat3Adapter
        // Inflated against the list's parent for layout params but not attached; the adapter shows
        // it only when a search returns nothing. Tapping it reruns page 0.
        notDataView = layoutInflater.inflate(R.layout.recycler_empty_view, (recyclerView.parent as ViewGroup), false)

        notDataView.setOnClickListener {
            onRefresh()
        }

        edt_search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(edit: Editable) {
                word = edit.toString()
                // The button looks active only while there is text. Clearing the box drops old
                // results and shows the history again.
                btn_search.isSelected = !StringUtils.isEmpty(word)
                if (StringUtils.isEmpty(word)) {
                    cat3Adapter.setNewData(null)
                    refresh.visibility = View.GONE
                    recent_search.visibility = View.VISIBLE
                }
                // Any edit resets the label, so the next click searches again instead of
                // cancelling.
                btn_search.text = "搜索"
            }

            override fun beforeTextChanged(
                charSequence: CharSequence,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }

            override fun onTextChanged(
                charSequence: CharSequence,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }

        })

        btn_search.setOnClickListener {
            pageIndex = 0
            isRefresh = false
            KeyboardUtils.hideSoftInput(this)
            edt_search.clearFocus()
            // The label reads "取消" only after a successful search, so a second click clears the
            // box and results and goes back to history.
            if(btn_search.text == "取消"){
                btn_search.text = "搜索"
                edt_search.setText(null)
                btn_search.isSelected = false
                cat3Adapter.setNewData(null)
                refresh.visibility = View.GONE
                recent_search.visibility = View.VISIBLE
                searchWorkAdapter.notifyDataSetChanged()
            }else if (!StringUtils.isEmpty(word)){
                btn_search.isSelected = true
                refresh.visibility = View.VISIBLE
                recent_search.visibility = View.GONE
                // The word is removed first and then inserted at index 1, so a repeated word moves
                // to the top without a duplicate. For example, [header, a, b] searching b gives
                // [header, b, a].
                if (wordList.contains(word)){
                    wordList.remove(word)
                }
                wordList.add(1,word)

                historyWord.add(word)

                // Caps the list at the header plus 20 words. On a 22nd entry, the last (oldest)
                // word is removed from both the list and the saved set.
                if (wordList.size>21){
                    historyWord.remove(wordList.removeAt(wordList.size -1))
                }
                SPUtils.getInstance().put("EnglishWord",historyWord)
                search()
            }
        }

        onLoadMore()
        onItemClick()
    }

    private fun onItemClick(){
        // Opens the tapped article, passing its id, audio URL, title and short description.
        cat3Adapter.setOnItemClickListener { adapter, view, position ->
            var data = adapter.data[position] as ChineseRecommendArticlesBean.DataBean
            val intent = Intent(this, ShowHtmlViewAcitvity::class.java)
            intent.putExtra("type", "EnglishArticle")
            intent.putExtra("id", data.id)
            intent.putExtra("mp3Url", data.mp3Url)
            intent.putExtra(Code.TITLE, data.title)
            intent.putExtra(Code.CONTENT, data.shortDesc)
            intent.putExtra(Code.FAVORITESTYPE, Code.ENGLISH_TYPE)
            intent.putExtra(Code.IMAGEURL, "")
            StartActivityUtils.startActivity(intent)
        }
        searchWorkAdapter.setOnItemChildClickListener { adapter, view, position ->
            var word = wordList.get(position)
            // Position indexes wordList directly, which works because the header sits at index 0
            // in both lists.
            when(view.id){
                R.id.tv_item ->{
                    // The field is set explicitly because the local word shadows it. onRefresh
                    // then searches page 0 and replaces the results.
                    this@EnglishSearchActivity.word = word
                    btn_search.isSelected = true
                    edt_search.setText(word)
                    edt_search.clearFocus()
                    refresh.visibility = View.VISIBLE
                    recent_search.visibility = View.GONE
                    onRefresh()
                }
                R.id.tv_clear ->{
                    historyWord.clear()
                    wordList.clear()
                    // The header is added back so the list keeps its first row after clearing.
                    wordList.add("最近搜索")
                    historyWord.clear()
                    SPUtils.getInstance().put("EnglishWord",historyWord)
                    adapter.notifyDataSetChanged()
                }
                R.id.img_del ->{
                    historyWord.remove(word)
                    // Removes the word by value, so the header row is left alone.
                    wordList.remove(word)
                    historyWord.remove(word)
                    SPUtils.getInstance().put("EnglishWord",historyWord)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    private fun onLoadMore(){
        cat3Adapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            // Requests the next page in append mode.
            pageIndex++
            isRefresh = true
            search()
        },recyclerView)
    }


    private fun search(){
        showDialog()

        //  百度统计
        val map = HashMap<String,String>()
        map.put("搜索内容",word)
        // Reports the search keyword as a statistics event before the request is sent.
        StatService.onEvent(this, "xwch06", "英语资料-搜索内容", 1, map)


        SearchEnglishArticlesRequest.httpRequest(word,pageIndex,object :
            SearchEnglishArticlesRequest.CallBackListener {
            override fun onSuccess(bean: ChineseRecommendArticlesBean) {
                bean.data.forEach{
                    // Titles and descriptions come back as HTML and are converted to plain text
                    // for display.
                    it.title = Html.fromHtml(it.title).toString()
                    if (!StringUtils.isEmpty(it.shortDesc)){
                        it.shortDesc = Html.fromHtml(it.shortDesc).toString()
                    }
                }
                // Gives the adapter the current box text for use when drawing the results.
                cat3Adapter.searchContent(edt_search.text.toString())
                btn_search.text = "取消"
                // A new search or refresh replaces the list and stops the refresh spinner;
                // load-more appends.
                if (!isRefresh) {
                    refresh.isRefreshing = false
                    cat3Adapter.setNewData(bean.data)
                } else {
                    cat3Adapter.addData(bean.data)
                }

                // Pages are taken to hold 10 items: a page of, say, 7 ends load-more for good, and
                // a page of 10 allows another request.
                if (bean.data.size < 10) {
                    cat3Adapter.loadMoreEnd(true)
                } else {
                    cat3Adapter.loadMoreComplete()
                }
                isRefresh = false
                cat3Adapter.setEnableLoadMore(true)
                // The empty view is set only when the whole list, not just this page, has no
                // items.
                if (cat3Adapter.data.size == 0) {
                    cat3Adapter.emptyView = notDataView
                }
                dimessDialog()
            }
        })
    }

    /**
     * Called on pull-to-refresh, on a history tap and on an empty-view tap; always restarts from
     * page 0 in replace mode.
     */
    override fun onRefresh() {
        pageIndex = 0
        isRefresh = false
        search()
    }

}
