/*
 * Searches questions by knowledge point, posting the title, difficulty (nandu), subject and grade
 * for the saved user. The reply is parsed into an AiSearchQusetionBean. Unlike
 * AiPicQuestionRequest, grade comes from the caller here rather than from preferences.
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
 * 根据知识点查询试题
 */
public class AiSearchQuestionRequest {
    public CallBackListener mCallBackListener;

    public static void httpRequest(String knowledgeTitle, String nandu,String subject, String grade, final CallBackListener call){
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"));
        params.put("knowledgeTitle", knowledgeTitle);
        params.put("nandu", nandu);
        params.put("subject", subject);
        // Grade is sent as the caller gives it, with no conversion through Code.getGrade.
        params.put("grade", grade);

        OkHttpClient.newInstance().post(AppUrl.aiSearchQuestion, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String response,String headers) {
                LogUtils.e(response);
                AiSearchQusetionBean fromJson = GsonUtils.fromJson(response, AiSearchQusetionBean.class);
                call.onSuccess(fromJson);
            }
            @Override
            public void onError(String String) {
                LogUtils.e("数据加载失败---" + String);
                // Failure is reported after logging, so the caller can stop waiting either way.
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
