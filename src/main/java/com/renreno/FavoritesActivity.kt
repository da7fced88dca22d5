/*
 * Shows the user's favorites as swipeable pages, one per favorite group, under a tab strip whose
 * titles show each group's count. onCreate hands one shared list to both the pager adapter and the
 * tab navigator, then requests the favorites. On success that list is refilled in place and both
 * adapters are refreshed. While the screen is started, an EventBus subscriber lowers the current
 * tab's count whenever a "cancel_favorites" message arrives.
 */
package com.renreno

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View

import com.Beans.FavoritesListBean
import com.DraraLix.MyFavoritesListRequest
import com.Utils.EventBusMessage
import com.base.BaseActivity
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SPUtils
import com.renreno.adapter.FavoritesViewPagerAdapter
import com.fenretia.smartprint.R

import kotlinx.android.synthetic.main.activity_favorites.*

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FavoritesActivity : BaseActivity() {
    /**
     * The pager adapter and the navigator both read this exact instance, so it is only changed in
     * place (clear, addAll), never reassigned.
     */
    lateinit var mDataList: ArrayList<FavoritesListBean.DataBean>
    lateinit var commonNavigator: CommonNavigator
    lateinit var adapter: FavoritesViewPagerAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_favorites)
        tv_base_title.text = "收藏"
        change_facility.visibility = View.GONE
        mDataList = java.util.ArrayList()
        adapter = FavoritesViewPagerAdapter(supportFragmentManager, mDataList)
        viewPager.adapter = adapter
        // Keeps one neighbouring page on each side alive.
        viewPager.offscreenPageLimit = 1
        // Must run before the request, because the success callback reads commonNavigator, which
        // is lateinit.
        initMagicIndicator()
        myFavoritesListRequest()


    }

    /**
     * 收藏列表
     */
    private fun myFavoritesListRequest() {
        MyFavoritesListRequest.httpRequest(object : MyFavoritesListRequest.CallBackListener {
            override fun onSuccess(bean: FavoritesListBean?) {
                // If the bean or its data is null, the old pages stay as they are; onError
                // likewise leaves everything unchanged.
                if (bean != null) {
                    val data = bean.data
                    if (data != null) {
                        mDataList.clear()

                        for (bonderInfo in data) {
                            for (boxInfo in bonderInfo.idList) {
                                //存储选中
                                val type = bonderInfo.type
                                // The key joins the group type and the item num: type "A" with num
                                // 5 gives "favA5". This code only ever sets the flag to true.
                                SPUtils.getInstance().put("fav" + type + boxInfo.num, true)
                            }
                        }

                        mDataList.addAll(data)
                        adapter.notifyDataSetChanged()
                        // The tab titles come from the navigator's own adapter, so it is refreshed
                        // separately from the pager adapter.
                        commonNavigator.adapter.notifyDataSetChanged()
                    }
                }
            }

            override fun onError() {}
        })
    }


    private fun initMagicIndicator() {
        val mIndicator_view: MagicIndicator = magic_cat
        mIndicator_view.setBackgroundColor(Color.WHITE)
        commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SimplePagerTitleView(context)
                val type = mDataList[index].type
                // For example, type "Doc" with num "3" gives the title "Doc(3)".
                simplePagerTitleView.text = type.toString() + "(" + mDataList[index].num.toString() + ")"
                simplePagerTitleView.maxEms = 8
                simplePagerTitleView.normalColor = resources.getColor(R.color.A333333)
                simplePagerTitleView.selectedColor = resources.getColor(R.color._2EB9FE)
                simplePagerTitleView.textSize = 16f
                simplePagerTitleView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Each title captures its own index, so tapping a tab jumps to the page at
                        // the same position.
                        viewPager.setCurrentItem(index)
                    }
                })
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                // Lifts the underline 3dp, converted to pixels.
                indicator.yOffset = ConvertUtils.dp2px(3f).toFloat()
                indicator.setColors(resources.getColor(R.color._2EB9FE))
                return indicator
            }
        }
        mIndicator_view.navigator = commonNavigator
        // Keeps the tab strip's selection and scrolling in step with the pager.
        ViewPagerHelper.bind(
            mIndicator_view, viewPager
        )
    }

    override fun onStart() {
        super.onStart()
        //注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // Paired with the register call in onStart, so events are only handled while the screen is
        // started.
        EventBus.getDefault().unregister(this)

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun EventBus(message: EventBusMessage) {
        if ("cancel_favorites" == message.type) {
            // The cancelled item is assumed to belong to the page that is showing now.
            val bean = mDataList[viewPager!!.currentItem]
            val integer = bean.num.toInt()

            // num is kept as a string, so it is parsed, decremented and stored back: "4" becomes
            // "3".
            bean.num = (integer - 1).toString()

            // Both adapters are refreshed so the tab title shows the new count.
            adapter.notifyDataSetChanged()
            commonNavigator.adapter.notifyDataSetChanged()
        }
    }

}
