/*
 * Posts a type and a source string for the stored user to the putPrint endpoint. On success it
 * calls a no-argument listener without parsing the reply, and on failure it only logs.
 */
package com.DraraLix;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

public class PutPrintRequest {
    public CallBackListener mCallBackListener;

    /**
     * type and source are sent as given, next to user_id read from SPUtils at call time.
     */
    public static void httpRequest(String type,String source, CallBackListener call) {
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"));
        params.put("type",type);
        params.put("source",source);
        OkHttpClient.newInstance().post(AppUrl.putPrint, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String body, String responseData) {
                // The response body is logged but never parsed; any reply that reaches onSuccess
                // counts as success.
                LogUtils.e(body);
                call.onSuccess();
            }

            @Override
            public void onError(String error) {
                LogUtils.e("数据加载失败---" + error);
            }
        });
    }

    public interface CallBackListener{
        void onSuccess();
    }

    public CallBackListener getmCallBackListener() {
        return mCallBackListener;
    }

    public void setmCallBackListener(CallBackListener mCallBackListener) {
        this.mCallBackListener = mCallBackListener;
    }
}
