/*
 * Lets the user change the stored password. onCreate reads the saved user id and password from
 * SPUtils, shows the id, and wires two eye icons that switch the new-password fields between plain
 * and masked text. Confirm runs changePwd, which checks the input on the device before calling
 * ChangePwdRequest. On success it clears the saved password and a one-button dialog returns the
 * user to LoginActivity2.
 */
package com.activity

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.DraraLix.ChangePwdRequest
import com.Utils.Code
import com.Utils.DialogUtils
import com.Utils.StartActivityUtils
import com.base.BaseActivity
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.fenretia.smartprint.R
import com.noober.background.view.BLTextView

class ChangePwdActivity : BaseActivity() {
    /**
     * Each flag records whether its new-password field shows plain text, where false means masked.
     * onCreate resets both to false, and each click flips its own flag.
     */
    var pwd1_show: Boolean = false
    var pwd2_show: Boolean = false
    /**
     * These are copies of the stored values, read once in onCreate. changePwd compares the typed
     * old password against passWord locally.
     */
    var passWord:String=""
    var userId:String=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_pwd)

        findViewById<LinearLayout>(R.id.change_facility).visibility=View.GONE
        findViewById<TextView>(R.id.tv_base_title).text = getString(R.string.change_password)

        pwd1_show=false
        pwd2_show = false
        userId=SPUtils.getInstance().getString(Code.USERID)
        passWord=SPUtils.getInstance().getString(Code.PASSWORD)
        findViewById<TextView>(R.id.tv_account).text=userId

        // HideReturnsTransformationMethod shows the characters and PasswordTransformationMethod
        // masks them. The icon changes in the same branch, so the flag, the field and the icon
        // stay in step.
        findViewById<ImageView>(R.id.img_pwd).setOnClickListener(object:
            View.OnClickListener{
            override fun onClick(v: View?) {
                if( !pwd1_show){
                    pwd1_show = true
                    findViewById<EditText>(R.id.edt_new_pwd).transformationMethod= HideReturnsTransformationMethod.getInstance()
                    findViewById<ImageView>(R.id.img_pwd).setImageResource(R.drawable.icon_mimaxianshi)
                }else{
                    pwd1_show = false
                    findViewById<EditText>(R.id.edt_new_pwd).transformationMethod=PasswordTransformationMethod.getInstance()
                    findViewById<ImageView>(R.id.img_pwd).setImageResource(R.drawable.icon_yincnagmima)
                }
            }
        })

        findViewById<ImageView>(R.id.img_pwd2).setOnClickListener(object:
            View.OnClickListener{
            override fun onClick(v: View?) {
                if( !pwd2_show){
                    pwd2_show = true
                    findViewById<EditText>(R.id.edt_new_pwd2).transformationMethod= HideReturnsTransformationMethod.getInstance()
                    findViewById<ImageView>(R.id.img_pwd2).setImageResource(R.drawable.icon_mimaxianshi)
                }else{
                    pwd2_show = false
                    findViewById<EditText>(R.id.edt_new_pwd2).transformationMethod=PasswordTransformationMethod.getInstance()
                    findViewById<ImageView>(R.id.img_pwd2).setImageResource(R.drawable.icon_yincnagmima)
                }
            }
        })

        findViewById<BLTextView>(R.id.tv_confirm).setOnClickListener(object :
            View.OnClickListener{
            override fun onClick(v: View?) {
                changePwd()
            }
        })


    }

    fun changePwd(){
        val oldPwd = findViewById<EditText>(R.id.edt_old_pwd).text.toString()
        val newPwd = findViewById<EditText>(R.id.edt_new_pwd).text.toString()
        val repeatPwd = findViewById<EditText>(R.id.edt_new_pwd2).text.toString()

        // The checks run in order and stop with a toast at the first failure: empty old password,
        // old password not equal to the saved one, empty new password, then a repeat that differs.
        // For example, with saved "a", old "a", new "b" and repeat "c", only the last check fails.
        if(oldPwd==""){
            ToastUtils.showShort(R.string.please_enter_the_old_password )
            return
        }

        if(passWord!=oldPwd){
            ToastUtils.showShort(R.string.old_password_is_ncorrect)
            return
        }

        if(newPwd==""){
            ToastUtils.showShort(R.string.please_enter_a_new_password)
            return
        }

        if(newPwd != repeatPwd){
            ToastUtils.showShort(R.string.inconsistent_passwords)
            return
        }
        // passWord is sent as the old password; once the checks above pass, it equals the typed
        // oldPwd.
        ChangePwdRequest.httpRequest(userId,passWord,newPwd, object: ChangePwdRequest.CallBackListener {
            override fun onSuccess() {
                // Only the saved password is cleared. The saved user id stays, so the login screen
                // can still prefill the account.
                SPUtils.getInstance().put(Code.PASSWORD,"")
                // The dialog cannot be dismissed by touching outside it, and the negative callback
                // is empty. The single button opens LoginActivity2 and finishes this screen.
                DialogUtils.showOneBtn("",getString(R.string.successfully_modified),getString(R.string.re_register),object : DialogUtils.DialogCallBack{
                    override fun positiveClick(msg: String?) {
                        StartActivityUtils.startActivity(this@ChangePwdActivity,LoginActivity2::class.java)
                        finish()
                    }
                    override fun negativeClick() {

                    }
                }).setCanceledOnTouchOutside(false).show(supportFragmentManager)
            }

            override fun onError() {
                ToastUtils.showShort(R.string.fail_to_edit)
            }
        })
    }

}
