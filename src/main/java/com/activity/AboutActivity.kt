/*
 * Builds the about screen. It titles the shared header, hides its change_facility block and shows
 * the installed version name. Two rows open WebViewActivity with a title and url from string
 * resources, and the version row reuses update data that other code saved in SPUtils.
 */
package com.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.Utils.StartActivityUtils
import com.base.BaseActivity
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.fenretia.smartprint.R
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.proxy.impl.DefaultUpdateParser

class AboutActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        val versionName = AppUtils.getAppVersionName()

        findViewById<TextView>(R.id.tv_base_title).text = resources.getString(R.string.about_us)
        findViewById<LinearLayout>(R.id.change_facility).visibility=View.GONE
        findViewById<TextView>(R.id.tv_version).text=versionName
        findViewById<LinearLayout>(R.id.user_agreement).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Both page rows pass the same two extras, "title" and "url", and differ only in
                // which string resources fill them.
                val intent = Intent(this@AboutActivity,WebViewActivity::class.java)
                intent.putExtra("title",getString(R.string.user_agreement))
                intent.putExtra("url",getString(R.string.userAgreement))
                StartActivityUtils.startActivity(intent)
            }
        })

        findViewById<LinearLayout>(R.id.privacy_policy).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(this@AboutActivity,WebViewActivity::class.java)
                intent.putExtra("title",getString(R.string.privacy_policy))
                intent.putExtra("url",getString(R.string.privacyPolicy))
                StartActivityUtils.startActivity(intent)
            }
        })

        findViewById<LinearLayout>(R.id.check_version).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Nothing is fetched on click; only the JSON string saved earlier under
                // "updateInfo" is used. If nothing was saved, the click does nothing.
                val updateInfo = SPUtils.getInstance().getString("updateInfo")
                if(!StringUtils.isEmpty(updateInfo)){
                    // DefaultUpdateParser turns the cached JSON into an UpdateEntity, and XUpdate
                    // is handed that entity directly instead of checking a server.
                    val updateEntity: UpdateEntity = DefaultUpdateParser().parseJson(updateInfo)
                    XUpdate.newBuild(this@AboutActivity).build().update(updateEntity)

                    // The toast appears only when the parsed entity reports no update, and it
                    // comes after update() has already been called with it.
                    if(!updateEntity.isHasUpdate) ToastUtils.showShort(getString(R.string.currently_the_latest_version))
                }
            }
        })

    }

}
