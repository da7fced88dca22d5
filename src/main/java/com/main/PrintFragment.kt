/*
 * Builds the print tab: it sets up the shared header, wires the capture and print entry points,
 * and shows material categories as tabs over a ViewPager. Each entry point is an image and a text
 * view with the same action. Camera and OCR store flags in SPUtils before opening the camera, and
 * the other entries start activities. The tab strip and the pager adapter both read the one
 * mDataList. loadData fills that list from PrintSourceCatRequest and then refreshes both, so
 * initMagicIndicator has to run first to create commonNavigator.
 */
package com.main

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.Beans.PrintSourceCatBean
import com.DraraLix.PrintSourceCatRequest
import com.Template.TemplateActivity
import com.Utils.Code
import com.Utils.PictureSelectorUtils
import com.Utils.StartActivityUtils
import com.activity.ImageAndWordPrintActivity
import com.base.BaseFragment
import com.baidu.mobstat.StatService
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SPUtils
import com.fenretia.smartprint.R
import com.main.adapter.PrintViewPagerAdapter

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

class PrintFragment : BaseFragment() {
    /**
     * Created in initMagicIndicator; the success callback in loadData calls its adapter, so it
     * must be set before any response arrives.
     */
    lateinit var commonNavigator: CommonNavigator
    /**
     * The list behind both the tab titles and the pages, so a tab index and a page index point at
     * the same category. It is empty until loadData succeeds, so the strip first shows no tabs.
     */
    var mDataList = ArrayList<PrintSourceCatBean.DataBean>()
    /**
     * Created only in the loadData success callback, over the same mDataList instance.
     */
    lateinit var adapter: PrintViewPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_print, container, false)
    }

    /**
     * Hides the back button and the change_facility block, and titles the header. It then wires
     * the entry points and builds the tab strip before the request starts.
     */
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        requireView().findViewById<TextView>(R.id.tv_base_title).text = resources.getText(R.string.print)
        requireView().findViewById<LinearLayout>(R.id.change_facility).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.img_back).visibility = View.GONE

        requireView().findViewById<ImageView>(R.id.img_camera).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The camera entry stores false under Code.CAMERA_TPYR before the camera opens.
                SPUtils.getInstance().put(Code.CAMERA_TPYR, false)
                // activity!! throws if the click arrives while the fragment is detached; the same
                // holds for every listener below.
                PictureSelectorUtils.openCamera(activity!!, false, false)
            }

        })
        requireView().findViewById<TextView>(R.id.tv_camera).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                SPUtils.getInstance().put(Code.CAMERA_TPYR, false)
                PictureSelectorUtils.openCamera(activity!!, false, false)
            }

        })
        requireView().findViewById<ImageView>(R.id.img_graphic_print).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                StartActivityUtils.startActivity(activity!!, ImageAndWordPrintActivity::class.java)
            }

        })
        requireView().findViewById<TextView>(R.id.tv_graphic_print).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                StartActivityUtils.startActivity(activity!!, ImageAndWordPrintActivity::class.java)
            }

        })

        requireView().findViewById<ImageView>(R.id.img_backlog).setOnClickListener(
            object : View.OnClickListener{
                override fun onClick(v: View?) {
                    StartActivityUtils.startActivity(activity!!, TemplateActivity::class.java)
                }

            }
        )
        requireView().findViewById<TextView>(R.id.tv_backlog).setOnClickListener(
            object : View.OnClickListener{
                override fun onClick(v: View?) {
                    StartActivityUtils.startActivity(activity!!, TemplateActivity::class.java)
                }

            }
        )
        requireView().findViewById<ImageView>(R.id.img_ocr).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                SPUtils.getInstance().put(Code.CAMERA_TPYR, false)
                // OCR differs from the camera entry only by also storing "ocr" under Code.TYPE;
                // the capture call is the same.
                SPUtils.getInstance().put(Code.TYPE,"ocr")
                PictureSelectorUtils.openCamera(activity!!, false, false)
            }

        })
        requireView().findViewById<TextView>(R.id.tv_ocr).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                SPUtils.getInstance().put(Code.CAMERA_TPYR, false)
                SPUtils.getInstance().put(Code.TYPE,"ocr")
                PictureSelectorUtils.openCamera(activity!!, false, false)
            }

        })
        // Must come before loadData, because the success callback reaches commonNavigator.adapter.
        initMagicIndicator()
        loadData()
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            PrintFragment()
    }


    /**
     * 菜单滑动栏
     */
    private fun initMagicIndicator() {
            val magicIndicator = requireView().findViewById<MagicIndicator>(R.id.magic_cat)
            magicIndicator.setBackgroundColor(Color.WHITE)
            commonNavigator = CommonNavigator(activity)
            // The adapter reads mDataList each time it is asked. Its count follows the list size,
            // so titles appear only after the navigator is notified.
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount():Int{
                    return if (mDataList==null) 0 else mDataList.size
                }
                override fun getTitleView(context: Context,index: Int): IPagerTitleView {
                    val simplePagerTitleView = SimplePagerTitleView(context)
                    // The index is valid because getCount returns mDataList.size.
                    simplePagerTitleView.text = mDataList[index].cat1
                    simplePagerTitleView.maxEms = 8
                    simplePagerTitleView.normalColor = resources.getColor(R.color.A333333)
                    simplePagerTitleView.selectedColor = resources.getColor(R.color._2EB9FE)
                    simplePagerTitleView.textSize = 16f
                    simplePagerTitleView.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // A title tap moves the pager. The ViewPagerHelper binding below keeps
                            // the indicator in step when the user swipes instead.
                            requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = index

                            val map = HashMap<String , String>()
                            map.put("类目名称", mDataList.get(index).cat1)
                            // Reports a StatService event whose map carries the tapped category's
                            // cat1.
                            StatService.onEvent(activity, "xwch14", "素材打印-一级类目", 1,  map)
                        }
                    })
                    return simplePagerTitleView
                }
                override fun getIndicator(context: Context):IPagerIndicator {
                    val indicator = LinePagerIndicator(context)
                    indicator.mode = LinePagerIndicator.MODE_EXACTLY
                    // The 3dp offset is converted to pixels for the current screen density.
                    indicator.yOffset = ConvertUtils.dp2px(3f).toFloat()
                    indicator.setColors(resources.getColor(R.color._2EB9FE))
                    return indicator
                }

            }
            magicIndicator.navigator = commonNavigator
            // Links page scroll and selection events to the indicator so the two stay in sync.
            ViewPagerHelper.bind(magicIndicator, requireView().findViewById(R.id.viewPager))

    }


    /**
     * Fetches the category list once, when the view is first set up; nothing else in this fragment
     * calls it again.
     */
    private fun loadData() {
        PrintSourceCatRequest.httpRequest(object : PrintSourceCatRequest.CallBackListener {
            override fun onSuccess(bean: PrintSourceCatBean) {
                try{
                    // If the view is gone when the response arrives, the data is dropped.
                    if (view != null){
                        // addAll appends to whatever the list already holds rather than replacing
                        // it.
                        mDataList.addAll(bean.data)
                        // A new pager adapter is built over the filled list, so the pages come
                        // from the same data as the tab titles.
                        adapter =
                            PrintViewPagerAdapter(
                                childFragmentManager,
                                mDataList
                            )
                        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = adapter
                        // Rebuilds the titles from the new list size after the pager has its
                        // adapter.
                        commonNavigator.adapter.notifyDataSetChanged()
                    }
                }catch (e : Exception){

                }

            }
        })
    }

}
