/*
 * Shows one of fifteen timetable layouts, picked by an integer extra, where the user selects
 * cells, adds custom course names, and sends a snapshot to print preview. onCreate reads the
 * layout number, initView builds the matching view, and the SubjectView add callback opens a name
 * dialog. EventBus messages of type "TimeTable_Item" are passed to the timetable view only while
 * the activity sits between onStart and onStop. The print button renders the view to a bitmap,
 * parks it in the cache under Code.TIMETABLE, and opens PrintPreviewActivity, which receives only
 * that key.
 */
package com.Gartetro

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.Gartetro.View.SubjectView
import com.Gartetro.View.TimeTableBaseView
import com.Gartetro.View.TimetableView1
import com.Gartetro.View.TimetableView10
import com.Gartetro.View.TimetableView11
import com.Gartetro.View.TimetableView12
import com.Gartetro.View.TimetableView13
import com.Gartetro.View.TimetableView14
import com.Gartetro.View.TimetableView15
import com.Gartetro.View.TimetableView2
import com.Gartetro.View.TimetableView3
import com.Gartetro.View.TimetableView4
import com.Gartetro.View.TimetableView5
import com.Gartetro.View.TimetableView6
import com.Gartetro.View.TimetableView7
import com.Gartetro.View.TimetableView8
import com.Gartetro.View.TimetableView9
import com.Utils.Code
import com.Utils.EventBusMessage
import com.Utils.StartActivityUtils
import com.activity.PrintPreviewActivity
import com.base.BaseActivity
import com.blankj.utilcode.util.CacheDoubleUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SPUtils
import com.fenretia.smartprint.R
import com.mylhyl.circledialog.CircleDialog
import com.mylhyl.circledialog.view.listener.OnInputClickListener
import java.io.Serializable
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TimeTableActivity : BaseActivity() {

    /**
     * Layout number read from Code.MODEL_POS, defaulting to 0 when the extra is absent.
     */
    var pos = 0
    /**
     * Holds the single title added in onCreate, which is sent to print preview as "titleList".
     */
    private val typeList = ArrayList<String>()
    /**
     * Assigned only in initView; the print click and event handler both read it.
     */
    lateinit var timetableView: TimeTableBaseView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_time_table)
        findViewById<TextView>(R.id.tv_base_title).text = "编辑课程表"
        findViewById<LinearLayout>(R.id.change_facility).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_right).text = "打印"
        findViewById<ImageView>(R.id.icon_print).visibility = View.VISIBLE
        // Must be read before initView, which branches on it.
        pos = intent.getIntExtra(Code.MODEL_POS, 0)
        initView()
        typeList.add("课表")
        onClick()
        // The SubjectView add button opens the custom-course dialog, so new names go through
        // showInputDialog.
        findViewById<SubjectView>(R.id.subjectView).setmCallBackListener(object : SubjectView.addItemListener {
            override fun addItem() {
                showInputDialog()
            }
        })
    }

    /**
     * The input is limited to a counter of 16 characters. Confirming appends the name to the saved
     * list and to the on-screen subject list in one step.
     */
    fun showInputDialog() {
        CircleDialog.Builder()
                .setCanceledOnTouchOutside(false)
                .setCancelable(true)
                .setTitle("自定义课程")
                .setInputHint("请输入课程名称")
                .setInputHeight(60)
                .setInputShowKeyboard(true)
                .setInputCounter(16)
                .setNegative("取消", null)
                .setPositiveInput("确定", OnInputClickListener { text, v ->
                    // custom courses are stored as one comma-separated string
                    val itemName =
                            SPUtils.getInstance().getString(Code.CUSTOM_CLASS) + "," + text
                    // Names are appended with no duplicate check; a saved "Math" plus a new "Art"
                    // becomes "Math,Art", and entering "Art" again adds a second copy.
                    SPUtils.getInstance().put(Code.CUSTOM_CLASS, itemName)
                    // Only the new name is passed, so the adapter gets one added item rather than
                    // a reload of the stored string.
                    findViewById<SubjectView>(R.id.subjectView).refreshAdapter(text)
                    true
                })
                .show(supportFragmentManager)

    }

    /**
     * Each value from 1 to 15 creates its own view class and adds it to linear_table. Any other
     * value, including the default 0, assigns nothing, and any later read of timetableView then
     * throws.
     */
    private fun initView() {
        if (pos == 1) {
            timetableView = TimetableView1(this)
            findViewById<LinearLayout>(R.id.linear_table).addView(timetableView)
        } else if (pos == 2) {
            timetableView = TimetableView2(this)
            findViewById<LinearLayout>(R.id.linear_table).addView(timetableView)
        } else if (pos == 3) {
            timetableView = TimetableView3(this)
            findViewById<LinearLayout>(R.id.linear_table).addView(timetableView)
        } else if (pos == 4) {
            timetableView = TimetableView4(this)
            findViewById<LinearLayout>(R.id.linear_table).addView(timetableView)
        } else if (pos == 5) {
            timetableView = TimetableView5(this)
            findViewById<LinearLayout>(R.id.linear_table).addView(timetableView)
        } else if (pos == 6) {
            timetableView = TimetableView6(this)
            findViewById<LinearLayout>(R.id.linear_table).addView(timetableView)
        } else if (pos == 7) {
            timetableView = TimetableView7(this)
            findViewById<LinearLayout>(R.id.linear_table).addView(timetableView)
        } else if (pos == 8) {
            timetableView = TimetableView8(this)
            findViewById<LinearLayout>(R.id.linear_table).addView(timetableView)
        } else if (pos == 9) {
            timetableView = TimetableView9(this)
            findViewById<LinearLayout>(R.id.linear_table).addView(timetableView)
        } else if (pos == 10) {
            timetableView = TimetableView10(this)
            findViewById<LinearLayout>(R.id.linear_table).addView(timetableView)
        } else if (pos == 11) {
            timetableView = TimetableView11(this)
            findViewById<LinearLayout>(R.id.linear_table).addView(timetableView)
        } else if (pos == 12) {
            timetableView = TimetableView12(this)
            findViewById<LinearLayout>(R.id.linear_table).addView(timetableView)
        } else if (pos == 13) {
            timetableView = TimetableView13(this)
            findViewById<LinearLayout>(R.id.linear_table).addView(timetableView)
        } else if (pos == 14) {
            timetableView = TimetableView14(this)
            findViewById<LinearLayout>(R.id.linear_table).addView(timetableView)
        } else if (pos == 15) {
            timetableView = TimetableView15(this)
            findViewById<LinearLayout>(R.id.linear_table).addView(timetableView)
        }
    }

    private fun onClick() {
        findViewById<LinearLayout>(R.id.change_facility).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Captures the view exactly as currently drawn, including any cells selected
                // through events.
                var bitmap = ImageUtils.view2Bitmap(timetableView)
                // landscape snapshots are turned to portrait for printing
                if (bitmap.width > bitmap.height) {
                    // Rotates 90 degrees about the centre, so a 1200×800 snapshot becomes
                    // 800×1200; square or taller bitmaps are left as they are.
                    bitmap = ImageUtils.rotate(bitmap, 90, bitmap.width / 2f, bitmap.height / 2f)
                }
                // The bitmap is handed over through the cache under Code.TIMETABLE, and the
                // intent carries only that key. Each print replaces the previous snapshot.
                CacheDoubleUtils.getInstance().put(Code.TIMETABLE, bitmap)
                // Both the "type" and Code.ACTIVITY_NAME extras carry Code.TIMETABLE, the same key
                // the bitmap was cached under.
                val  intent=Intent(this@TimeTableActivity,PrintPreviewActivity::class.java)
                intent.putExtra("type", Code.TIMETABLE)
                intent.putExtra(Code.ACTIVITY_NAME,Code.TIMETABLE)
                // The ArrayList is passed through the Serializable overload of putExtra.
                intent.putExtra("titleList", typeList as Serializable)
                StartActivityUtils.startActivity(intent)
            }
        })
    }

    /**
     * Runs on the main thread because it changes the view. Messages of any other type are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun EventBus(message: EventBusMessage) {
        if (message.type == "TimeTable_Item") {
            timetableView.setSelectItem(message.msg)
        }
    }

    override fun onStart() {
        super.onStart()
        // The check prevents a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // After unregistering, events posted while the activity is stopped are not delivered, and
        // the next onStart registers again.
        EventBus.getDefault().unregister(this)
    }

}
