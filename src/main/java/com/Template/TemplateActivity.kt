/*
 * Builds a tabbed template screen where a MagicIndicator strip of titles is kept in step with a
 * ViewPager of fragments from TemplateViewPagerAdapter. The list magicLis holds the two tab titles
 * and is shared by the navigator and the page adapter, so it has to be filled before either is
 * built. initMagicIndicator creates commonNavigator and binds it to the ViewPager before the pager
 * has an adapter, and onCreate then sets the adapter and refreshes the navigator.
 */
package com.Template

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.Template.adapter.TemplateViewPagerAdapter
import com.base.BaseActivity
import com.blankj.utilcode.util.ConvertUtils
import com.fenretia.smartprint.R
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class TemplateActivity : BaseActivity() {
    /**
     * List order is tab order: index i is both the title shown and the page that tapping it opens.
     */
    lateinit var magicLis : ArrayList<String>
    /**
     * Assigned only in initMagicIndicator, so the notifyDataSetChanged call in onCreate must come
     * after that call or the lateinit access throws.
     */
    lateinit var commonNavigator: CommonNavigator
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_template)
        findViewById<TextView>(R.id.tv_base_title).text = getString(R.string.template_print)
        // The change_facility container is hidden here, and no click action is wired to it on this
        // screen.
        findViewById<LinearLayout>(R.id.change_facility).visibility = View.GONE
        magicLis = ArrayList()
        magicLis.add(getString(R.string.sticky_note))
        magicLis.add(getString(R.string.backlog))
        initMagicIndicator()
        val pageAdapter =
            TemplateViewPagerAdapter(
                supportFragmentManager,
               magicLis
            )
        findViewById<ViewPager>(R.id.viewPager).adapter = pageAdapter
        // A limit of 1 keeps one page on each side of the current one alive, so with two tabs both
        // pages stay loaded.
        findViewById<ViewPager>(R.id.viewPager).offscreenPageLimit = 1
        // Called after the pager adapter is set so the navigator rebuilds its titles from
        // magicLis.
        commonNavigator.adapter.notifyDataSetChanged()
    }

    private fun initMagicIndicator() {
        val magicIndicator = findViewById<View>(R.id.magic_cat) as MagicIndicator
        magicIndicator.setBackgroundColor(Color.WHITE)
        commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {

                // The count is read from the list on each call, so here it is 2.
                return magicLis.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {

                val colorTransitionPagerTitleView = SimplePagerTitleView(context)
                colorTransitionPagerTitleView.text = magicLis[index]
                // Limits each title's width to 8 ems.
                colorTransitionPagerTitleView.setMaxEms(8)
                colorTransitionPagerTitleView.normalColor = resources.getColor(R.color.A333333)
                colorTransitionPagerTitleView.selectedColor = resources.getColor(R.color._2EB9FE)
                colorTransitionPagerTitleView.textSize = 16f
                colorTransitionPagerTitleView.setOnClickListener {
                    // Taps move the pager to the tab's index, and ViewPagerHelper.bind handles the
                    // other direction when the user swipes.
                    findViewById<ViewPager>(R.id.viewPager).currentItem = index
                }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                // The 3dp offset is converted to pixels, so at a density of 2 it becomes 6px.
                indicator.yOffset = ConvertUtils.dp2px(3f).toFloat()
                indicator.setColors(resources.getColor(R.color._2EB9FE))
                return indicator
            }
        }
        magicIndicator.setNavigator(commonNavigator)
        // Binding makes the indicator follow the pager's scrolls and page changes.
        ViewPagerHelper.bind(magicIndicator, findViewById<ViewPager>(R.id.viewPager))
    }
}
