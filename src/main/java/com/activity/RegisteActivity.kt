/*
 * Collects an account name and a password typed twice, checks them locally and sends a
 * create-account request. Two flags track whether each password field shows plain text, and each
 * field's eye icon toggles its flag. On success the account is stored in SPUtils under
 * Code.USERID, and a one-button dialog hands the account name back to the caller and closes the
 * screen. On failure only a toast is shown.
 */
package com.activity

import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import com.DraraLix.CreateAccountRequest
import com.Utils.Code
import com.Utils.DialogUtils
import com.base.BaseActivity
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.fenretia.smartprint.R
import kotlinx.android.synthetic.main.activity_registe.*

class RegisteActivity : BaseActivity() {

    // True while the first password field shows plain text; pwd2_show does the same for the
    // confirmation field. Each flag must stay in step with the icon and transformation method that
    // its click handler sets.
    var pwd1_show = false
    var pwd2_show = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_registe)

        // Reset on each creation so that the first tap on either icon takes the branch that
        // switches its field to plain text.
        pwd1_show = false
        pwd2_show = false
        img_back.setOnClickListener { finish() }
        registe.setOnClickListener { registered() }
        img_pwd.setOnClickListener {
            if (!pwd1_show) { // 现在显示的是密码
                pwd1_show = true
                // 切换为显示明文
                edt_pwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                img_pwd.setImageResource(R.drawable.icon_mimaxianshi)
            } else {
                pwd1_show = false
                // 切换为密文
                edt_pwd.transformationMethod = PasswordTransformationMethod.getInstance()
                img_pwd.setImageResource(R.drawable.icon_yincnagmima)
            }
        }
        img_pwd_again.setOnClickListener {
            if (!pwd2_show) { // 现在显示的是密码
                pwd2_show = true
                // 切换为显示明文
                edt_pwd_again.transformationMethod = HideReturnsTransformationMethod.getInstance()
                img_pwd_again.setImageResource(R.drawable.icon_mimaxianshi)
            } else {
                pwd2_show = false
                // 切换为密文
                edt_pwd_again.transformationMethod = PasswordTransformationMethod.getInstance()
                img_pwd_again.setImageResource(R.drawable.icon_yincnagmima)
            }
        }
    }

    // Checks run in order, so an empty account wins over mismatched passwords: with account "" and
    // passwords "a" and "b", only the username toast appears. Only these two checks run before the
    // request is sent.
    fun registered() {
        var pwd = this.edt_pwd.text.toString()
        var pwd1 = this.edt_pwd_again.text.toString()
        var account = this.edt_account.text.toString()
        if (account == "") {
            ToastUtils.showShort(R.string.please_input_username)
        } else if (pwd != pwd1) {
            ToastUtils.showShort(R.string.inconsistent_passwords)
        } else {
            CreateAccountRequest.httpRequest(
                account,
                pwd,
                object : CreateAccountRequest.CallBackListener {
                    override fun onSuccess() {
                        // Saved as soon as the request succeeds, before the user taps the dialog
                        // button.
                        SPUtils.getInstance().put(Code.USERID, account)
                        DialogUtils.showOneBtn(
                            "",
                            getString(R.string.registration_success),
                            getString(R.string.to_login),
                            object : DialogUtils.DialogCallBack {
                                override fun positiveClick(msg: String?) {
                                    val intent = Intent()
                                    intent.putExtra("account",account)
                                    // The caller reads the new account from the "account" extra,
                                    // and the result code set here is 0.
                                    setResult(0,intent)
                                    finish()
                                }

                                // Left empty, so the dialog's negative action neither returns a
                                // result nor closes the screen.
                                override fun negativeClick() {

                                }

                            }
                        ).show(this@RegisteActivity.supportFragmentManager)

                    }

                    override fun onError() {

                        // The screen and its input stay as they are, so the user can edit and send
                        // again.
                        ToastUtils.showShort(getString(R.string.registration_failed))

                    }

                })


        }
    }


}
