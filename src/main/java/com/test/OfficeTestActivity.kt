/*
 * Shows the activity_office_test layout; it registers no listeners and holds no state of its own.
 */
package com.test

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.fenretia.smartprint.R

class OfficeTestActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_office_test)
    }
}
