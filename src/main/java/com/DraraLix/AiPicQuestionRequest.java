/*
 * Looks up questions that match a picture by posting its URL, a difficulty value (nandu), a
 * subject and the saved grade. The reply is parsed into an AiSearchQusetionBean for the caller,
 * and failures are reported through onError.
 */
package com.DraraLix;

import com.Beans.AiSearchQusetionBean;
import com.Utils.Code;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

/**
 * 根据图片查找同样试题
 */
public class AiPicQuestionRequest {
    public CallBackListener mCallBackListener;

    public static void httpRequest(String picUrl, String nandu,String subject, final CallBackListener call){
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"));
        params.put("picUrl", picUrl);
        params.put("nandu", nandu);
        params.put("subject",subject);
        // Grade is not taken from the caller: it is read from preferences under Code.GRADE and
        // converted by Code.getGrade before sending. Changing the saved grade therefore changes
        // every later request.
        params.put("grade",Code.getGrade(SPUtils.getInstance().getString(Code.GRADE)));

        OkHttpClient.newInstance().post(AppUrl.aiPicQuestion, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String response,String headers) {
                LogUtils.e(response);
                // Gson leaves fields missing from the JSON at their Java defaults in the bean.
                AiSearchQusetionBean fromJson = GsonUtils.fromJson(response, AiSearchQusetionBean.class);
                call.onSuccess(fromJson);
            }
            @Override
            public void onError(String String) {
                LogUtils.e("数据加载失败---" + String);
                // The caller is notified on failure as well as on success.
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
