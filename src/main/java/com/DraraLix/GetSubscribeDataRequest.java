/*
 * Loads the subscription category data for the stored user, sending only user_id, and hands the
 * parsed SubscribeDataBean to the listener.
 */
package com.DraraLix;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

/**
 * 获取订阅数据
 */

public class GetSubscribeDataRequest {

    public GetSubscribeDataRequest.CallBackListener mCallBackListener;

    /**
     * The user id is read from SPUtils at call time, so a request made after LoginOutRequest has
     * overwritten UserId carries that emptied value.
     */
    public static void httpRequest(CallBackListener call){
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"), new boolean[0]);
        OkHttpClient.newInstance().post(AppUrl.getDingYueCatType, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String response, String extra) {
                LogUtils.e(response);
                // SubscribeDataBean has no import, so it resolves to the class of that name in
                // this same package; GetSubscribeDetailsRequest parses into the same type.
                SubscribeDataBean bean = GsonUtils.fromJson(response, SubscribeDataBean.class);
                call.onSuccess(bean);
            }
            @Override
            public void onError(String error) {
                LogUtils.e("数据加载失败---" + error);
            }
        });
    }

    public interface CallBackListener {
        void onSuccess(SubscribeDataBean bean);
    }

    public CallBackListener getmCallBackListener() {
        return mCallBackListener;
    }

    public void setmCallBackListener(CallBackListener mCallBackListener) {
        this.mCallBackListener = mCallBackListener;
    }
}
