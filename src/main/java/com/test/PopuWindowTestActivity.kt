/*
 * Opens a PopupSlide from a button, creating it on the first press and reusing that one instance
 * for later presses.
 */
package com.test

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.fenretia.smartprint.R

class PopuWindowTestActivity : AppCompatActivity() {

    var mPopupSlide: PopupSlide? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_popu_window_test)

        findViewById<Button>(R.id.btn_show).setOnClickListener {
            if (mPopupSlide == null)
                mPopupSlide = PopupSlide(this)
            // The !! holds because the check above has just assigned the field if it was null.
            mPopupSlide!!.showPopupWindow()

        }

    }
}
