/*
 * Shows two dictionary pages in a ViewPager under a MagicIndicator tab strip. The English and
 * Chinese keywords come from the intent and go to the pager adapter, and the starting page depends
 * on which keyword is non-empty. initMagicIndicator builds the tab titles from mDataList and binds
 * them to the same ViewPager, so the strip and the pages stay in step.
 */
package com.talvebex.activity

import android.content.Context
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.Utils.Code
import com.base.BaseActivity
import com.blankj.utilcode.util.StringUtils
import com.talvebex.adapter.DictionariesViewPagerAdapter
import com.fenretia.smartprint.R
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class DictionariesActivity : BaseActivity() {

    lateinit var adapter: DictionariesViewPagerAdapter
    /**
     * Tab titles in display order. Index 0 and 1 are the page indexes that onCreate and the title
     * click listeners select.
     */
    var mDataList = arrayListOf<String>()
    lateinit var commonNavigator: CommonNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dictionaries)

        mDataList.add("英语词典")
        mDataList.add("汉语词典")

        // A missing extra becomes an empty string, so the adapter never receives null.
        val keyWordEN = intent.getStringExtra(Code.ENGLISH_KEYWORD) ?: ""
        val keyWordCN = intent.getStringExtra(Code.CHINESE_KEYWORD) ?: ""

        adapter = DictionariesViewPagerAdapter(supportFragmentManager, keyWordEN, keyWordCN)

        findViewById<ViewPager>(R.id.viewPager).adapter = adapter

        initMagicIndicator()
        // Open the tab matching the keyword that was passed in
        if (!StringUtils.isEmpty(keyWordEN)) {
            // The English keyword is checked first. If both keywords are given, page 0 opens. If
            // neither is given, the else branch also opens page 0.
            findViewById<ViewPager>(R.id.viewPager).currentItem = 0
        } else if (!StringUtils.isEmpty(keyWordCN)) {
            findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        } else
            findViewById<ViewPager>(R.id.viewPager).currentItem = 0

        // With only two pages, a limit of 1 keeps both pages loaded while swiping between them.
        findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = 1
    }

    private fun initMagicIndicator() {
        val magicIndicator = findViewById<MagicIndicator>(R.id.magic_cat) as MagicIndicator
        commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // The number of tabs comes from mDataList, so it has to match the adapter's page
            // count.
            override fun getCount(): Int {
                return if (mDataList == null) 0 else mDataList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SimplePagerTitleView(context)
                simplePagerTitleView.text = mDataList[index]
                simplePagerTitleView.maxEms = 8
                simplePagerTitleView.normalColor = resources.getColor(R.color._2EB9FE)
                simplePagerTitleView.selectedColor = resources.getColor(R.color.white)
                simplePagerTitleView.textSize = 13f
                simplePagerTitleView.setWidth(resources.getDimension(R.dimen.dp_86).toInt())
                // A click moves the pager to this tab's index, and the binding below then moves
                // the indicator to match.
                simplePagerTitleView.setOnClickListener { findViewById<ViewPager>(R.id.viewPager).currentItem = index }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // The line is as tall as a tab and uses the same blue as unselected titles, while
                // the selected title turns white.
                indicator.lineHeight = resources.getDimension(R.dimen.dp_26)
                indicator.yOffset = resources.getDimension(R.dimen.dp_1)
                indicator.xOffset = resources.getDimension(R.dimen.dp_1)
                indicator.setColors(resources.getColor(R.color._2EB9FE))
                return indicator
            }
        }

        magicIndicator.navigator = commonNavigator
        // Forwards the pager's scroll and selection events to the indicator, so swiping also
        // updates the tab strip.
        ViewPagerHelper.bind(magicIndicator, findViewById<ViewPager>(R.id.viewPager))
    }
}
