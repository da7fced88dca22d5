/*
 * Shows up to five wrong-book entries in a three-column grid plus a trailing "see more" entry that
 * opens the full list, and records which items are favorites. On lazy init, loadView attaches an
 * adapter to the shared wrongBookBeans list. Then onLoad fills that list, either from JSON cached
 * in SPUtils under "GetDefaultWrongBook" or from WrongBookListRequest, whose success rewrites that
 * cache. Both paths end in WrongBookBean, which rebuilds the list and notifies the adapter, so
 * loadView must run first for the grid to refresh. A "refresh_wrongBook" EventBus message fetches
 * again from the network.
 */
package com.main.study

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.Beans.FavoritesListBean
import com.Beans.WrongBookBean
import com.DraraLix.MyFavoritesListRequest
import com.DraraLix.WrongBookListRequest
import com.Utils.EventBusMessage
import com.Utils.StartActivityUtils
import com.activity.PrinterListActivity
import com.adapter.WrongBookAdapter
import com.baidu.mobstat.StatService
import com.base.BaseFragment
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenretia.smartprint.R
import com.fensano.DeviceUpDatePopu
import com.cyneMex.AllWrongBookActivity
import com.cyneMex.WrongBookDetailsActivity

import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WrongBookFragment : BaseFragment() {

    /**
     * Assigned only inside showUpdatePopu, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var updatePopu: DeviceUpDatePopu
    /**
     * Backing list handed to the adapter by reference, so it is only mutated in place; the click
     * handler indexes it with the adapter position.
     */
    private val wrongBookBeans = ArrayList<WrongBookBean.DataBean>()

    private var adapter: WrongBookAdapter? = null
    /**
     * Last full response, passed unabridged to AllWrongBookActivity; null until the first load
     * completes.
     */
    private var workBean: WrongBookBean? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_wrong_book, container, false)
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)

        loadView()
        onLoad()
    }

    private fun showUpdatePopu() {
        updatePopu = DeviceUpDatePopu(activity as Context)
        // Outside taps do not close the popup; confirm opens the printer list and cancel does
        // nothing.
        updatePopu.setOutSideDismiss(false)
        updatePopu.showPopupWindow()
        updatePopu.setListener(object : DeviceUpDatePopu.onClickListener {
            override fun onCancel() {

            }

            override fun onConfirm(popuModel: String) {
                StartActivityUtils.startActivity(
                    activity!!, PrinterListActivity::class.java
                )
            }
        })
    }


    /**
     * The cached path applies data synchronously without any network call; the favorites request
     * is issued on both paths.
     */
    private fun onLoad() {
        // Use the cached list if present, otherwise request it
        val wrongBookBean = SPUtils.getInstance().getString("GetDefaultWrongBook")
        if (StringUtils.isEmpty(wrongBookBean)) {
            GetDefaultWrongBook()
        } else {
            WrongBookBean(GsonUtils.fromJson(wrongBookBean, WrongBookBean::class.java))

        }
        myFavoritesListRequest()
    }

    private fun loadView() {
        requireView().findViewById<RecyclerView>(R.id.recyclerView).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.recyclerView)
            .setLayoutManager(GridLayoutManager(activity as Context, 3))
        requireView().findViewById<RecyclerView>(R.id.recyclerView).isNestedScrollingEnabled =
            false
        adapter = WrongBookAdapter(wrongBookBeans, activity as Context)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        adapter?.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                val bean = wrongBookBeans[position]
                // The sentinel entry has only its subject set, so it is matched by that string and
                // opens the full list instead of details.
                if ("查看更多" == bean.subject) {
                    val intent = Intent(activity as Context, AllWrongBookActivity::class.java)
                    intent.putExtra("wrongBookBean", workBean)
                    StartActivityUtils.startActivity(intent)
                } else {

                    // Subject and title are force-unwrapped for analytics attributes, then the
                    // same two values are passed to the details screen.
                    val categoryMap = HashMap<String, String>()
                    val subject = bean.subject
                    categoryMap["错题本类型"] = subject!!

                    val wrongTitle = bean.wrongTitle
                    categoryMap["错题本名称"] = wrongTitle!!

                    StatService.setAttributes(requireView().findViewById<RecyclerView>(R.id.recyclerView), categoryMap)

                    val intent = Intent(activity as Context, WrongBookDetailsActivity::class.java)
                    intent.putExtra("wrongTitle", bean.wrongTitle)
                    intent.putExtra("subject", bean.subject)
                    StartActivityUtils.startActivity(intent)

                }

            }
        }

    }

    /**
     * Only success is handled: the JSON is cached first, then applied, so the next onLoad uses it
     * instead of a request.
     */
    private fun GetDefaultWrongBook() {
        WrongBookListRequest.httpRequest(object : WrongBookListRequest.CallBackListener {
            override fun onSuccess(mwrongBookBean: WrongBookBean) {
                SPUtils.getInstance().put("GetDefaultWrongBook", GsonUtils.toJson(mwrongBookBean))
                WrongBookBean(mwrongBookBean)

            }

        })
    }

    /**
     * Replaces the visible list with at most five entries plus the sentinel. For example, 8 items
     * give items 0–4 plus the sentinel, 6 entries; 3 items give 4 entries; an empty list shows
     * only the sentinel.
     */
    fun WrongBookBean(mwrongBookBean: WrongBookBean) {
        workBean = mwrongBookBean
        wrongBookBeans.clear()

        // Show at most five entries, followed by a "see more" entry
        if (mwrongBookBean.data.size > 5) {
            for (index in 0..4) {
                wrongBookBeans.add(mwrongBookBean.data[index])
            }
        } else {
            wrongBookBeans.addAll(mwrongBookBean.data)
        }

        with(WrongBookBean.DataBean()) {
            subject = "查看更多"
            wrongBookBeans.add(this)
        }

        adapter?.notifyDataSetChanged()


    }

    /**
     * Writes a true flag per favorite under the key "fav" + type + num, e.g. type 2 and num 15
     * give "fav215"; flags are never set false here, and errors are ignored.
     */
    private fun myFavoritesListRequest() {
        MyFavoritesListRequest.httpRequest(object : MyFavoritesListRequest.CallBackListener {
            override fun onSuccess(mfavoritesListBean: FavoritesListBean) {
                for (listBean in mfavoritesListBean.data) {
                    for (idListBean in listBean.idList) {
                        SPUtils.getInstance().put("fav" + listBean.type + idListBean.num, true)
                    }
                }
            }

            override fun onError() {
            }
        })
    }

    /**
     * Delivered on the main thread, so the request and later adapter update start from the UI
     * thread; other message types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun EventBus(mMessage: EventBusMessage) {
        when (mMessage.type) {
            "refresh_wrongBook" -> GetDefaultWrongBook()
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, and EventBus throws if a subscriber
        // registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    companion object {
        @JvmStatic
        fun newInstance(): WrongBookFragment {
            val args = Bundle()

            val fragment = WrongBookFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
