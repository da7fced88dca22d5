/*
 * Posts profile fields to the UpdateUserInfo endpoint in two ways: one overload sends caller-built
 * params, and the other builds them from values stored in SPUtils. Both call onSuccess without
 * reading the body. Only the SPUtils overload calls onFail on error; the params overload only logs
 * it.
 */
package com.DraraLix;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

public class UpdateUserInfoRequest {
    public CallBackListener mCallBackListener;

    /**
     * The caller supplies every parameter, including user_id, because nothing is added here. On
     * error only a log line is written and the listener's onFail is never reached.
     */
    public static void httpRequest(HttpParams params, CallBackListener call) {
        OkHttpClient.newInstance().post(AppUrl.UpdateUserInfo, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String body, String responseData) {
                call.onSuccess();
            }

            @Override
            public void onError(String error) {
                LogUtils.e("数据加载失败---" + error);
            }
        });
    }


    /**
     * Reads nine SPUtils keys at call time and sends each under the same name. Any field saved to
     * SPUtils before this call is included, so save first, then call.
     */
    public static void httpRequest(CallBackListener call) {
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"));
        params.put("user_name",SPUtils.getInstance().getString("user_name"));
        params.put("headimgurl",SPUtils.getInstance().getString("headimgurl"));
        params.put("frontPageImgUrl",SPUtils.getInstance().getString("frontPageImgUrl"));
        params.put("sex",SPUtils.getInstance().getString("sex"));
        params.put("city",SPUtils.getInstance().getString("city"));
        params.put("school",SPUtils.getInstance().getString("school"));
        params.put("grade",SPUtils.getInstance().getString("grade"));
        // The server parameter is named class, which is why it is a string key rather than a Java
        // field.
        params.put("class",SPUtils.getInstance().getString("class"));
        OkHttpClient.newInstance().post(AppUrl.UpdateUserInfo, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String body, String responseData) {
                call.onSuccess();
            }

            @Override
            public void onError(String error) {
                LogUtils.e("数据加载失败---" + error);
                // This overload tells the listener about the failure so the caller can react, for
                // example by re-enabling a save button.
                call.onFail();
            }
        });
    }

    public interface CallBackListener{
        void onSuccess();
        void onFail();
    }

    public CallBackListener getmCallBackListener() {
        return mCallBackListener;
    }

    public void setmCallBackListener(CallBackListener mCallBackListener) {
        this.mCallBackListener = mCallBackListener;
    }
}
