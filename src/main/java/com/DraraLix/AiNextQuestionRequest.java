/*
 * Advances a question session by posting the user's answer result together with a session id. The
 * reply is parsed into an AiSearchQusetionBean for the caller. Both success and failure reach the
 * caller, so it can always stop waiting.
 */
package com.DraraLix;

import com.Beans.AiSearchQusetionBean;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

/**
 * 下一题
 */
public class AiNextQuestionRequest {
    public CallBackListener mCallBackListener;

    public static void httpRequest(String daAnResult, String sessionId, final CallBackListener call){
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"));
        params.put("daAnResult", daAnResult);

        // sessionId goes to the four-argument post overload rather than into params; that overload
        // decides how it is sent.
        OkHttpClient.newInstance().post(AppUrl.aiNextQuestion, sessionId,params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String response,String headers) {
                // This path logs the response headers, not the body.
                LogUtils.e(headers);
                // Gson leaves fields missing from the JSON at their Java defaults in the bean.
                AiSearchQusetionBean fromJson = GsonUtils.fromJson(response, AiSearchQusetionBean.class);
                call.onSuccess(fromJson);
            }
            @Override
            public void onError(String String) {
                LogUtils.e("数据加载失败---" + String);
                // onError runs after logging, so the caller is told about every failure.
                call.onError();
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
        void onSuccess(AiSearchQusetionBean fromJson);
        void onError();
    }
}
