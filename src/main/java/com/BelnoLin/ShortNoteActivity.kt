/*
 * Shows an editable sticky note and, when the print action is tapped, turns the note view into a
 * bitmap and opens the print preview screen with it. onCreate builds the note view, adds it to the
 * layout and fills the one-item title list before onClick wires the listener. The bitmap itself
 * reaches the preview through CacheDoubleUtils, while the Intent carries only keys and the title
 * list.
 */
package com.BelnoLin

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.BelnoLin.View.ShortNoteView1
import com.Utils.Code
import com.Utils.StartActivityUtils
import com.activity.PrintPreviewActivity
import com.base.BaseActivity
import com.blankj.utilcode.util.CacheDoubleUtils
import com.blankj.utilcode.util.ImageUtils
import com.fenretia.smartprint.R
import java.io.Serializable

class ShortNoteActivity : BaseActivity(){
    lateinit var noteView : ShortNoteView1
    private val typeList = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_short_note)
        findViewById<TextView>(R.id.tv_right).text = getString(R.string.print)
        findViewById<TextView>(R.id.tv_base_title).text = getString(R.string.edit_sticky_notes)
        findViewById<ImageView>(R.id.icon_print).visibility = View.VISIBLE
        // If the launching Intent has no MODEL_POS extra, 1 is used, and the value is passed to
        // changeView before the view is attached.
        val modelPos = intent.getIntExtra(Code.MODEL_POS,1)
        noteView = ShortNoteView1(this)
        noteView.changeView(modelPos)
        findViewById<LinearLayout>(R.id.linear_note).addView(noteView)
        // This single title is the list later sent to the preview as "titleList".
        typeList.add(getString(R.string.sticky_note))
        onClick()
    }

    fun onClick(){
        findViewById<LinearLayout>(R.id.change_facility).setOnClickListener {
            // CursorVisible(false) runs before view2Bitmap and CursorVisible(true) only after the
            // preview is started, so the snapshot is taken between the two calls.
            noteView.CursorVisible(false)
            var bitmap = ImageUtils.view2Bitmap(noteView)
            // Landscape snapshots are turned upright before printing
            if (bitmap.width > bitmap.height) {
                // Rotating 90 degrees about the centre swaps the sides, so an 800x600 snapshot
                // comes out as 600x800.
                bitmap = ImageUtils.rotate(bitmap,90,(bitmap.width/2).toFloat(),(bitmap.height/2).toFloat())
            }
            // The bitmap goes through the cache, not the Intent. It is stored under
            // Code.SHORTNOTE, the same value sent as "type".
            CacheDoubleUtils.getInstance().put(Code.SHORTNOTE,bitmap)
            val intent = Intent(this,PrintPreviewActivity::class.java)
            intent.putExtra("type",Code.SHORTNOTE)
            intent.putExtra(Code.ACTIVITY_NAME, Code.SHORTNOTE)
            // The cast makes putExtra take the Serializable overload for the ArrayList.
            intent.putExtra("titleList",typeList as Serializable)
            StartActivityUtils.startActivity(intent)
            noteView.CursorVisible(true)
        }
    }
}
