/*
 * Shows a textbook knowledge-point screen for the grade, textbook version and subject passed in
 * through the intent, each falling back to an empty string when absent. onCreate fills the header
 * from those values, hides the change_facility area, shows a difficulty icon instead, builds the
 * difficulty popup and then calls onClick to wire the listeners. The three values stay in fields
 * so the header click can pass them on.
 */
package com.quariDor.textBooks.activity

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.Utils.Code
import com.Utils.StartActivityUtils
import com.base.BaseActivity
import com.blankj.utilcode.util.LogUtils
import com.fenretia.smartprint.R
import com.fensano.DifficultyChoosePopu

class TextBookKnowledgePointActivity : BaseActivity() {
    var textBookVersion = ""
    var grade = ""
    var subject = ""

    lateinit var popuwindow: DifficultyChoosePopu

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_text_book_knowledge_point)

        textBookVersion = intent.getStringExtra(Code.TEXTBOOK_VERSION) ?: ""
        grade = intent.getStringExtra(Code.GRADE) ?: ""
        subject = intent.getStringExtra(Code.SUBJECT) ?: ""

        // With grade "Grade 3" and version "V1" the header reads "Grade 3/V1"; if both extras are
        // missing it shows just "/".
        findViewById<TextView>(R.id.tv_class).text = "${grade}/${textBookVersion}"
        findViewById<LinearLayout>(R.id.change_facility).visibility = View.GONE
        findViewById<ImageView>(R.id.img_filtrate).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.img_filtrate).setImageResource(R.drawable.icon_difficulty)
        findViewById<TextView>(R.id.tv_base_title).text = subject

        // The popup must exist before onClick runs, because onClick reads this lateinit field to
        // attach its select listener.
        popuwindow = DifficultyChoosePopu(this)
        onClick()
    }

    fun onClick() {
        findViewById<ImageView>(R.id.img_filtrate).setOnClickListener {
            popuwindow.setPopupGravity(Gravity.BOTTOM)
            popuwindow.showPopupWindow()
        }
        popuwindow.setmOnClickListener(object : DifficultyChoosePopu.onClickListener {
            // The chosen difficulty index is only logged and does not change what this screen
            // shows.
            override fun onSelect(i: Int) {
                LogUtils.e(i)
            }
        })

        // Version, grade and subject are forwarded to ChooseTextBookActivity.
        findViewById<TextView>(R.id.tv_class).setOnClickListener {
            val intent = Intent(this, ChooseTextBookActivity::class.java)
            intent.putExtra(Code.TEXTBOOK_VERSION, textBookVersion)
            intent.putExtra(Code.GRADE, grade)
            intent.putExtra(Code.SUBJECT, subject)
            StartActivityUtils.startActivity(intent)
        }
    }
}
