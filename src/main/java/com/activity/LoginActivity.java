/*
 * Runs a login screen that uses a phone number and an SMS code. A TextWatcher marks the send-code
 * button selected while the phone field holds a valid mobile number. Tapping that button calls
 * sendCode, and a successful send starts a one-second countdown driven by handler and runnable.
 * Login posts the phone, the code and device details, saves the phone in preferences on success,
 * and then getUserInfo picks the next screen. The click check, the success callback and the
 * runnable all share countDownNum and countingDown, and onDestroy stops the countdown.
 */
package com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.DraraLix.LoginRequest;
import com.DraraLix.UserInfoRequest;
import com.Utils.StartActivityUtils;
import com.Utils.TimeUtils;
import com.base.BaseActivity;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.fenretia.smartprint.R;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;
import com.main.MainFragmentActivity;

/**
 * 登录页
 */
public class LoginActivity extends BaseActivity {


    @BindView(R.id.edt_phone)
    AppCompatEditText edtPhone;
    @BindView(R.id.btn_sendCode)
    Button btnSendCode;
    @BindView(R.id.edt_code)
    AppCompatEditText edtCod;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.check)
    CheckBox check;
    private OkHttpClient httpClient;
    /**
     * Seconds left before another code may be requested. The value 60 means idle, and the runnable
     * puts it back to 60 when the countdown ends.
     */
    private int countDownNum = 60;
    /**
     * Set when a send succeeds, before the first tick changes countDownNum. This lets the click
     * check also block the first second, during which countDownNum is still 60.
     */
    private boolean countingDown = false;

    Handler handler = new Handler();

    /**
     * Each tick decrements the counter and reposts itself. Starting from 60, the button shows 59s
     * after one second and reaches 0s after 60 ticks. The 61st tick restores 60, clears
     * countingDown and shows the resend label.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // handler自带方法实现定时器
            if (countDownNum > 0) {
                countDownNum--;
                btnSendCode.setText(countDownNum + "s");
                handler.postDelayed(this, 1000);
            } else {
                countDownNum = 60;
                countingDown = false;
                btnSendCode.setText("重新发送");
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        httpClient = OkHttpClient.newInstance();
        // Prefills the number that the last successful login saved under UserId. The button state
        // is set by hand here because the watcher is only added afterwards and does not see this
        // setText.
        edtPhone.setText(SPUtils.getInstance().getString("UserId"));
        if (RegexUtils.isMobileExact(edtPhone.getText().toString())) {
            btnSendCode.setSelected(true);
        } else {
            btnSendCode.setSelected(false);
        }

        edtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                if (RegexUtils.isMobileExact(s.toString())) {
                    btnSendCode.setSelected(true);
                } else {
                    btnSendCode.setSelected(false);
                }
            }
        });

        edtCod.setFocusable(true);
        edtCod.setFocusableInTouchMode(true);
        edtCod.setCursorVisible(true);
        // The phone field requests focus after the code field does, so the phone field ends up
        // holding focus.
        edtCod.requestFocus();

        edtPhone.setFocusable(true);
        edtPhone.setFocusableInTouchMode(true);
        edtPhone.setCursorVisible(true);
        edtPhone.requestFocus();

    }

    /**
     * R.id.check is bound here but has no case below, so a tap on the checkbox only toggles its
     * checked state.
     */
    @OnClick({R.id.btn_sendCode, R.id.btn_login, R.id.userAgreement, R.id.privacyPolicy, R.id.check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sendCode:
                // A code is sent only for a valid number while the countdown is idle at 60 and not
                // yet started. Otherwise the rate-limit message is shown.
                if (RegexUtils.isMobileExact(edtPhone.getText().toString())) {
                    if (countDownNum == 60 && !countingDown) {
                        sendCode();
                    } else {
                        ToastUtils.showShort("每分钟发送短信的数量超过限制,请稍后再试。");
                    }
                } else {
                    ToastUtils.showShort("请输入正确的电话号码");

                }
                break;
            case R.id.btn_login:
                Login();
                break;

            case R.id.userAgreement:
                Intent intent = new Intent(LoginActivity.this, WebViewActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", getString(R.string.userAgreement));
                StartActivityUtils.startActivity(intent);
                break;
            case R.id.privacyPolicy:

                Intent privacyPolicyIntent = new Intent(LoginActivity.this, WebViewActivity.class);
                privacyPolicyIntent.putExtra("title", "隐私政策");
                privacyPolicyIntent.putExtra("url", getString(R.string.privacyPolicy));
                StartActivityUtils.startActivity(privacyPolicyIntent);
                break;
        }
    }

    /**
     * 发送验证码
     */
    public void sendCode() {

        showDialog();
        HttpParams params = new HttpParams();
        params.put("userPhoneNum", edtPhone.getText().toString());

        // The timestamp is sent as the decimal string of whatever TimeUtils.getNowTime returns.
        String time = TimeUtils.getNowTime() + "";
        params.put("timeStamp", time);
        httpClient.post(AppUrl.SMSCODE, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String t, String errMsg) {
                dimessDialog();
                ToastUtils.showShort("验证码已发送 ");
                countingDown = true;
                // Any pending tick is removed first so that only one countdown chain runs and the
                // counter cannot drop two steps per second.
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, 1000);
            }

            @Override
            public void onError(String error) {
                dimessDialog();
                ToastUtils.showShort("验证码发送失败，请稍后重试。");
            }
        });
    }

    /**
     * 登录
     */
    public void Login() {
        // Only the phone format and the agreement checkbox decide whether the request is sent; the
        // code goes out exactly as typed.
        if (RegexUtils.isMobileExact(edtPhone.getText().toString()) && check.isChecked() == true) {
            showDialog();
            HttpParams params = new HttpParams();
            params.put("user_id", edtPhone.getText().toString());
            params.put("smsIdCode", edtCod.getText().toString());
            params.put("APPVersion", AppUtils.getAppVersionCode());
            // Sends the token kept in preferences together with the app version code and the
            // product info string from resources.
            params.put("token", SPUtils.getInstance().getString("token"));
            params.put("PhoneOSType", "android");
            params.put("productType", getResources().getString(R.string.app_info));
            LoginRequest.httpRequest(params, new LoginRequest.CallBackListener() {
                @Override
                public void onSuccess() {
                    SPUtils.getInstance().put("UserId", edtPhone.getText().toString());
                    SPUtils.getInstance().put("phone", edtPhone.getText().toString());
                    // The progress dialog stays open here; getUserInfo closes it whichever way the
                    // request ends.
                    getUserInfo();
                }

                @Override
                public void onError() {
                    dimessDialog();
                    ToastUtils.showShort("登录失败，请稍后再试。");
                }
            });
        } else {
            // The messages are tried in order: phone, then empty code, then checkbox. For example,
            // a valid number with an empty code and an unchecked box gets the code message, not
            // the checkbox one.
            if (!RegexUtils.isMobileExact(edtPhone.getText().toString())) {
                ToastUtils.showShort("请输入正确的电话号码");
            } else if (StringUtils.isEmpty(edtCod.getText().toString())) {
                ToastUtils.showShort("请输入短信验证码");
            } else if (check.isChecked() == false) {
                ToastUtils.showLong("请阅读并同意用户协议和隐私政策");
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Drops any pending tick so the runnable cannot touch btnSendCode after the activity is
        // destroyed.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    private void getUserInfo() {

        UserInfoRequest.httpRequest(new UserInfoRequest.CallBackListener() {
            @Override
            public void onSuccess() {
                dimessDialog();
                // An empty grade preference sends the user to GradeSettingActivity, and any other
                // value to MainFragmentActivity. Either way finish removes the login screen, so
                // Back does not return to it.
                if (StringUtils.isEmpty(SPUtils.getInstance().getString("grade"))) {
                    StartActivityUtils.startActivity(LoginActivity.this, GradeSettingActivity.class);
                    finish();
                } else {
                    StartActivityUtils.startActivity(LoginActivity.this, MainFragmentActivity.class);
                    finish();
                }
            }

            @Override
            public void onError() {
                dimessDialog();
                ToastUtils.showShort("登录失败，请稍后再试。");
            }
        });
    }
}
