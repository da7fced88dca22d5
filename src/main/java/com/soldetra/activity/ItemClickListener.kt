/*
 * Turns a row tap into a print preview. onItemClick reads the tapped FormulaInfoBean.DataBean and
 * has Glide load its getkImg() picture as a bitmap. Only once that load is ready does it store a
 * grey copy in CacheDoubleUtils under Code.FORMULA and start PrintPreviewActivity. The cache write
 * comes before the start, so the grey bitmap is in place by the time the preview is launched.
 */
package com.soldetra.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View

import com.Beans.FormulaInfoBean
import com.Utils.Code
import com.Utils.ImageDisposeUtil
import com.Utils.StartActivityUtils
import com.activity.PrintPreviewActivity
import com.blankj.utilcode.util.CacheDoubleUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Opens a tapped formula to print: its picture, in grey, goes to the print preview as the formula lists of a
 * category send it.
 */
class ItemClickListener(private val activity: Activity) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val dataBean = adapter.data[position] as FormulaInfoBean.DataBean
        Glide.with(activity).asBitmap().load(dataBean.getkImg()).into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // Each tap writes the same Code.FORMULA key, so the most recently loaded picture
                // replaces the previous one.
                CacheDoubleUtils.getInstance().put(Code.FORMULA, ImageDisposeUtil.toGray(resource))
                val intent = Intent(activity, PrintPreviewActivity::class.java)
                intent.putExtra("type", Code.FORMULA)
                intent.putExtra(Code.ACTIVITY_NAME, Code.FORMULA)
                intent.putExtra(Code.PICURL, dataBean.getkImg())
                intent.putExtra("titleList", arrayListOf("公式"))
                StartActivityUtils.startActivity(intent)
            }
        })
    }
}
