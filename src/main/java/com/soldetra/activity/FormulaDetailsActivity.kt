/*
 * Shows one formula category, taken from the intent, as a tab strip bound to a ViewPager whose
 * pages appear once the cat2 request returns. A second request builds a flat list of cat2 header
 * rows and cat3 item rows for a filter popup. Picking an item in the popup moves the pager to that
 * group and tells the adapter which item to show. mDataList is shared by the tab adapter and the
 * pager adapter, so the tab strip is refreshed after the list is filled. Both requests start from
 * onCreate, and either may finish first.
 */
package com.soldetra.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View

import com.Beans.FormulaCat1Bean
import com.Beans.FormulaCat2AndCat3Bean
import com.Beans.FormulaCatBean
import com.Beans.GradeBean
import com.Beans.GradeItem
import com.DraraLix.getFormulaCat2AndCat3Request
import com.DraraLix.getFormulaCat2Request
import com.Utils.StartActivityUtils
import com.base.BaseActivity
import com.soldetra.adapter.FormulaDetailsViewPagerAdapter
import com.soldetra.fragment.FormulaDetailsFragment
import com.fenretia.smartprint.R
import com.fensano.FormulaFiltratePopu

import com.blankj.utilcode.util.ConvertUtils

import kotlinx.android.synthetic.main.activity_formula_details.*

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class FormulaDetailsActivity : BaseActivity() {
    lateinit var formulaCat1: FormulaCat1Bean.DataBean
    lateinit var mDataList: ArrayList<FormulaCatBean.DataBean>
    lateinit var treeList: ArrayList<GradeBean>
    lateinit var adapter: FormulaDetailsViewPagerAdapter
    lateinit var filtratePopu: FormulaFiltratePopu
    lateinit var commonNavigator:CommonNavigator
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_formula_details)
        // The "data" extra must be a FormulaCat1Bean.DataBean or this cast throws. Its subject and
        // grade feed both requests, and it is also handed to the pager adapter.
        formulaCat1 = intent.getSerializableExtra("data") as FormulaCat1Bean.DataBean
        tv_base_title.text = formulaCat1.cat
        change_facility.visibility = View.GONE
        img_filtrate.visibility = View.VISIBLE
        img_filtrate.setImageResource(R.drawable.icon_sousuo_hei)
        mDataList = ArrayList()
        treeList = ArrayList<GradeBean>()
        // The popup gets the same treeList instance that getData later clears and refills.
        filtratePopu = FormulaFiltratePopu(this, treeList)
        // This must run before getFormulaCat2, because that request's success callback calls
        // commonNavigator.getAdapter().
        initMagicIndicator()
        getFormulaCat2()
        formulaCat2AndCat3()
        onClick()
    }
    private fun onClick(){
        img_more.setOnClickListener {
            val currentItem = viewPager.currentItem
            // adapter is only assigned when the cat2 request succeeds with data, so taps before
            // then, or with a page index past the list, do nothing.
            if (!::adapter.isInitialized || currentItem >= mDataList.size) return@setOnClickListener
            val bean: FormulaCatBean.DataBean = mDataList[currentItem]
            // The current page's cat3 and the tab's cat are passed to the popup to mark the
            // current selection.
            val fragment = adapter.mFragmentList[currentItem] as FormulaDetailsFragment
            filtratePopu.setSelectItem(fragment.cat3, bean.cat)
            filtratePopu.showPopupWindow(R.id.base_title_view)
        }
        relate_filter.setOnClickListener {
            // Tapping this overlay hides it and puts back the normal "more" icon.
            relate_filter.visibility = View.GONE
            img_more.setImageResource(R.drawable.icon_gongshi_gengduo_n)
        }
        // groupPos is used directly as the pager page index. The chosen bean's item position is
        // passed to the adapter for that page.
        filtratePopu.setCallBackListener {grand: GradeBean, groupPos: Int ->
            viewPager.currentItem = groupPos
            adapter.updateData(groupPos, grand.t.pos)
        }
        img_filtrate.setOnClickListener {//进入搜索页面
            StartActivityUtils.startActivity(
                this,
                FormulaSearchActivity::class.java
            )
        }
    }
    private fun getFormulaCat2(){
        getFormulaCat2Request.httpRequest(
            formulaCat1.subject,
            formulaCat1.grade,
            object : getFormulaCat2Request.CallBackListener {
                override fun onSuccess(projectBean: FormulaCatBean?) {
                    if (projectBean != null) {
                        val data = projectBean.data
                        if (data != null) {
                            //更新dataBean
                            mDataList.addAll(data)
                            // addAll appends to the list without clearing it, and a new adapter is
                            // built over the shared mDataList.
                            adapter = FormulaDetailsViewPagerAdapter(
                                supportFragmentManager,
                                mDataList,
                                formulaCat1
                            )
                            viewPager.adapter = adapter
                            // Keeps one page on each side of the current one alive.
                            viewPager.offscreenPageLimit = 1// 限制页面数
                            // The tab strip reads mDataList only through getCount and
                            // getTitleView, so titles appear only after this refresh.
                            commonNavigator.getAdapter().notifyDataSetChanged()//刷新
                        }
                    }
                }
            })
    }

    private fun initMagicIndicator() {
        magic_cat.setBackgroundColor(Color.WHITE)
        commonNavigator = CommonNavigator(this)
        commonNavigator.setAdapter(object : CommonNavigatorAdapter() {

            // Before the cat2 request returns the list is empty, so no tabs are drawn.
            override fun getCount() = if(mDataList == null) 0 else mDataList.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SimplePagerTitleView(context)
                simplePagerTitleView.text = mDataList[index].cat
                // Caps the title width at 8 ems so long category names don't stretch a tab.
                simplePagerTitleView.maxEms = 8
                simplePagerTitleView.setNormalColor(resources.getColor(R.color.A333333))
                simplePagerTitleView.setSelectedColor(resources.getColor(R.color._2EB9FE))
                simplePagerTitleView.textSize = 16F
                simplePagerTitleView.setOnClickListener {
                    viewPager.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                // Moves the underline 3dp off the bottom edge, converted to pixels for the current
                // screen density.
                linePagerIndicator.yOffset = ConvertUtils.dp2px(3F).toFloat()
                linePagerIndicator.setColors(resources.getColor(R.color._2EB9FE))
                return linePagerIndicator
            }
        })
        magic_cat.navigator = commonNavigator
        // Links the pager and the tab strip, so swiping moves the tab highlight and the underline.
        ViewPagerHelper.bind(magic_cat, viewPager)
    }
    private fun formulaCat2AndCat3(){
        getFormulaCat2AndCat3Request.httpRequest(
            formulaCat1.subject,
            formulaCat1.grade,
            object : getFormulaCat2AndCat3Request.CallBackListener {
                override fun onSuccess(bean: FormulaCat2AndCat3Bean?) {
                    // A null response or null data leaves treeList and the popup as they were.
                    if (bean != null && bean.data != null) {
                        getData(bean)
                    }
                }})
    }
    private fun getData(formulaCat2AndCat3Bean: FormulaCat2AndCat3Bean) {
        // Clearing first means a rebuild replaces the rows instead of duplicating them.
        treeList.clear()
        for (i in formulaCat2AndCat3Bean.data.indices) {
            val data: FormulaCat2AndCat3Bean.DataBean = formulaCat2AndCat3Bean.data[i]
            // Each cat2 group adds a header row, followed by one row per cat3. For example, groups
            // with 2 and 1 items give [H0, I0, I1, H1, I0].
            val gradeBean = GradeBean(true, data.cat2, false)
            treeList.add(gradeBean)
            for (j in data.cat3List.indices) {
                val datas: FormulaCat2AndCat3Bean.DataBean.Cat3ListBean = data.cat3List[j]
                // The item keeps its cat3 title, its index j within the group and the parent cat2,
                // while the row stores the group index i.
                val grandTitle= GradeItem(datas.cat3,j,data.cat2)
                treeList.add(GradeBean(grandTitle, i))
            }

        }
        filtratePopu.setDate(treeList)
    }
}
