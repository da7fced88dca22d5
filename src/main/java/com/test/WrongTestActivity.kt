/*
 * On creation it passes the imageUrl field and two fixed strings to lorleNorRequest.httpRequest.
 * Both callbacks are empty, so success and error leave the screen unchanged.
 */
package com.test

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.DraraLix.lorleNorRequest
import com.fenretia.smartprint.R

class WrongTestActivity : AppCompatActivity() {
    var imageUrl = "http://storage.example/appPicture/1606099521.68194941606099542371.png"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wrong_test)
        lorleNorRequest.httpRequest(imageUrl,
            "初中",
            "数学",
            object : lorleNorRequest.CallBackListener {
                override fun onError() {
                }

                override fun onSuccess() {
                }

            })
    }
}
