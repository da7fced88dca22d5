/*
 * Sends a caller-built parameter set to update a wrong question, and signals the caller on
 * response. Params go out exactly as given, with no user id added.
 */
package com.DraraLix;

import com.blankj.utilcode.util.LogUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

/**
 * 更新错题
 */
public class AlterWrongQuestionRequest {
    public CallBackListener mCallBackListener;

    public static void httpRequest(HttpParams params, final CallBackListener call){
        OkHttpClient.newInstance().post(AppUrl.alterWrongQuestion, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String response,String headers) {
                LogUtils.e(response);
                call.onSuccess();
            }
            @Override
            public void onError(String String) {
                // Only success reaches call; failures end with this log line.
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
        void onSuccess();
    }
}
