/*
 * Splash screen that picks the first real screen. With no saved user id or password it goes
 * straight to LoginActivity2; otherwise it logs in again with the saved pair. A successful login
 * sends the language type and requests user info, and that reply opens MainFragmentActivity. A
 * refused login returns to LoginActivity2. A background thread opens the main screen after three
 * seconds as a fallback. markFinished lets only its first caller claim isFinish, so the timer and
 * the user-info reply open the main screen at most once, and onDestroy or a refused login stops
 * both.
 */
package com.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.DraraLix.LanguageRequest;
import com.DraraLix.LoginRequest;
import com.DraraLix.UserInfoRequest;
import com.Utils.Code;
import com.Utils.LanguageTypeUtils;
import com.Utils.StartActivityUtils;
import com.base.BaseActivity;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.fenretia.smartprint.R;
import com.lzy.okgo.model.HttpParams;
import com.main.MainFragmentActivity;

/**
 * 闪屏页
 */
public class StartUpPageActivity extends BaseActivity {

    @BindView(R.id.img)
    ImageView img;

    private String userId;
    private String passWord;
    private int waitTime = 0;

    /**
     * Set true after user info has loaded or the login was refused. The delayed thread checks it
     * so that it does not open the main screen a second time.
     */
    private boolean isFinish = false;
    /**
     * Replaced in onCreate by LanguageTypeUtils.getLanguageType() before login, so the "1" default
     * is only seen if that call is skipped.
     */
    private String languageType = "1";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);//设置状态栏背景色的时候需要
        getWindow().setStatusBarColor(Color.parseColor("#3F86F0"));

        setContentView(R.layout.activity_start_up_page);
        ButterKnife.bind(this);

        // The id uses the literal key "UserId" while the password key comes from Code.PASSWORD;
        // both are read from the default SPUtils store.
        userId = SPUtils.getInstance().getString("UserId");
        passWord = SPUtils.getInstance().getString(Code.PASSWORD);
        languageType = LanguageTypeUtils.getLanguageType();
        LogUtils.e("language", languageType);
        // StringUtils.isEmpty treats null and "" alike, so a missing value for either key means a
        // manual login. finish() removes the splash from the back stack.
        if (StringUtils.isEmpty(passWord) || StringUtils.isEmpty(userId)) {
            //未保存过密码去登陆
            StartActivityUtils.startActivity(StartUpPageActivity.this, LoginActivity2.class);
            finish();

        } else {
            //保存过密码去登录
            Login();
            // Fallback: after 3000 ms this opens the main screen, unless the user info callback
            // or a refused login has already set isFinish.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(3000);//线程暂停3秒，单位毫秒
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // A false result means the user-info reply already opened the main screen, the
                    // login was refused or the activity was destroyed, so this thread does
                    // nothing.
                    if (markFinished()) {
                        StartActivityUtils.startActivity(StartUpPageActivity.this, MainFragmentActivity.class);
                        finish();
                    }

                }
            }).start();//必须自己启动线程
        }
    }

    /**
     * Sends the saved pair as user_id and pwd. Reaching the main screen does not depend on this
     * reply, because the timer thread in onCreate opens it unless a callback claims isFinish
     * first.
     */
    public void Login() {
        HttpParams params = new HttpParams();
        params.put("user_id", userId);
        params.put("pwd", passWord);
        LoginRequest.httpRequest(params, new LoginRequest.CallBackListener() {
            @Override
            public void onSuccess() {
                //登录成功设置一下语言类型
                setLanguageType();
                //获取用户信息
                getUserInfo();

            }

            @Override
            public void onError() {
                //登录失败重新登录
                markFinished();
                // Claiming the flag first stops the timer thread from opening the main screen
                // after this login screen has been started.
                StartActivityUtils.startActivity(StartUpPageActivity.this, LoginActivity2.class);
                finish();
            }
        });
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        UserInfoRequest.httpRequest(new UserInfoRequest.CallBackListener() {
            @Override
            public void onSuccess() {
                // A failed user-info request does nothing, which leaves navigation to the timer
                // thread.
                if (markFinished()) {
                    StartActivityUtils.startActivity(StartUpPageActivity.this, MainFragmentActivity.class);
                    finish();
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Posts languageType to the server. Both callbacks are empty, so the result never changes
     * which screen opens.
     */
    private void setLanguageType() {
        LanguageRequest.httpRequest(languageType, new LanguageRequest.CallBackListener() {
            @Override
            public void onError() {

            }

            @Override
            public void onSuccess() {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        waitTime = 4;
        // Claiming the flag stops the waiting thread from starting the main screen after the
        // splash has closed, for example when Back is pressed during the three seconds.
        markFinished();
    }

    /**
     * Check-and-set under the activity's lock: the first caller gets true and every later caller
     * gets false. A timer thread and a user-info reply that arrive together at 3000 ms therefore
     * cannot both navigate.
     */
    private synchronized boolean markFinished() {
        if (isFinish) {
            return false;
        }
        isFinish = true;
        return true;
    }
}
