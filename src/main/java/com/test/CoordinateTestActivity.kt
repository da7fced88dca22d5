/*
 * Builds a text of the numbers 0 to 99, one per line, and puts it into the activity's TextView.
 */
package com.test

import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.fenretia.smartprint.R

class CoordinateTestActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coordinate_test)

        initTextView()
    }

    private fun initTextView() {

        val buidBuffer = StringBuilder()
        for (i in 0 until 100) {
            // trimIndent drops the blank first and last lines of this literal and strips the
            // indent, leaving the number plus one newline. For example, i = 3 appends "3\n", so
            // the final text has 100 lines.
            buidBuffer.append("""
                ${i}

                """.trimIndent())
        }
        val textView = findViewById<TextView>(R.id.textView)
        textView.text = buidBuffer.toString()
    }
}
