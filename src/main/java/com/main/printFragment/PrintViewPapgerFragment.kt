/*
 * Shows one page of a material-printing pager. It takes a category bean from its arguments, lists
 * that bean's second-level categories as a horizontal tab strip, and loads the selected tab's
 * materials page by page into a two-column staggered grid. Tab clicks, pull-to-refresh, the empty
 * view and load-more all adjust the shared state (cat2, pageIndex, isRefresh) before calling
 * loadData. loadData's success callback then either replaces or appends items depending on
 * isRefresh. Item child clicks toggle favorites or open a print preview, and an EventBus
 * subscription registered in onStart bumps a print count when a print is reported.
 */
package com.main.printFragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.Beans.PrintSourceBean
import com.Beans.PrintSourceCatBean
import com.DraraLix.AddMyFavoritesRequest
import com.DraraLix.CancelFavoritesRequest
import com.DraraLix.GetPrintSourceRequest
import com.Utils.Code
import com.Utils.EventBusMessage
import com.Utils.GlideEngine
import com.Utils.ImageDisposeUtil
import com.Utils.StartActivityUtils
import com.Utils.TimeUtils
import com.activity.PrintPreviewActivity
import com.baidu.mobstat.StatService
import com.base.BaseFragment
import com.blankj.utilcode.util.CacheDoubleUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenretia.smartprint.R
import com.main.adapter.MaterialAdapter
import com.main.adapter.PrintSourceCat2Adapter

import kotlinx.android.synthetic.main.fragment_print_view_papger.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Holds the same text as the key that newInstance writes and onLazyInitView reads, both as
 * literals.
 */
private const val CAT2LIST = "cat2List"

class PrintViewPapgerFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    companion object {
        @JvmStatic
        fun newInstance(cat2List: PrintSourceCatBean.DataBean): PrintViewPapgerFragment {
            val fragment = PrintViewPapgerFragment()
            val bundle = Bundle()
            // The bean travels as a Serializable in the arguments, so it is restored with the
            // fragment; onLazyInitView reads it back under this key.
            bundle.putSerializable("cat2List", cat2List)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * cat1 is fixed from the bean, while cat2 tracks the selected tab; both go to every page
     * request.
     */
    lateinit var cat1: String
    lateinit var cat2: String
    lateinit var cat2List: PrintSourceCatBean.DataBean
    /**
     * Holds the 1-based page number sent with each request; a refresh or tab switch resets it to
     * 1, load-more raises it, and a failed load-more lowers it again.
     */
    var pageIndex = 1


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_print_view_papger, container, false)
    }


    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // All setup depends on the arguments; the adapters must exist before onItemClick and
        // onLoadMore run, because both skip listener setup when materialAdapter is null.
        if (arguments != null) {
            refresh.setOnRefreshListener(this)
            cat2List = requireArguments().getSerializable("cat2List") as PrintSourceCatBean.DataBean
            recyclerView_title.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            cat1 = cat2List.cat1
            // The first second-level category starts selected; an empty cat2List throws
            // IndexOutOfBoundsException here.
            cat2 = cat2List.cat2List[0].cat2
           cat2Adapter = PrintSourceCat2Adapter()
            recyclerView_title.adapter = cat2Adapter
            cat2Adapter.setNewData(cat2List.cat2List)
            cat2Adapter.selectItem(cat2)
            imgList = ArrayList<PrintSourceBean.DataBean>()
            // The item width is half the app screen width minus the dp_35 dimension in pixels, as
            // a Float; for example, a 1080 px screen with dp_35 at 105 px gives 540 - 105 = 435f.
            materialAdapter = MaterialAdapter(GlideEngine(this), (ScreenUtils.getAppScreenWidth() / 2 - requireActivity().resources.getDimension(R.dimen.dp_35)))
            recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            recyclerView.adapter = materialAdapter
            (recyclerView.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
            // Inflated against the grid's parent for layout params; loadData attaches it only when
            // the adapter ends up empty, and tapping it reloads page 1.
            notDataView = layoutInflater.inflate(R.layout.recycler_empty_view, recyclerView.parent as ViewGroup, false)
            notDataView!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    onRefresh()
                }
            })
            onItemClick()
            loadData()
            onLoadMore()
        }

    }

    /**
     * Here isRefresh set to true means "append": loadData's success adds the next page to the
     * existing items, and onError rolls pageIndex back.
     */
    private fun onLoadMore() {
        if (materialAdapter != null) {
            materialAdapter!!.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
                override fun onLoadMoreRequested() {
                    pageIndex++
                    isRefresh = true
                    loadData()
                }
            }, recyclerView)
        }
    }

    /**
     * A tab click switches cat2, empties the grid, resets pageIndex to 1 and reloads, so the new
     * category starts from its first page.
     */
    private fun onItemClick() {
        cat2Adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                cat2 = (cat2List.cat2List[position] as PrintSourceCatBean.DataBean.Cat2ListBean).cat2
                cat2Adapter.selectItem(cat2)
                cat2Adapter.notifyDataSetChanged()
                if (materialAdapter != null) {
                    // Clearing first keeps the previous category's items from showing while the
                    // new page loads.
                    materialAdapter!!.setNewData(null)
                }
                if (materialAdapter != null) {
                    materialAdapter!!.notifyDataSetChanged()
                }
                pageIndex = 1
                loadData()
                val map: MutableMap<String, String> = HashMap()
                map["类目名称"] = cat2
                // Reports the chosen category name to the Baidu statistics service as event
                // "xwch15" with a count of 1.
                StatService.onEvent(activity, "xwch15", "素材打印-二级类目", 1, map)
            }
        })
        if (materialAdapter != null) {
            // The item's isFavorites string decides the action: "0" adds, "1" cancels, and any
            // other value does nothing.
            materialAdapter!!.setOnItemChildClickListener { adapter, view, position ->
                val bean = adapter.data[position] as PrintSourceBean.DataBean
                if (view.id == R.id.img_collect) {
                    if (bean.isFavorites == "0") {
                        addFavorites(bean, position)
                    } else if (bean.isFavorites == "1") {
                        cancelFavorites(bean, position)
                    }
                } else if (view.id == R.id.img_print) {
                    showDialog()
                    val bitmap = ImageDisposeUtil.toGray(bean.bitmap)
                    // The grayscale bitmap goes through the cache rather than the Intent;
                    // PrintPreviewActivity is pointed to it by the PRINT_RESOURCE activity name.
                    CacheDoubleUtils.getInstance().put(Code.PRINT_RESOURCE, bitmap)
                    val intent = Intent(activity, PrintPreviewActivity::class.java)
                    intent.putExtra("type", "")
                    intent.putExtra(Code.ACTIVITY_NAME, Code.PRINT_RESOURCE)
                    intent.putExtra(Code.PICURL, bean.imageUrl)
                    // The addPrintNum handler later checks this index against the adapter's
                    // current data.
                    intent.putExtra("resource_pos", position)
                    StartActivityUtils.startActivity(intent)
                    dimessDialog()
                }
            }
        }
    }


    private fun loadData() {

        // The request asks for page pageIndex of (cat1, cat2); onSuccess does not switch threads
        // itself, while onError posts its work with runOnUiThread.
        GetPrintSourceRequest.httpRequest(cat1, cat2, pageIndex, object : GetPrintSourceRequest.CallBackListener {
            override fun onSuccess(bean: PrintSourceBean?, tag: String) {

                // The spinner is looked up through view each time, so a callback that arrives
                // after the view is gone changes nothing.
                if (view?.findViewById<SwipeRefreshLayout>(R.id.refresh) != null) {
                    view?.findViewById<SwipeRefreshLayout>(R.id.refresh)?.isRefreshing = false
                }
                // Items are used only when the page is nonempty and the callback's tag equals
                // cat1; a null bean throws at bean!!.
                if (bean!!.data.size > 0 && tag == cat1) {
                    // With isRefresh false (first load, refresh or tab switch) the data is
                    // replaced and the grid scrolls to the top; with true (load-more) the page is
                    // appended.
                    if (!isRefresh) {
                        if (materialAdapter != null) {
                            materialAdapter!!.setNewData(bean.data)
                        }
                        view?.findViewById<RecyclerView>(R.id.recyclerView)?.smoothScrollToPosition(0)
                    } else {
                        materialAdapter?.addData(bean.data)
                    }
                }
                // fewer items than a full page means there is nothing more to load
                if (bean!!.data.size < 30) {
                    if (materialAdapter != null) {
                        // Passing true hides the end-of-list footer; for example, a page of 12
                        // items ends paging, while a page of 30 re-arms load-more for the next
                        // page.
                        materialAdapter!!.loadMoreEnd(true)
                    }
                } else {
                    if (materialAdapter != null) {
                        materialAdapter!!.loadMoreComplete()
                    }
                }
                // Resetting here means a later refresh or tab switch replaces the data instead of
                // appending to it.
                isRefresh = false
                if (materialAdapter != null) {
                    materialAdapter!!.setEnableLoadMore(true)
                }
                // The empty view is set only when the adapter holds no items after this response,
                // such as a first page that returned nothing.
                if (materialAdapter?.data != null) {
                    if (materialAdapter!!.data.size == 0) {
                        if (materialAdapter != null) {
                            materialAdapter!!.setEmptyView(notDataView)
                        }
                    }
                }
            }

            override fun onError() {
                activity?.runOnUiThread(object : Runnable {
                    override fun run() {
                        // Undoing load-more's increment makes the retry ask for the same page; for
                        // example, a failed page 3 sets pageIndex back to 2, and the next
                        // load-more requests 3 again.
                        if (isRefresh) {
                            pageIndex--
                            isRefresh = false
                        }
                        if (view?.findViewById<SwipeRefreshLayout>(R.id.refresh) != null) {
                            view?.findViewById<SwipeRefreshLayout>(R.id.refresh)?.isRefreshing = false
                        }
                        if (materialAdapter != null) {
                            materialAdapter!!.loadMoreComplete()
                        }
                    }
                })
            }
        })
    }


    /**
     * Also called by the empty view's click; it reloads page 1 in replace mode.
     */
    override fun onRefresh() {
        pageIndex = 1
        isRefresh = false
        loadData()

    }


    /**
     * The favorite flag and cell change only inside onSuccess; no failure callback is handled, so
     * the item keeps its old state otherwise.
     */
    private fun addFavorites(bean: PrintSourceBean.DataBean, pos: Int) {
        AddMyFavoritesRequest.httpRequest("素材打印", bean.id.toString(), "", "", bean.imageUrl, TimeUtils.getNowTime(), object : AddMyFavoritesRequest.CallBackListener {
            override fun onSuccess() {
                bean.isFavorites = "1"
                if (materialAdapter != null) {
                    materialAdapter!!.notifyItemChanged(pos)
                }
            }
        })
    }


    /**
     * Mirrors addFavorites: on success the flag returns to "0" and only that position is redrawn.
     */
    private fun cancelFavorites(bean: PrintSourceBean.DataBean, pos: Int) {
        CancelFavoritesRequest.httpRequest(bean.id.toString(), "素材打印", object : CancelFavoritesRequest.CallBackListener {
            override fun onSuccess() {
                bean.isFavorites = "0"
                if (materialAdapter != null) {
                    materialAdapter!!.notifyItemChanged(pos)
                }
            }
        })
    }


    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the adapter can be updated
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun EventBus(message: EventBusMessage) {
        if ("addPrintNum" == message.type) {
            if (materialAdapter != null) {
                // obg is the printed item's index and msg its picture. Every live page gets the
                // event, so only a page whose item there is that picture counts it.
                val pos = message.obg as Int
                // getOrNull yields null for an index past this page's list, for example after a
                // tab switch shortened it, instead of throwing.
                val bean = materialAdapter!!.data.getOrNull(pos) as PrintSourceBean.DataBean?
                if (bean != null && bean.imageUrl == message.msg) {
                    bean.printNum = bean.printNum + 1
                    materialAdapter!!.notifyItemChanged(pos)
                }
            }
        }
    }

    public override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, while unregistering happens once in
        // onDestroy; registering the same subscriber twice makes EventBus throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Registration lasts through stop and start, so prints reported while this page is in the
        // background still update its counts.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Created in onLazyInitView and used by onItemClick and to mark the selected tab.
     */
    lateinit var cat2Adapter: PrintSourceCat2Adapter
    private var time: Long = 0
    var materialAdapter: MaterialAdapter? = null
    /**
     * Set to true only by load-more; it selects append mode in loadData and is cleared after each
     * success or failed load-more.
     */
    var isRefresh = false
    var notDataView: View? = null
    lateinit var imgList: ArrayList<PrintSourceBean.DataBean>

}
