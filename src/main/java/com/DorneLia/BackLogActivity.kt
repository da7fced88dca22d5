/*
 * Shows an editable backlog sheet in a BackLogView1 and sends a picture of it to print preview.
 * The view is built for the model type passed in the intent, and the add button appends rows to
 * it. Tapping the change_facility bar clears row focus and renders the view to a bitmap. It caches
 * that bitmap and opens PrintPreviewActivity with a one-entry title list.
 */
package com.DorneLia

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.DorneLia.View.BackLogView1
import com.Utils.Code
import com.Utils.StartActivityUtils
import com.activity.PrintPreviewActivity
import com.base.BaseActivity
import com.blankj.utilcode.util.CacheDoubleUtils
import com.blankj.utilcode.util.ImageUtils
import com.fenretia.smartprint.R

/**积压单*/
class BackLogActivity : BaseActivity() {
    lateinit var backLogView: BackLogView1
    private val typeList = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_back_log)

        val tvTitle = findViewById<TextView>(R.id.tv_base_title)
        tvTitle.text = getString(R.string.edit_backlog)
        val change = findViewById<LinearLayout>(R.id.change_facility)
        change.visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_right).text = getString(R.string.print)
        findViewById<ImageView>(R.id.icon_print).visibility = View.VISIBLE

        // When the caller passes no model position, the view is built as type 1.
        val modelType = intent.getIntExtra(Code.MODEL_POS, 1)

        backLogView = BackLogView1(this)
        // The model type is applied before the view is attached to the linear container.
        backLogView.changeView(modelType)

        val linearLayout = findViewById<LinearLayout>(R.id.linear)
        linearLayout.addView(backLogView)

        findViewById<TextView>(R.id.add).setOnClickListener {
            backLogView.addLine()
        }

        // Holds exactly one title, which the preview receives as "titleList".
        typeList.add(getString(R.string.backlog))
        onClick()
    }


    private fun onClick() {
        findViewById<LinearLayout>(R.id.change_facility).setOnClickListener {
            // Focus is cleared first so the snapshot shows rows in their unfocused state.
            backLogView.clearRowFocus()
            // Renders whatever the view currently shows, including every row added so far.
            val bitmap = ImageUtils.view2Bitmap(backLogView)
            // The bitmap is cached under the same key that is passed below as "type" and
            // activity name.
            CacheDoubleUtils.getInstance().put(Code.BACKLOG, bitmap)

            val intent = Intent(this, PrintPreviewActivity::class.java)
            intent.putExtra("type", Code.BACKLOG)
            intent.putExtra(Code.ACTIVITY_NAME, Code.BACKLOG)
            intent.putExtra("titleList", typeList)
            StartActivityUtils.startActivity(intent)
        }
    }
}
