/*
 * Posts a parameter set built entirely by the caller to add a wrong question, and returns the
 * "wrongId" field of the JSON reply. Nothing is added to params here, not even a user id, so they
 * are sent exactly as built.
 */
package com.DraraLix;

import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

/**
 * 添加错题
 */
public class AddWrongQuestionRequest {
    public CallBackListener mCallBackListener;

    public static void httpRequest(HttpParams params,final CallBackListener call){
        OkHttpClient.newInstance().post(AppUrl.addWrongQuestion, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String response,String headers) {
                LogUtils.e(response);
                // The id is read from the top-level JSON object of the reply.
                String wrongId = JsonUtils.getString(response, "wrongId");
                call.onSuccess(wrongId);
            }
            @Override
            public void onError(String String) {
                // Errors are only logged, so the caller gets no wrongId and no other callback.
                LogUtils.e("数据加载失败---" + String);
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
        void onSuccess(String wrongId);
    }
}
