/*
 * Removes a device from the stored user's account by posting its devId through the OkHttpClient
 * wrapper. The caller's listener is notified once the wrapper reports success. The body is logged,
 * not parsed. A failure is written to the log only, and the listener is not invoked in that case.
 */
package com.DraraLix;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

/**
 * 删除设备
 */

public class DeleteDevRequest {

    public CallBackListener mCallBackListener;

    public static void httpRequest(String devId, CallBackListener callBackListener) {


        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"));
        // devId goes out unchanged; the server alone decides whether it matches a device.
        params.put("devId", devId);

        OkHttpClient.newInstance().post(AppUrl.delDev, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String response, String super_curl) {

                LogUtils.e(response);
                // Reaching onSuccess is the only condition for notifying the listener.
                callBackListener.onSuccess();
            }

            @Override
            public void onError(String err) {

                LogUtils.e("数据加载失败---" + err);
            }
        });

    }

    public CallBackListener getmCallBackListener() {
        return mCallBackListener;
    }

    public void setmCallBackListener(CallBackListener mCallBackListener) {
        this.mCallBackListener = mCallBackListener;
    }

    public interface CallBackListener {
        void onSuccess();
    }
}
