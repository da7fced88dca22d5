/*
 * Runs a keyword search for formula entries, with a recent-search history list and paged results
 * that can be marked as favorites. The search box, search button and history rows all set word and
 * call search(), which fills infoAdapter page by page; pageIndex and isRefresh decide whether a
 * response replaces the list or is appended. History lives in wordList for display and in
 * historyWord for SPUtils storage, and both must be edited together. Favorite state is cached in
 * SPUtils under keys built from Code.FORMULA_TYPE and the item id, and is copied onto each result
 * as it arrives.
 */
package com.soldetra.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.Beans.FormulaInfoBean
import com.PrileNex.adapter.EnglishSearchWorkAdapter
import com.DraraLix.AddMyFavoritesRequest
import com.DraraLix.CancelFavoritesRequest
import com.DraraLix.searchFormulaInfoByWordRequest
import com.Utils.Code
import com.Utils.GlideEngine
import com.Utils.TimeUtils
import com.base.BaseActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.soldetra.adapter.FormulaInfoAdapter
import com.fenretia.smartprint.R

import kotlinx.android.synthetic.main.activity_formula_search.*

class FormulaSearchActivity : BaseActivity(), SwipeRefreshLayout.OnRefreshListener {
    // Backs the history list; index 0 always holds the header string, so searched words start at
    // index 1.
    lateinit var wordList: ArrayList<String>
    // Same words as wordList minus the header; this is the set written to SPUtils under
    // "FormulaSearch".
    lateinit var historyWord: LinkedHashSet<String>
    // True means the next response is appended as a further page; false means it replaces the
    // list.
    var isRefresh = false
    // Zero-based page requested from the server; reset to 0 for every new search.
    var pageIndex = 0
    var word = ""
    lateinit var searchWorkAdapter: EnglishSearchWorkAdapter
    lateinit var infoAdapter: FormulaInfoAdapter
    private val typeList = ArrayList<String>()
    // Shown by infoAdapter only when a search succeeds with no rows at all; tapping it searches
    // again from the first page.
    lateinit var notDataView: View
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_formula_search)
        refresh.setColorSchemeColors(resources.getColor(R.color._2EB9FE))
        refresh.setOnRefreshListener(this)
        historyWord = LinkedHashSet()
        wordList = ArrayList()
        // Header row stored as the first entry, which keeps later insertions at index 1.
        wordList.add("最近搜索")
        // Restores saved history; null when nothing has been saved yet.
        val historyRecord = SPUtils.getInstance().getStringSet("FormulaSearch")
        if (historyRecord != null) {
            for (s in historyRecord) {
                wordList.add(s)
                historyWord.add(s)
            }
        }
        searchWorkAdapter = EnglishSearchWorkAdapter()
        recent_search.adapter = searchWorkAdapter
        recent_search.layoutManager = LinearLayoutManager(this)
        recent_search.addItemDecoration(
                DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        )
        searchWorkAdapter.setNewData(wordList)

        val glideEngine = GlideEngine(this)
        infoAdapter = FormulaInfoAdapter(glideEngine)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.addItemDecoration(
                DividerItemDecoration(
                        this,
                        DividerItemDecoration.VERTICAL
                )
        )
        recyclerView.adapter = infoAdapter
        val inflater = layoutInflater
        // Inflated against the list's parent for layout params without attaching it, since the
        // adapter attaches it later.
        notDataView = inflater.inflate(R.layout.recycler_empty_view, recyclerView.parent as ViewGroup, false)
        notDataView.setOnClickListener {
            onRefresh()
        }
        edt_search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Clearing the text returns to the history view and empties results; any edit also
            // resets the button label to the search text.
            override fun afterTextChanged(s: Editable) {
                word = s.toString()
                btn_search.isSelected = !StringUtils.isEmpty(word)
                if (StringUtils.isEmpty(word)) {
                    infoAdapter.setNewData(null)
                    refresh.visibility = View.GONE
                    recent_search.visibility = View.VISIBLE
                }
                btn_search.text = "搜索"
            }
        })
        // The same button starts a search or, once results are shown and its label is the cancel
        // text, clears the search.
        btn_search.setOnClickListener {
            pageIndex = 0
            isRefresh = false
            KeyboardUtils.hideSoftInput(this) // 隐藏输入法
            edt_search.clearFocus()
            // Cancel path: empties the box and results and shows the history again without sending
            // a request.
            if (btn_search.text == "取消") {
                btn_search.text = "搜索"
                edt_search.setText(null)
                btn_search.isSelected = false
                infoAdapter.setNewData(null)
                refresh.visibility = View.GONE
                recent_search.visibility = View.VISIBLE
                searchWorkAdapter.notifyDataSetChanged()
                return@setOnClickListener
            }
            // An empty box sends no request.
            if (StringUtils.isEmpty(word)) return@setOnClickListener
            btn_search.isSelected = true
            refresh.visibility = View.VISIBLE
            recent_search.visibility = View.GONE
            // Moving an existing word to the top keeps duplicates out of the list.
            if (wordList.contains(word)) wordList.remove(word)
            wordList.add(1, word)
            historyWord.add(word)
            // Caps the list at 21 rows, the header plus 20 words; with 21 rows, a new word at
            // index 1 makes 22, so the last word is removed from both collections.
            if (wordList.size > 21) historyWord.remove(wordList.removeAt(wordList.size - 1))
            SPUtils.getInstance().put("FormulaSearch", historyWord)
            search()
        }
        // Both listeners need infoAdapter and searchWorkAdapter, so they are attached only after
        // the adapters are built.
        onLoadMore()
        onItemClick()
        typeList.add("公式")
    }

    private fun onItemClick() {
        // Taps on the whole row are handled by ItemClickListener; the child listener below handles
        // only the favorite controls.
        infoAdapter.onItemClickListener = ItemClickListener(this)
        infoAdapter.onItemChildClickListener =
                BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
                    val dataBean = adapter.data[position] as FormulaInfoBean.DataBean
                    when (view.id) {
                        //收藏
                        R.id.img_collect, R.id.tv_collect -> {
                            // The cached isFavorites flag picks the request, so a tap toggles the
                            // current state.
                            if (dataBean.isFavorites) {
                                //取消收藏
                                cancelFavorites(dataBean)
                            } else {
                                //添加收藏
                                AddMyFavorites(dataBean)
                            }
                        }
                    }
                }

        searchWorkAdapter.onItemChildClickListener =
                BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
                    val word = wordList[position]
                    when (view.id) {
                        // Deletes one word and saves the smaller set right away.
                        R.id.img_del -> {
                            historyWord.remove(word)
                            wordList.remove(word)
                            historyWord.remove(word)
                            SPUtils.getInstance().put("FormulaSearch", historyWord)
                            adapter.notifyDataSetChanged()
                        }
                        // Clear-all keeps the header row so the list keeps its layout.
                        R.id.tv_clear -> {
                            historyWord.clear()
                            wordList.clear()
                            wordList.add("最近搜索")
                            historyWord.clear()
                            SPUtils.getInstance().put("FormulaSearch", historyWord)
                            adapter.notifyDataSetChanged()
                        }
                        // Tapping a saved word fills the box and runs a first-page search via
                        // onRefresh().
                        R.id.tv_item -> {
                            this.word = word
                            btn_search.isSelected = true
                            edt_search.setText(word)
                            edt_search.clearFocus()
                            refresh.visibility = View.VISIBLE
                            recent_search.visibility = View.GONE
                            onRefresh()
                        }
                    }
                }
    }


    private fun onLoadMore() {
        // Each load-more asks for the next page and sets isRefresh so the response is appended.
        infoAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            pageIndex++
            isRefresh = true
            search()
        }, recyclerView)
    }

    // Only onSuccess is handled, so the dialog is closed there and nowhere else.
    private fun search() {
        showDialog()
        searchFormulaInfoByWordRequest.httpRequest(
                word,
                pageIndex,
                object : searchFormulaInfoByWordRequest.CallBackListener {
                    override fun onSuccess(bean: FormulaInfoBean) {
                        // Passes the current query text to the adapter for display.
                        infoAdapter.searchContent(edt_search.text.toString())
                        btn_search.text = "取消"
                        for (dataBean in bean.data) {
                            // Restores each item's favorite mark from the local cache, since the
                            // response is not used for it.
                            val collect = SPUtils.getInstance().getBoolean("fav${Code.FORMULA_TYPE}${dataBean.id}", false)
                            dataBean.isFavorites = collect
                        }
                        // A first page also stops the pull-to-refresh spinner.
                        if (!isRefresh) {
                            refresh.isRefreshing = false
                            infoAdapter.setNewData(bean.data)
                        } else {
                            infoAdapter.addData(bean.data)
                        }
                        // Fewer than 10 rows is taken as the last page; e.g. 7 rows ends paging,
                        // while exactly 10 leaves another load-more possible.
                        if (bean.data.size < 10) {
                            infoAdapter.loadMoreEnd(true)
                        } else {
                            infoAdapter.loadMoreComplete()
                        }
                        isRefresh = false
                        infoAdapter.setEnableLoadMore(true)
                        // Checked on the whole adapter, so an empty later page does not show the
                        // empty view when earlier pages had rows.
                        if (infoAdapter.data.size == 0) {
                            infoAdapter.emptyView = notDataView
                        }
                        dimessDialog()
                    }
                })
    }

    // Sends the item's id, title, image and current time; local state changes only after the
    // server reports success.
    fun AddMyFavorites(dataBean: FormulaInfoBean.DataBean) {
        AddMyFavoritesRequest.httpRequest(
                Code.FORMULA_TYPE,
                dataBean.id,
                dataBean.kTitle,
                "",
                dataBean.kImg,
                TimeUtils.getNowTime(),
                object : AddMyFavoritesRequest.CallBackListener{
                    override fun onSuccess() {
                        // Writes the same key that search() reads, so the mark survives later
                        // searches.
                        SPUtils.getInstance().put("fav${Code.FORMULA_TYPE}${dataBean.id}", true)
                        dataBean.isFavorites = true
                        infoAdapter.notifyDataSetChanged()
                    }
                }
        )
    }

    // Mirror of AddMyFavorites: clears the cached flag and redraws once the server confirms.
    fun cancelFavorites(dataBean: FormulaInfoBean.DataBean) {
        CancelFavoritesRequest.httpRequest(
                dataBean.id,
                Code.FORMULA_TYPE,
                object : CancelFavoritesRequest.CallBackListener {
                    override fun onSuccess() {
                        SPUtils.getInstance().put("fav${Code.FORMULA_TYPE}${dataBean.id}", false)
                        dataBean.isFavorites = false
                        infoAdapter.notifyDataSetChanged()
                    }
                })
    }

    // Used by pull-to-refresh, the empty view and history taps; always restarts at page 0 and
    // replaces the list.
    override fun onRefresh() {
        pageIndex = 0
        isRefresh = false
        search()
    }

}
