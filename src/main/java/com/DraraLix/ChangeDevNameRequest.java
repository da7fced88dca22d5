/*
 * Renames a device for the user stored under "UserId" in SharedPreferences: the device id and new
 * name are posted to the server, and the caller's listener is told when a reply arrives.
 */
package com.DraraLix;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

public class ChangeDevNameRequest {

    public CallBackListener mCallBackListener;

    public static void httpRequest(String devId, String devName, CallBackListener call) {

        HttpParams mHttpParams = new HttpParams();
        mHttpParams.put("user_id", SPUtils.getInstance().getString("UserId"));
        mHttpParams.put("devId", devId);
        mHttpParams.put("devName", devName);

        OkHttpClient.newInstance().post(AppUrl.changeDevName, mHttpParams, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String o, String messages) {
                LogUtils.e(o);
                // The reply body is logged but not read, so any answer the HTTP layer delivers as
                // success is reported as a successful rename.
                call.onSuccess();
            }

            @Override
            public void onError(String msg) {
                // Failures stop here: they are logged and the listener hears nothing.
                LogUtils.e("数据加载失败" + "---" + msg);
            }
        });

    }

    public CallBackListener getmCallBackListener() {
        return mCallBackListener;
    }

    public  void setmCallBackListener(CallBackListener mCallBackListener) {
        this.mCallBackListener = mCallBackListener;
    }

    public interface CallBackListener {
        void onSuccess();
    }

}
