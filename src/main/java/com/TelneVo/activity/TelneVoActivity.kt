/*
 * Shows a row of category tabs over a ViewPager of pages, one page per category. It builds a fixed
 * first tab and adds the category tree cached as JSON in SharedPreferences, then swaps in the
 * network result once it arrives. Both the pager adapter and the tab navigator read the same
 * mDataList, so any change to it means a rebuilt pager adapter and a navigator refresh. A filter
 * screen's result selects a tab and passes the chosen sub-category to that tab's page.
 */
package com.TelneVo.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import com.Beans.TelneVoTreeBean
import com.TelneVo.adapter.ChineseResViewPagerAdapter
import com.DraraLix.getTelneVoTreeRequest
import com.Utils.Code
import com.base.BaseActivity
import com.baidu.mobstat.StatService
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.fenretia.smartprint.R

import kotlinx.android.synthetic.main.activity_chinese_resources.*

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class TelneVoActivity: BaseActivity() {

    /**
     * Single list read by both adapters; tab i and page i always refer to mDataList[i].
     */
    lateinit var mDataList:ArrayList<TelneVoTreeBean.DataBean>
    /**
     * Kept as a field so the network callback puts this same object at index 0 of the fetched
     * list.
     */
    lateinit var treeBean:TelneVoTreeBean.DataBean
    lateinit var commonNavigator:CommonNavigator
    /**
     * Stays uninitialized when neither cache nor network has supplied data, hence the
     * ::adapter.isInitialized checks.
     */
    lateinit var adapter:ChineseResViewPagerAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chinese_resources)
        tv_base_title.text = Code.CHINESE_TYPE
        img_filtrate.visibility = View.VISIBLE
        img_filtrate.setImageResource(R.drawable.icon_sousuo_hei)
        change_facility.visibility = View.GONE
        mDataList = arrayListOf()
        // "Recommended" tab, always placed first in the category list
        treeBean = TelneVoTreeBean.DataBean()
        treeBean.cat1 = TelneVoTreeBean.DataBean.Cat1Bean().apply { name = "推荐" }
        // Show the cached category tree until the request returns
        val jsonStr = SPUtils.getInstance().getString("ChineseTree")
        // A missing or empty cache skips parsing and leaves the list empty.
        if(!StringUtils.isEmpty(jsonStr)) {
            try {
                // Any parse failure is swallowed, so the list stays empty and no pager adapter is
                // set until the request succeeds.
                val any = GsonUtils.fromJson(jsonStr,TelneVoTreeBean::class.java)
                (any as TelneVoTreeBean).data.apply { add(0,treeBean);mDataList.addAll((any as TelneVoTreeBean).data) }
            } catch (e: Exception) { }
        }
        // With a cached tree of, say, 5 categories, the list now holds 6 entries and the pager
        // gets its first adapter.
        if (mDataList.isNotEmpty()) {
            adapter = ChineseResViewPagerAdapter(supportFragmentManager,mDataList)
            viewPager.adapter = adapter
        }
        // commonNavigator is lateinit and the request callback calls its adapter, so it is built
        // before the request is started.
        initMagicIndicator()
        getTelneVoTree()

        // Opens the filter screen with request code 100; its result is matched on resultCode in
        // onActivityResult.
        img_more.setOnClickListener(object: View.OnClickListener {
            override fun onClick(p0: View?) {
                val mIntent = Intent(this@TelneVoActivity, ChineseFiltrateActivity::class.java)
                ActivityUtils.startActivityForResult(this@TelneVoActivity, mIntent, 100)
            }

        })
        img_filtrate.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                ActivityUtils.startActivity(Intent(this@TelneVoActivity,ChineseSearchActivity::class.java))
            }
        })
    }

    private fun getTelneVoTree() {
        getTelneVoTreeRequest.httpRequest(object : getTelneVoTreeRequest.CallBackListener {
            override fun onSuccess(bean: TelneVoTreeBean?) {
                if (bean == null) return
                val dataList = bean.data
                if (dataList == null) return
                // Skips the update when the activity is already finishing or destroyed, since it
                // would touch views and the fragment manager.
                if(ActivityUtils.isActivityAlive(this@TelneVoActivity)) {
                    // dataList and bean.data are the same list, so this insertion is carried into
                    // mDataList by the addAll below.
                    bean.data.apply { add(0,treeBean) }
                    // Clearing drops the cached entries, including their own recommended tab, so
                    // index 0 stays the only recommended entry.
                    // The cached tabs' pages are dropped, or the new adapter would take them back
                    // by their tags instead of its own fragments.
                    if (::adapter.isInitialized) {
                        // The adapter is detached before its fragments are removed so the pager no
                        // longer holds pages being torn down.
                        viewPager.adapter = null
                        supportFragmentManager.beginTransaction().apply { adapter.mFragmentList.forEach { remove(it) } }.commitNowAllowingStateLoss()
                    }
                    mDataList.clear()
                    mDataList.addAll(dataList)
                    adapter = ChineseResViewPagerAdapter(supportFragmentManager,mDataList)
                    viewPager.adapter = adapter
                    // Keeps one page on each side of the current one alive.
                    viewPager.setOffscreenPageLimit(1)
                    // Makes the navigator rebuild its tab titles from the refreshed mDataList.
                    commonNavigator.adapter.notifyDataSetChanged()
                }
            }
        })
    }

    private fun initMagicIndicator() {
        var magicIndicator = findViewById<View>(R.id.magic_cat) as MagicIndicator
        magicIndicator.setBackgroundColor(Color.WHITE)
        commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // The tab count tracks mDataList, so it matches the pager's page count.
                return if (mDataList == null) 0 else mDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SimplePagerTitleView(context)
                // Each entry needs a cat1 with a name; the first tab's cat1 is set in onCreate.
                simplePagerTitleView.text = mDataList.get(index).cat1.name
                simplePagerTitleView.setMaxEms(8)
                simplePagerTitleView.setNormalColor(resources.getColor(R.color.A333333))
                simplePagerTitleView.setSelectedColor(resources.getColor(R.color._2EB9FE))
                simplePagerTitleView.textSize = 16F
                simplePagerTitleView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Tapping a tab moves the pager there and sends an analytics event
                        // carrying the tapped category's name.
                        viewPager.setCurrentItem(index)
                        var map:MutableMap<String,String> = hashMapOf()
                        map["类目名称"] = mDataList[index].cat1.name
                        StatService.onEvent(this@TelneVoActivity, "xwch07", "语文资料-一级类目", 1, map)
                    }

                })
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                var indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                // Places the underline 3dp from the bottom, converted to pixels for the current
                // screen density.
                indicator.yOffset = ConvertUtils.dp2px(3F).toFloat()
                indicator.setColors(resources.getColor(R.color._2EB9FE))
                return indicator
            }
        }
        magicIndicator.navigator = commonNavigator
        // Binds the tabs and the pager so that swiping moves the selection and the underline.
        ViewPagerHelper.bind(magicIndicator, viewPager)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Matches on resultCode, not requestCode, so any screen returning Code.FILTRATE lands
        // here.
        when(resultCode){
            Code.FILTRATE -> {
                var cat2Id = data?.getStringExtra("cat2Id")
                var cat2 = data?.getStringExtra("cat2")
                // pos falls back to 0, the first tab, when the extra is missing.
                var pos = data?.getIntExtra("pos",0)
                var selectPos = data?.getStringExtra("selectPos")
                // The pager shows the tab the filter was chosen for before that tab's page gets
                // the filter.
                viewPager.setCurrentItem(pos!!)
                // Needs a non-null numeric selectPos, otherwise this throws; without a pager
                // adapter (no cached or fetched tabs) the filter is not applied.
                if (::adapter.isInitialized) adapter.updateData(pos,cat2,cat2Id, Integer.parseInt(selectPos!!))
            }
        }
    }
}
