/*
 * Posts caller-built login parameters, stores the xuekewang_url value from the parsed LoginBean,
 * and then tells the listener whether the call succeeded.
 */
package com.DraraLix;

import com.Beans.LoginBean;
import com.Utils.Code;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

/**
 * 登录
 */

public class LoginRequest {
    public LoginRequest.CallBackListener mCallBackListener;

    /**
     * Unlike the other requests in this package, this one builds no parameters itself, so the
     * caller must put every field the login endpoint needs into params.
     */
    public static void httpRequest(HttpParams params, CallBackListener call) {
        //网络访问方法
        OkHttpClient.newInstance().post(AppUrl.LoginUrl, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String response, String extra) {
                LoginBean bean = GsonUtils.fromJson(response, LoginBean.class);
                // The URL is saved under Code.XUEKEWANG_URL before onSuccess is called, so the
                // listener can read it from SPUtils straight away.
                SPUtils.getInstance().put(Code.XUEKEWANG_URL, bean.getXuekewang_url());
                call.onSuccess();
            }
            @Override
            public void onError(String error) {
                LogUtils.e("数据加载失败---" + error);
                call.onError();
            }
        });
    }

    public interface CallBackListener {
        void onSuccess();
        void onError();
    }


    public CallBackListener getmCallBackListener() {
        return mCallBackListener;
    }

    public void setmCallBackListener(CallBackListener mCallBackListener) {
        this.mCallBackListener = mCallBackListener;
    }

}
