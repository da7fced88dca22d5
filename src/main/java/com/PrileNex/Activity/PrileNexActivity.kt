/*
 * Shows English study material as swipeable category tabs, each tab backed by one pager page, with
 * a search button and a filter screen. A synthetic first tab named "推荐" is put at index 0 of the
 * category list. The cached category tree from SPUtils is shown first, and the network result then
 * replaces it. mDataList is shared in place by the pager adapter and the tab navigator, which
 * reads its size and titles whenever it rebuilds. A result from the filter screen switches to a
 * tab and passes the chosen subcategory to the adapter.
 */
package com.PrileNex.Activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.Beans.TelneVoTreeBean
import com.PrileNex.adapter.EnglishResViewPagerAdapter
import com.DraraLix.PrileNexTreeRequest
import com.Utils.Code
import com.base.BaseActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ConvertUtils
import com.baidu.mobstat.StatService
import com.fenretia.smartprint.R

import java.util.ArrayList
import java.util.HashMap

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class PrileNexActivity : BaseActivity() {

    /**
     * Set only once mDataList has entries, so later uses check isInitialized first.
     */
    lateinit var adapter: EnglishResViewPagerAdapter
    lateinit var commonNavigator: CommonNavigator
    /**
     * The same list instance is given to each adapter and read by the navigator, so refreshes
     * clear and refill it rather than assign a new list.
     */
    lateinit var mDataList: ArrayList<TelneVoTreeBean.DataBean>
    /**
     * Only cat1.name is set on this bean. The same instance is inserted at index 0 of both the
     * cached and the network data.
     */
    lateinit var treeBean: TelneVoTreeBean.DataBean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chinese_resources)
        findViewById<TextView>(R.id.tv_base_title).text = "英语资料"
        findViewById<ImageView>(R.id.img_filtrate).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.img_filtrate).setImageResource(R.drawable.icon_sousuo_hei)
        findViewById<LinearLayout>(R.id.change_facility).visibility = View.GONE
        mDataList = arrayListOf()
        treeBean = TelneVoTreeBean.DataBean()
        val cat1= TelneVoTreeBean.DataBean.Cat1Bean()
        cat1.name = "推荐"
        treeBean.cat1=cat1
        // Show the cached category tree until the request returns
        val spResData = SPUtils.getInstance().getString("EnglishTree")
        // An empty cache or unparsable JSON leaves mDataList empty, because the exception is
        // caught and ignored.
        if (!StringUtils.isEmpty(spResData)){
            try {
                val bean = GsonUtils.fromJson(spResData, TelneVoTreeBean::class.java)
                bean.data.add(0,treeBean)
                mDataList.addAll(bean.data)
            }catch (e: java.lang.Exception){

            }
        }
        // With no cache there is no adapter and the navigator has zero tabs until the request
        // succeeds.
        if (mDataList.isNotEmpty()){
            adapter = EnglishResViewPagerAdapter(supportFragmentManager,mDataList)
            findViewById<ViewPager>(R.id.viewPager).adapter = adapter
        }
        // This sets commonNavigator, which the request callback calls notifyDataSetChanged on.
        initMagicIndicator()
        getTelneVoTree()
        findViewById<ImageView>(R.id.img_more).setOnClickListener {
            val intent = Intent(this, EnglishFiltrateActivity::class.java)
            // onActivityResult does not check this request code 100, only the result code.
            ActivityUtils.startActivityForResult(this, intent, 100)
        }

        findViewById<ImageView>(R.id.img_filtrate).setOnClickListener {
            ActivityUtils.startActivity(Intent(this, EnglishSearchActivity::class.java))
        }
    }

    private fun getTelneVoTree() {
        PrileNexTreeRequest.httpRequest(object : PrileNexTreeRequest.CallBackListener {
            override fun onSuccess(bean: TelneVoTreeBean?) {
                bean?.let {
                    val data = bean.data
                    // If data is null, nothing changes and any cached tabs stay on screen.
                    if (data!=null){
                        bean.data.add(0,treeBean)
                        // The response can arrive after the activity is gone, and then no views or
                        // fragments are touched.
                        if (ActivityUtils.isActivityAlive(this@PrileNexActivity)){
                            // The cached tabs' pages are dropped, or the new adapter would take
                            // them back by their tags instead of its own fragments.
                            if (::adapter.isInitialized){
                                findViewById<ViewPager>(R.id.viewPager).adapter = null
                                supportFragmentManager.beginTransaction().apply { adapter.mFragmentList.forEach { remove(it) } }.commitNowAllowingStateLoss()
                            }
                            // For example, a response with 5 categories becomes 6 after the insert
                            // at index 0, and 6 tabs are shown.
                            mDataList.clear()
                            mDataList.addAll(data)
                            adapter = EnglishResViewPagerAdapter(supportFragmentManager,mDataList)
                            findViewById<ViewPager>(R.id.viewPager).adapter = adapter
                            // One page on each side of the current page stays alive.
                            findViewById<ViewPager>(R.id.viewPager).setOffscreenPageLimit(1)
                            // The navigator reads the refilled mDataList again for its count and
                            // titles.
                            commonNavigator.adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        })
    }

    private fun initMagicIndicator() {
        val magicIndicator = findViewById<View>(R.id.magic_cat) as MagicIndicator
        magicIndicator.setBackgroundColor(Color.WHITE)
        commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // This is read live, so it follows every clear and refill of mDataList.
                return mDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SimplePagerTitleView(context)
                val cat1 = mDataList[index].cat1
                simplePagerTitleView.text = cat1.name
                // Caps the title width at 8 ems.
                simplePagerTitleView.maxEms = 8
                simplePagerTitleView.normalColor = resources.getColor(R.color.A333333)
                simplePagerTitleView.selectedColor = resources.getColor(R.color._2EB9FE)
                simplePagerTitleView.textSize = 16F
                simplePagerTitleView.setOnClickListener {
                    findViewById<ViewPager>(R.id.viewPager).currentItem = index
                    val map = HashMap<String,String>()
                    // The category name is looked up again at click time and logged as a
                    // statistics event with the tapped tab's name.
                    val cat1 = mDataList[index].cat1
                    map["类目名称"] = cat1.name
                    StatService.onEvent(this@PrileNexActivity,"xwch03","英语资料-一级类目",1,map)
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val lineIndicator = LinePagerIndicator(context)
                // In MODE_EXACTLY the line has a fixed width instead of following the title width.
                lineIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                lineIndicator.setYOffset(ConvertUtils.dp2px(3F).toFloat())
                lineIndicator.setColors(resources.getColor(R.color._2EB9FE))
                return lineIndicator
            }
        }
        magicIndicator.navigator = commonNavigator
        // Links pager scrolling and tab selection both ways.
        ViewPagerHelper.bind(magicIndicator, findViewById<ViewPager>(R.id.viewPager))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result code is checked, so any child that returns Code.FILTRATE reaches this
        // branch.
        if (resultCode == Code.FILTRATE){
            val cat2Id = data?.getStringExtra("cat2Id")
            val cat2Name = data?.getStringExtra("cat2")
            // If the "pos" extra is missing, the first tab (index 0, the synthetic one) is
            // selected.
            val pos = data?.getIntExtra("pos", 0) as Int
            val selectPos = data?.getStringExtra("selectPos")
            findViewById<ViewPager>(R.id.viewPager).setCurrentItem(pos)
            if (::adapter.isInitialized){
             // The subcategory id, name and parsed selectPos are passed for the page at pos. With
             // no adapter yet, only the page switch above happens.
             adapter.updateData(
                pos,cat2Name,cat2Id, Integer.parseInt(selectPos)
            )
            }
        }
    }
}
