/*
 * Deletes a single wrong-question entry for the stored user by posting its wrongId through the
 * OkHttpClient wrapper. Completion is reported through the caller-supplied listener. The success
 * path only logs the response before notifying. The error path logs and does not call the
 * listener, so a caller waiting on it gets no signal when the request fails.
 */
package com.DraraLix;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

/**
 * 删除错题
 */

public class DelWrongQuestionRequest {
    public CallBackListener mCallBackListener;

    public static void httpRequest(String wrongId, CallBackListener callBackListener) {

        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"));
        // wrongId is passed as given, with no check for null or empty values.
        params.put("wrongId", wrongId);

        OkHttpClient.newInstance().post(AppUrl.delWrongQuestion, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String response, String super_curl) {

                LogUtils.e(response);
                // The listener carries no data; the response text is not parsed here.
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
