/*
 * Shows the user's grade, name and avatar from SPUtils and turns each profile row into a
 * navigation target: user info, printers, password, favorites, history, about, a help web page, a
 * shop link, feedback and logout. Views are bound in onLazyInitView, not onCreateView, so they are
 * filled the first time the fragment is shown. While the fragment is registered on the default
 * EventBus, a refreshUserInfo message rereads the grade and name and redraws them. It registers in
 * onStart and unregisters only in onDestroy, so it keeps receiving events while stopped.
 */
package com.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.Utils.Code
import com.Utils.EventBusMessage
import com.Utils.GlideEngine
import com.Utils.OpenShopUtils
import com.Utils.StartActivityUtils
import com.activity.AboutActivity
import com.activity.ChangePwdActivity
import com.activity.LoginActivity2
import com.activity.PrinterListActivity
import com.activity.UserInfoActivity
import com.activity.WebViewActivity
import com.alibaba.sdk.android.feedback.impl.FeedbackAPI
import com.base.BaseFragment
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.renreno.FavoritesActivity
import com.fenretia.smartprint.R
import com.galneLia.PrintHistoryListActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineFragment : BaseFragment(), View.OnClickListener {

    /**
     * Created in onLazyInitView and null until then.
     */
    var glideEngine: GlideEngine? = null

    companion object {
        /**
         * The arguments bundle is empty, and the result is never null despite the nullable return
         * type.
         */
        fun newInstance(): MineFragment? {
            val args = Bundle()
            val fragment = MineFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_mine, container, false)
    }

    /**
     * The host adds this fragment hidden, so this lazy setup runs when the mine tab is first
     * opened.
     */
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        // This is a root tab, so the shared title bar's device-switch row and back button are
        // hidden.
        requireView().findViewById<LinearLayout>(R.id.change_facility).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_base_title).text = getString(R.string.mine)
        requireView().findViewById<ImageView>(R.id.img_back).visibility = View.GONE
        // A missing key gives an empty string from SPUtils, so the grade line then shows only its
        // label.
        val grade = SPUtils.getInstance().getString(Code.GRADE)
        val headimgurl = SPUtils.getInstance().getString("headimgurl")
        requireView(). findViewById<TextView>(R.id.tv_grade).text = "年级：$grade"
        val user_name = SPUtils.getInstance().getString("user_name")
        // An empty or null name shows an empty field rather than leftover text.
        if (StringUtils.isEmpty(user_name)) {
            requireView().findViewById<TextView>(R.id.tv_name).text = ""
        } else {
            requireView().findViewById<TextView>(R.id.tv_name).text = user_name
        }
        this.glideEngine = GlideEngine(this)
        // The avatar loads only when a URL is stored; otherwise the layout's own image stays.
        if (!StringUtils.isEmpty(headimgurl)) glideEngine!!.loadImage(headimgurl, requireView().findViewById(R.id.circle_head))
        requireView().findViewById<ConstraintLayout>(R.id.constraint_userInfo).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.constraint_devices).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.constraint_collect).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.constraint_faceBack).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.constraint_about).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.constraint_help).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.constraint_logout).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.constraint_history).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.constraint_change_pwd).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.img_shop).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Each row opens its screen through StartActivityUtils; the activity casts throw if the
        // fragment is detached.
        when (v?.id) {
            R.id.constraint_userInfo -> StartActivityUtils.startActivity(activity as Activity, UserInfoActivity::class.java)
            R.id.constraint_devices -> StartActivityUtils.startActivity(activity as Activity, PrinterListActivity::class.java)
            R.id.constraint_change_pwd -> StartActivityUtils.startActivity(activity as Activity, ChangePwdActivity::class.java)
            R.id.constraint_collect -> StartActivityUtils.startActivity(activity as Activity, FavoritesActivity::class.java)
            R.id.constraint_history -> StartActivityUtils.startActivity(activity as Activity, PrintHistoryListActivity::class.java)
            R.id.constraint_about -> StartActivityUtils.startActivity(activity as Activity, AboutActivity::class.java)
            R.id.constraint_help -> {
                val intent = Intent(activity as Context, WebViewActivity::class.java)
                intent.putExtra("title", "使用帮助")
                intent.putExtra("url", getString(R.string.helpUrl))
                StartActivityUtils.startActivity(intent)
            }
            // Logout clears only the stored password, opens the login screen and finishes the host
            // activity.
            R.id.constraint_logout -> {
                SPUtils.getInstance().put(Code.PASSWORD, "")
                StartActivityUtils.startActivity(activity as Activity, LoginActivity2::class.java)
                requireActivity().finish()
            }
            R.id.img_shop -> {
                // Example: if taobao_app_goods is empty, the shop string is opened; otherwise the
                // goods detail page is.
                val link = requireActivity().resources.getString(R.string.taobao_app_goods)
                if (StringUtils.isEmpty(link)) {
                    OpenShopUtils.openShop(activity as Context, requireActivity().resources.getString(R.string.taobao_app_shop))
                } else {
                    OpenShopUtils.openCommodityDetails(activity as Context, requireActivity().resources.getString(R.string.taobao_app_goods))
                }
            }
            R.id.constraint_faceBack -> {
                // The stored phone number becomes the feedback nickname before the feedback screen
                // opens.
                FeedbackAPI.setUserNick(SPUtils.getInstance().getString("phone"))
                FeedbackAPI.openFeedbackActivity()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart can run many times, and EventBus throws when the same subscriber registers
        // twice, so the check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun EventBus(eventBusMessage: EventBusMessage) {
        // Only refreshUserInfo is handled, and only the grade and name are redrawn; the avatar is
        // not reloaded.
        if ("refreshUserInfo" == eventBusMessage.type) {
            val grade = SPUtils.getInstance().getString(Code.GRADE)
            requireView().findViewById<TextView>(R.id.tv_grade).text = "年级：$grade"
            val user_name = SPUtils.getInstance().getString("user_name")
            if (StringUtils.isEmpty(user_name)) {
                requireView().findViewById<TextView>(R.id.tv_name).text = ""
            } else {
                requireView().findViewById<TextView>(R.id.tv_name).text = user_name
            }
        }
    }

}
