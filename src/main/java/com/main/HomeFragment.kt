/*
 * Builds the home screen of a study app: a three-column grid of up to six wrong-question books, a
 * bubble view of knowledge points filtered by a chosen category, and shortcut tiles that open
 * other activities. On first lazy init it binds the views, checks a cached update notice, then
 * loads three data sets cache-first: each is read as JSON from SPUtils, and only fetched over the
 * network when that key is empty, with the response written back under the same key.
 * Pull-to-refresh, the category popup and an EventBus message refetch parts of that data. The
 * fragment keeps the lists that the adapter, the bubble view and the popup read from.
 */
package com.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.Beans.FavoritesListBean
import com.Beans.QIPaoContentBean
import com.Beans.WrongBookBean
import com.TelneVo.activity.TelneVoActivity
import com.PrileNex.Activity.PrileNexActivity
import com.DraraLix.MyFavoritesListRequest
import com.DraraLix.QiPaoRequest
import com.DraraLix.WrongBookListRequest
import com.Utils.Code
import com.Utils.EventBusMessage
import com.Utils.GlideEngine
import com.Utils.PictureSelectorUtils
import com.Utils.StartActivityUtils
import com.activity.ImageAndWordPrintActivity
import com.activity.ShowHtmlViewAcitvity
import com.adapter.WrongBookAdapter
import com.baidu.mobstat.StatService
import com.base.BaseFragment
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talvebex.activity.DictionariesActivity
import com.talvebex.activity.EnglishDictionaryDetailsActivity
import com.soldetra.activity.FormulaActivity
import com.fenretia.smartprint.R
import com.fensano.TypeChoosePopu
import com.view.BallsCollisionView
import com.cyneMex.AllWrongBookActivity
import com.cyneMex.WrongBookDetailsActivity
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateParser

import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    /**
     * Created in loadView; it stays null until then, so the adapter?.notifyDataSetChanged call in
     * WrongBookBean does nothing before that point.
     */
    private var adapter: WrongBookAdapter? = null
    lateinit var glideEngine: GlideEngine

    /**
     * Built on the first tap of the category label and reused after that, so it keeps the
     * qiPaoCatList object it was given.
     */
    private var mPointTypePopu: TypeChoosePopu? = null
    /**
     * Backs the grid adapter directly, so WrongBookBean refills this list in place and then
     * notifies the adapter rather than replacing the list.
     */
    private val wrongBookBeans = ArrayList<WrongBookBean.DataBean>()
    /**
     * The full, untrimmed wrong-book response, passed on by the "more" button; it is null until
     * one has been applied.
     */
    private var workBean: WrongBookBean? = null
    var grade: String = ""
    /**
     * Category sent with every bubble-content request; set by loadView, changed by the popup, and
     * saved under "defQiPaoCat".
     */
    var qiPaoCat = ""
    private var qiPaoList = ArrayList<QIPaoContentBean.DataBean>()
    /**
     * Category list for the popup, with the 全部 entry removed by qiPaoList().
     */
    private var qiPaoCatList = ArrayList<com.Beans.QiPaoCatBean.DataBean>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // The stored grade is read here and kept in the grade field.
        grade = SPUtils.getInstance().getString(Code.GRADE)
        glideEngine = GlideEngine(this)

        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).setOnRefreshListener(this)
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh).setColorSchemeColors(resources.getColor(R.color._2EB9FE))
        // loadView must run before onLoad: it sets qiPaoCat, which getQiPaoContent sends, and it
        // attaches the adapter, which the cached wrong-book data is shown through.
        knowledgePointClick()
        loadView()

        //是否有更新
        val updateJson = SPUtils.getInstance().getString("updateInfo")
        // A cached update JSON is parsed with XUpdate's DefaultUpdateParser; when it parses, the
        // update dialog is shown and data loading only goes ahead if the update is not forced.
        // Example: isForce true means onLoad never runs, so the grid and bubbles stay empty behind
        // the dialog. Unparseable or missing JSON loads as usual.
        if (!StringUtils.isEmpty(updateJson)) {
            val updateEntity = DefaultUpdateParser().parseJson(updateJson)
            if (updateEntity != null) {
                activity?.let { XUpdate.newBuild(it).build().update(updateEntity) }
                if (!updateEntity.isForce) {
                    onLoad()
                }
            } else {
                onLoad()
            }
        } else {
            onLoad()
        }
    }

    /**
     * Each cached branch renders the stored JSON without any network call, so the saved data is
     * only renewed by onRefresh, the category popup, the points refresh button or the EventBus
     * message. The favorites request has no cache and is sent every time.
     */
    private fun onLoad() {
        val getDefaultWrongBook = SPUtils.getInstance().getString("GetDefaultWrongBook")
        if (StringUtils.isEmpty(getDefaultWrongBook)) {
            GetDefaultWrongBook()
        } else {
            WrongBookBean(GsonUtils.fromJson(getDefaultWrongBook, WrongBookBean::class.java))
        }

        val qiPaoList = SPUtils.getInstance().getString("QiPaoList")
        if (StringUtils.isEmpty(qiPaoList)) {
            getQiPaoList()
        } else {
            qiPaoList(GsonUtils.fromJson(qiPaoList, com.Beans.QiPaoCatBean::class.java))
        }

        val getQiPaoContent = SPUtils.getInstance().getString("getQiPaoContent")
        if (StringUtils.isEmpty(getQiPaoContent)) {
            getQiPaoContent()
        } else {
            qiPaoContent(GsonUtils.fromJson(getQiPaoContent, QIPaoContentBean::class.java))
        }

        myFavoritesListRequest()
    }


    /**
     * Restores the saved category, or falls back to 全部 when none is stored, and shows it on the
     * label before the grid and click handlers are set up.
     */
    private fun loadView() {
        qiPaoCat = SPUtils.getInstance().getString("defQiPaoCat")
        if (StringUtils.isEmpty(qiPaoCat)) {
            qiPaoCat = "全部"
            requireView().findViewById<TextView>(R.id.point_type).text = "全部"
        } else {
            requireView().findViewById<TextView>(R.id.point_type).text = qiPaoCat
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = GridLayoutManager(activity, 3)
        // Nested scrolling is switched off so the grid scrolls along with the page around it.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).isNestedScrollingEnabled = false
        adapter = WrongBookAdapter(wrongBookBeans, activity)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        adapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                // The position indexes wrongBookBeans, the same list the adapter shows, so it
                // lines up with the tapped cell.
                val bean = wrongBookBeans[position]
                val map = HashMap<String, String>()
                map["错题本类型"] = bean.subject
                map["错题本名称"] = bean.wrongTitle
                // Records the tapped book's subject and title as analytics attributes before
                // opening its details by title and subject.
                StatService.setAttributes(requireView().findViewById<RecyclerView>(R.id.recyclerView), map)
                val intent = Intent(activity, WrongBookDetailsActivity::class.java)
                intent.putExtra("wrongTitle", bean.wrongTitle)
                intent.putExtra("subject", bean.subject)
                StartActivityUtils.startActivity(intent)
            }

        })


        requireView().findViewById<TextView>(R.id.point_type).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.points_refresh).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.linear_gongshi).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.linear_yingyu).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.linear_yuwen).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.linear_yinghang).setOnClickListener(this)

        requireView().findViewById<TextView>(R.id.tv_take_photo).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.tv_tuwendayin).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.more_wrong_book).setOnClickListener(this)
    }

    //知识点解释
    private fun knowledgePointClick() {
        // A tapped bubble hands back its data bean; type "3" opens the word details screen by id,
        // and every other type opens the HTML viewer with the bubble's content, category, image,
        // id and audio URL.
        requireView().findViewById<BallsCollisionView>(R.id.ballsCollisionView).setBallViewListener(object : BallsCollisionView.BallViewListener {
            override fun getContent(bean: QIPaoContentBean.DataBean) {
                StatService.onEvent(activity, "qipaoClickNum", "[请填写事件标签名]", 1)
                val intent = if (bean.type == "3") {
                    //单词
                    val intent = Intent(activity, EnglishDictionaryDetailsActivity::class.java)
                    intent.putExtra("keyId", "" + bean.id)
                    intent
                } else {
                    val intent = Intent(activity, ShowHtmlViewAcitvity::class.java)
                    intent.putExtra("title", "知识点解释")
                    intent.putExtra("content", bean.html as Serializable)
                    intent.putExtra("cat", bean.cat)
                    intent.putExtra("imgUrl", bean.imgUrl)
                    intent.putExtra("id", "" + bean.id)
                    intent.putExtra("mp3Url", bean.mp3Url)
                    intent
                }
                StartActivityUtils.startActivity(intent)
            }
        })
    }


    private fun GetDefaultWrongBook() {
        WrongBookListRequest.httpRequest(object : WrongBookListRequest.CallBackListener {
            override fun onSuccess(bean: WrongBookBean) {
                // The response is cached before it is shown, so the next launch reads it from
                // SPUtils instead of the network.
                SPUtils.getInstance().put("GetDefaultWrongBook", GsonUtils.toJson(bean))
                WrongBookBean(bean)
            }
        })
    }

    /**
     * Shows at most the first six books while workBean keeps the full response. Example: with 9
     * books, indices 0 to 5 fill the grid and all 9 go to AllWrongBookActivity through workBean.
     */
    fun WrongBookBean(bean: WrongBookBean) {
        workBean = bean
        wrongBookBeans.clear()
        if (bean.data.size > 6) {
            for (i in 0..5) {
                wrongBookBeans.add(bean.data[i])
            }
        } else {
            wrongBookBeans.addAll(bean.data)
        }
        adapter?.notifyDataSetChanged()
    }

    //加载数据
    private fun myFavoritesListRequest() {
        MyFavoritesListRequest.httpRequest(object : MyFavoritesListRequest.CallBackListener {
            override fun onError() {}
            override fun onSuccess(bean: FavoritesListBean) {
                // Writes one true flag per favorite under "fav" + type + num; flags are only ever
                // set to true here and are never cleared. onError ignores failures.
                for (favListData in bean.data) {
                    for (idbean in favListData.idList) {
                        SPUtils.getInstance().put("fav" + favListData.type + idbean.num, true)
                    }
                }
            }
        })
    }


    private fun getQiPaoContent() {
        //获取气泡内容
        QiPaoRequest.getQiPaoContent(qiPaoCat, object : QiPaoRequest.CallBackListener {
            override fun onSuccess(bean: QIPaoContentBean) {
                SPUtils.getInstance().put("getQiPaoContent", GsonUtils.toJson(bean))
                qiPaoContent(bean)
            }
        })
    }

    private fun qiPaoContent(bean: QIPaoContentBean) {
        qiPaoList.clear()
        qiPaoList.addAll(bean.data)
        // requireView throws when the fragment has no view, for example when the response arrives
        // after the view is destroyed; the catch stops that from ending the callback with a crash.
        try {
            requireView().findViewById<BallsCollisionView>(R.id.ballsCollisionView).setData(qiPaoList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 获取气泡标签
     */
    private fun getQiPaoList() {
        QiPaoRequest.getQiPaoList(object : QiPaoRequest.QiPaoCallBackListener {
            override fun onSuccess(bean: com.Beans.QiPaoCatBean) {
                SPUtils.getInstance().put("QiPaoList", GsonUtils.toJson(bean))
                qiPaoList(bean)
            }
        })
    }

    /**
     * Copies every category except 全部 into qiPaoCatList. The popup shows its own choices from this
     * list.
     */
    private fun qiPaoList(bean: com.Beans.QiPaoCatBean) {
        //提前将标签集合封装出来
        qiPaoCatList.clear()
        for (i in bean.data.indices) {
            val qiPaoCat = bean.data[i]
            if ("全部" != qiPaoCat.type) {
                qiPaoCatList.add(qiPaoCat)
            }
        }
    }

    /**
     * Starts three refetches that each cache and render their own result when they arrive. The
     * spinner is hidden straight away and does not wait for the callbacks. Favorites are not
     * refetched here.
     */
    override fun onRefresh() {
        //加载数据
        getQiPaoContent()
        getQiPaoList()
        GetDefaultWrongBook()

        val refresh = requireView().findViewById<SwipeRefreshLayout>(R.id.refresh)
        refresh.isRefreshing = false
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.more_wrong_book -> {
                val intent = Intent(activity!!, AllWrongBookActivity::class.java)
                // Passes the full wrong-book response, which may still be null if no list has been
                // applied yet.
                intent.putExtra("wrongBookBean", workBean as java.io.Serializable?)
                StartActivityUtils.startActivity(intent)
            }
            R.id.point_type -> {
                if (mPointTypePopu == null) {
                    mPointTypePopu = TypeChoosePopu(activity, qiPaoCatList)
                }

                val type = requireView().findViewById<TextView>(R.id.point_type).text
                // The label's current text preselects the matching entry each time the popup
                // opens. The confirm listener is set again on every tap.
                mPointTypePopu!!.setSelectItem(type.toString())
                mPointTypePopu!!.showPopupWindow(R.id.point_type)
                mPointTypePopu!!.setmCallBackListener(object : TypeChoosePopu.CallBackListener {

                    override fun onSureClick(selectContent: String) {
                        qiPaoCat = if ("全部" == selectContent) {
                            "全部"
                        } else selectContent
                        requireView().findViewById<TextView>(R.id.point_type).text = selectContent

                        // The saved choice is what loadView restores as the category on the next
                        // launch.
                        SPUtils.getInstance().put("defQiPaoCat", qiPaoCat)

                        getQiPaoContent()
                    }
                })
            }
            // Reloads the bubbles for the current category without changing it.
            R.id.points_refresh -> {
                getQiPaoContent()
            }
            R.id.linear_gongshi -> {
                StartActivityUtils.startActivity(activity!!, FormulaActivity::class.java)
            }
            R.id.linear_yingyu -> {
                StartActivityUtils.startActivity(activity!!, PrileNexActivity::class.java)
            }
            R.id.linear_yuwen -> {
                StartActivityUtils.startActivity(activity!!, TelneVoActivity::class.java)
            }
            R.id.linear_yinghang -> {
                StartActivityUtils.startActivity(activity!!, DictionariesActivity::class.java)
            }
            R.id.tv_take_photo -> {
                SPUtils.getInstance().put(Code.CAMERA_TPYR, false)
                PictureSelectorUtils.openCamera(activity!!, false, false)
            }
            R.id.tv_tuwendayin -> {
                StartActivityUtils.startActivity(activity!!, ImageAndWordPrintActivity::class.java)
            }
        }
    }


    /**
     * Runs on the main thread; only the "refresh_wrongBook" type is handled, and it refetches the
     * wrong-book list. Any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun EventBus(message: EventBusMessage) {
        when (message.type) {
            "refresh_wrongBook" -> {
                GetDefaultWrongBook()
            }
        }
    }


    override fun onStart() {
        super.onStart()
        // onStart runs each time the fragment starts again, and EventBus throws if the same
        // subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering only in onDestroy keeps the fragment subscribed while it is stopped, so a
        // refresh message sent from another screen still reaches it.
        EventBus.getDefault().unregister(this)
    }


    companion object {
        /**
         * 创建一个Fragment对象
         */
        fun newInstance(): HomeFragment? {
            // Arguments are set to an empty Bundle. The nullable return type never actually yields
            // null here.
            val bundle = Bundle()
            val fragment = HomeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
