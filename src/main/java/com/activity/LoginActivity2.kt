/*
 * Handles login. onCreate underlines the register link, prefills the account from the saved user
 * id, reads the language type and calls onclick to attach every listener. Login sends user_id and
 * pwd through LoginRequest. On success it saves the credentials, starts a language request without
 * waiting for it, then asks for user info. Only success of that second request opens
 * MainFragmentActivity and closes this screen. RegisteActivity is started for a result so a
 * returned account can fill the field.
 */
package com.activity

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.DraraLix.LanguageRequest
import com.DraraLix.LoginRequest
import com.DraraLix.UserInfoRequest
import com.Utils.Code
import com.Utils.LanguageTypeUtils
import com.Utils.StartActivityUtils
import com.base.BaseActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.fenretia.smartprint.R
import com.lzy.okgo.model.HttpParams
import com.main.MainFragmentActivity
import com.noober.background.view.BLTextView

class LoginActivity2 : BaseActivity() {
    /**
     * This is true while the password field shows plain text, and the eye icon flips it.
     */
    var pwd_show = false
    /**
     * "1" is only the starting value; onCreate replaces it with
     * LanguageTypeUtils.getLanguageType() before any login can send it.
     */
    private var languageType = "1"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login2)

        //设置下划线
        findViewById<TextView>(R.id.register_account).paint.flags= Paint.UNDERLINE_TEXT_FLAG
        //抗锯齿
        findViewById<TextView>(R.id.register_account).paint.isAntiAlias=true

        // With the empty default, nothing is written to the field when no account was saved.
        val account =  SPUtils.getInstance().getString(Code.USERID ,"")
        if(account!=""){
            findViewById<EditText>(R.id.edt_account).setText(account)
        }
        languageType=LanguageTypeUtils.getLanguageType()
        onclick()
    }

    fun onclick(){
        findViewById<TextView>(R.id.register_account).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val intent = Intent(this@LoginActivity2,RegisteActivity::class.java)
                // Request code 100 is passed here, but onActivityResult below checks only
                // resultCode.
                ActivityUtils.startActivityForResult(this@LoginActivity2,intent,100)
            }

        })

        findViewById<ImageView>(R.id.img_pwd).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                if( ! pwd_show){
                    pwd_show = true
                    findViewById<EditText>(R.id.edt_pwd).transformationMethod=HideReturnsTransformationMethod.getInstance()
                    findViewById<ImageView>(R.id.img_pwd).setImageResource(R.drawable.icon_mimaxianshi)
                }else{
                    pwd_show = false
                    findViewById<EditText>(R.id.edt_pwd).transformationMethod=PasswordTransformationMethod.getInstance()
                    findViewById<ImageView>(R.id.img_pwd).setImageResource(R.drawable.icon_yincnagmima)
                }
            }
        })

        findViewById<BLTextView>(R.id.login).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // The keyboard is hidden first, so it closes even when a check below fails.
                KeyboardUtils.hideSoftInput(this@LoginActivity2)
                val pwd = findViewById<EditText>(R.id.edt_pwd).text.toString()
                val account = findViewById<EditText>(R.id.edt_account).text.toString()

                // Only exact emptiness is rejected. Input of spaces alone still goes on to Login.
                if(account == ""){
                    ToastUtils.showShort(R.string.please_input_username)
                    return
                }

                if(pwd == ""){
                    ToastUtils.showShort(R.string.please_enter_password)
                    return
                }

               Login(account,pwd)
            }
        })

        findViewById<TextView>(R.id.tv_privacyPolicy).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val intent = Intent(this@LoginActivity2,WebViewActivity::class.java)
                intent.putExtra("title",getString(R.string.privacy_policy))
                intent.putExtra("url",getString(R.string.privacyPolicy))
                StartActivityUtils.startActivity(intent)
            }
        })

        findViewById<TextView>(R.id.tv_userAgreement).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val intent = Intent(this@LoginActivity2,WebViewActivity::class.java)
                intent.putExtra("title",getString(R.string.user_agreement))
                intent.putExtra("url",getString(R.string.userAgreement))
                StartActivityUtils.startActivity(intent)
            }
        })


        // Tapping the root layout outside the fields closes the keyboard.
        findViewById<ConstraintLayout>(R.id.main_view).setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                KeyboardUtils.hideSoftInput(this@LoginActivity2)
            }
        })
    }


    /**
     * Nothing is saved before the server answers. A failed login leaves the stored values
     * unchanged and only shows a toast.
     */
    fun Login(account:String,pwd:String){
        val httpParams= HttpParams()
        httpParams.put("user_id",account)
        httpParams.put("pwd",pwd)
        LoginRequest.httpRequest(httpParams, object : LoginRequest.CallBackListener{
            override fun onSuccess() {
                SPUtils.getInstance().put("UserId", account)
                SPUtils.getInstance().put(Code.PASSWORD, pwd)
                // The two requests start back to back. The language request's callbacks are empty,
                // so moving on depends only on UserInfoRequest.
                setLanguageType()
                getUserInfo()
            }

            override fun onError() {
                ToastUtils.showShort(R.string.wrong_user_name_or_password)
            }
        })
    }
    private fun getUserInfo(){
        UserInfoRequest.httpRequest(object : UserInfoRequest.CallBackListener{
            override fun onSuccess() {

                // This runs only after user info loads. On error, the screen stays open with the
                // typed account and password still in place.
                StartActivityUtils.startActivity(this@LoginActivity2,MainFragmentActivity::class.java)
                finish()
            }
            override fun onError() {
                ToastUtils.showShort("登录失败，请稍后再试。")
            }

        })
    }
    private fun setLanguageType(){
        LanguageRequest.httpRequest(languageType, object : LanguageRequest.CallBackListener{
            override fun onSuccess() {
            }

            override fun onError() {
            }

        })
    }


    /**
     * When resultCode is 0, the returned "account" extra fills the account field and the password
     * is cleared. If data or the extra is missing, the field gets null, which TextView shows as
     * empty text.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode ==0){
            val account =  data?.getStringExtra("account")
            findViewById<EditText>(R.id.edt_account).setText(account)
            findViewById<EditText>(R.id.edt_pwd).setText("")
        }
    }
}
