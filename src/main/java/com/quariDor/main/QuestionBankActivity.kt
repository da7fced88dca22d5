/*
 * Shows a two-tab pager screen with a title-bar grade label that opens a grade-picker popup.
 * onCreate fills the tab title list, gives it to the pager adapter, then calls initMagicIndicator,
 * which reads the same list for tab count and titles. So the list must be filled before either
 * consumer runs. The grade starts from the value saved in SPUtils under Code.GRADE. Choosing one
 * in the popup updates the field and the label and sends an analytics event, but nothing here
 * writes it back to SPUtils.
 */
package com.quariDor.main

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View

import com.Utils.Code
import com.base.BaseActivity
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.baidu.mobstat.StatService
import com.data.GradeData
import com.fenretia.smartprint.R
import com.fensano.GradeChoosePopu

import kotlinx.android.synthetic.main.activity_question_bank.*

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class QuestionBankActivity : BaseActivity() {

    lateinit var mDataList: ArrayList<String>
    lateinit var commonNavigator: CommonNavigator
    /**
     * Read once when the activity object is constructed; later picks live only in this field for
     * the activity's lifetime.
     */
    private var grade = SPUtils.getInstance().getString(Code.GRADE)
    /**
     * Created lazily on the first label click and reused afterwards, so the same popup instance is
     * shown each time.
     */
    private var mGradeChoosePopu: GradeChoosePopu? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_question_bank)
        tv_base_title.text = "智能题库"
        change_facility.visibility = View.GONE
        tv_title_grade.visibility = View.VISIBLE
        tv_title_grade.text = grade
        // Entry order defines tab order and must match the page order the pager adapter builds
        // from this same list.
        mDataList = ArrayList()
        mDataList.add("错题本")
        mDataList.add("教材同步")
        val mAdapter = QuestionViewPapgerAdapter(supportFragmentManager, mDataList)
        viewPager.adapter = mAdapter
        initMagicIndicator()
        tv_title_grade.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (mGradeChoosePopu == null) {
                    mGradeChoosePopu = GradeChoosePopu(this@QuestionBankActivity, GradeData.getSampleData())
                }
                // Preselects the current grade only when one exists; with nothing saved, the popup
                // keeps whatever selection it starts with.
                if (!StringUtils.isEmpty(grade)) {
                    mGradeChoosePopu!!.setSelectItem(grade)
                }
                mGradeChoosePopu!!.showPopupWindow()
                // A new listener is attached on every click, replacing the previous one on the
                // reused popup, so a confirm runs only the latest callback.
                mGradeChoosePopu!!.setmCallBackListener(object : GradeChoosePopu.CallBackListener {
                    override fun onSureClick(item: String?) {
                        grade = item
                        tv_title_grade.text = grade

                        val map: MutableMap<String, String> = HashMap()
                        map["年级"] = grade
                        // Reports a custom event with a count of 1 and an attribute map whose
                        // single entry carries the newly chosen grade.
                        StatService.onEvent(this@QuestionBankActivity, "xwch21", "用户年级", 1, map)
                    }
                })
            }
        })
    }

    private fun initMagicIndicator() {
        magic_cat.setBackgroundColor(Color.WHITE)
        commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return if (mDataList == null) 0 else mDataList.size
            }

            // Called once per index up to getCount; each title's click moves the pager to that
            // index. The normal and selected colors swap as the bound pager changes page.
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = SimplePagerTitleView(context)
                simplePagerTitleView.text = mDataList[index]
                simplePagerTitleView.maxEms = 8
                simplePagerTitleView.normalColor = resources.getColor(R.color.A333333)
                simplePagerTitleView.selectedColor = resources.getColor(R.color._2EB9FE)
                simplePagerTitleView.textSize = 16f
                simplePagerTitleView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        viewPager.currentItem = index

                        val map: MutableMap<String, String> = HashMap()
                        map["类目名称"] = mDataList.get(index)
                    }
                })
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                // 3 dp is converted to pixels for the current screen density before being used as
                // the line's vertical offset.
                indicator.yOffset = ConvertUtils.dp2px(3F).toFloat()
                indicator.setColors(resources.getColor(R.color._2EB9FE))
                return indicator
            }
        }
        magic_cat.navigator = commonNavigator
        // Forwards the pager's scroll and selection events to the indicator so the highlighted tab
        // follows swipes; the navigator must already be set.
        ViewPagerHelper.bind(magic_cat, viewPager)
    }
}
