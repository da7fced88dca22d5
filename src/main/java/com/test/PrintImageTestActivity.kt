/*
 * Displays a bundled test image inside a zoomable PhotoView. The image is first fitted to the
 * application's print size and then prepared for display. Scale changes are logged, and a button
 * rotates the image to 90 degrees. mergeBitmap places a copy of a bitmap, scaled by the view's
 * current zoom, centred along the top of a white canvas.
 */
package com.test

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.Application.AppApplication
import com.Utils.ComputeUtils
import com.Utils.ImageDisposeUtil
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.fenretia.smartprint.R
import com.luck.picture.lib.photoview.OnScaleChangedListener
import com.luck.picture.lib.photoview.PhotoView

class PrintImageTestActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_print_image_test)


        val fitBitmap = ImageDisposeUtil.getShowBitmap(ImageDisposeUtil.fitBitmap(ImageUtils.getBitmap(R.drawable.test112), AppApplication.getPrintSize(), false))

        // The three values are the minimum, medium and maximum zoom levels, so zoom stays between
        // 0.3 and 1.0.
        findViewById<PhotoView>(R.id.ucrop).setScaleLevels(0.3f, 0.9f, 1.0f)
        findViewById<PhotoView>(R.id.ucrop).scaleType = ImageView.ScaleType.FIT_XY
        findViewById<PhotoView>(R.id.ucrop).setImageBitmap(fitBitmap)
        findViewById<PhotoView>(R.id.ucrop).setOnScaleChangeListener(object : OnScaleChangedListener {
            override fun onScaleChange(scaleFactor: Float, focusX: Float, focusY: Float) {
                LogUtils.e(findViewById<PhotoView>(R.id.ucrop).scale)
            }

        })
        LogUtils.e("defScale---" + findViewById<PhotoView>(R.id.ucrop).scale)
        findViewById<Button>(R.id.btn).setOnClickListener(object : android.view.View.OnClickListener {
            override fun onClick(p0: android.view.View?) {
                // setRotationTo sets an absolute angle, so later presses leave the image at 90
                // degrees instead of turning it further.
                findViewById<PhotoView>(R.id.ucrop).setRotationTo(90f)
            }

        })


    }

    fun mergeBitmap(bitmap: Bitmap?): Bitmap? {
        // The factor comes from the PhotoView's current scale, so the result depends on how far
        // the user has zoomed when this is called.
        val defScale = ComputeUtils.div(findViewById<PhotoView>(R.id.ucrop).scale, 1f, 5)
        if (bitmap == null) {
            throw NullPointerException()
        }
        var width = bitmap.width
        var height = bitmap.height

        //对图片进行缩放
        var width1 = (width * defScale).toInt()
        var height1 = (height * defScale).toInt()
        val scale = ImageUtils.scale(bitmap, width1, height1)

        width = bitmap.width
        // The canvas keeps the original width but takes the scaled height; a 1000x800 bitmap at
        // scale 0.5 gives 1000x400.
        height = height1

        val nowBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(nowBitmap)
        val paint = Paint()

        //填充屏幕背景颜色
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(nowBitmap, 0f, 0f, paint)
        // In that example, the 500-wide scaled image goes at x = (1000 - 500) / 2 = 250, y = 0,
        // with alpha 255.
        return ImageUtils.addImageWatermark(nowBitmap, scale, (bitmap.width - width1) / 2, 0, 255)

    }
}
