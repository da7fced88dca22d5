/*
 * Shows the picture at the URL passed in the intent, and lets the user open it in a crop screen or
 * send it to print preview. Glide loads the URL into both mBitmap and the photo view. It does so
 * at start and again when the crop screen returns a new URL. The print button does nothing until a
 * load has finished. picUrl and type go to the crop screen, and an edited result replaces picUrl
 * and is posted on the event bus under Code.UPLOADIMAGE.
 */
package com.activity

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import com.Utils.Code
import com.Utils.EventBusUtils
import com.base.BaseActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CacheDoubleUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.camera.CameraCropActivity
import com.fenretia.smartprint.R
import kotlinx.android.synthetic.main.activity_picture_show.*
import java.util.ArrayList

class PictureShowActivity : BaseActivity() {

    var picUrl: String = ""
    var type: String = ""
    /**
     * Set only when a Glide load finishes; while it is null, taps on the print button are ignored.
     */
    var mBitmap: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_picture_show)

        picUrl = intent.getStringExtra(Code.PICURL)
        type = intent.getStringExtra(Code.TYPE)
        // DiskCacheStrategy.ALL keeps both the source data and the decoded bitmap on disk, so
        // reopening the same URL can skip the download.
        Glide.with(this)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .load(picUrl)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                    ) {
                        mBitmap = resource
                        photoView.setImageBitmap(resource)
                    }
                })

        onClick()
    }

    private fun onClick() {
        img_compile.setOnClickListener {
            val intent = Intent(this, CameraCropActivity::class.java)
            intent.putExtra(Code.TYPE, type)
            intent.putExtra(Code.PICURL, picUrl )
            // Request code 1001 is never checked in onActivityResult; only the result code decides
            // whether a new image is taken.
            ActivityUtils.startActivityForResult(this, intent, 1001)
        }

        this.img_back.setOnClickListener { finish() }

        img_print.setOnClickListener {
            if (mBitmap != null) {
                showDialog()
                var titleList = ArrayList<String>()
                titleList.add(Code.WRONGBOOK_PRINT)
                // The bitmap travels through the cache rather than the intent, and the same
                // WRONGBOOK_PRINT key is sent as the type, the only title and the activity name.
                CacheDoubleUtils.getInstance().put(Code.WRONGBOOK_PRINT,mBitmap)
                var intent = Intent(this, PrintPreviewActivity::class.java)
                intent.putExtra("rotateNum", 1)
                intent.putExtra("type", Code.WRONGBOOK_PRINT)
                intent.putExtra("titleList", titleList)
                intent.putExtra(Code.ACTIVITY_NAME, Code.WRONGBOOK_PRINT)
                ActivityUtils.startActivity(intent)
                dimessDialog()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result carrying Code.IMAGEBACK counts as an edited image, and its URL overwrites
        // picUrl, so a later edit or print uses the new picture.
        if (resultCode == Code.IMAGEBACK) {
            picUrl = data!!.getStringExtra(Code.PICURL)
            Glide.with(this)
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .load(picUrl)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                        ) {
                            mBitmap = resource
                            photoView.setImageBitmap(resource)
                        }
                    })
            // Posted right after the load is started, so listeners get the new URL before the
            // bitmap is ready.
            EventBusUtils.getInstance().post(Code.UPLOADIMAGE, picUrl)
        }
    }
}
