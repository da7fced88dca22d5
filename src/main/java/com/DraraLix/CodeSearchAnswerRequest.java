/*
 * Looks up the answer for a question number, tiNo, for the stored user and returns it as an
 * AiSearchAnswerBean, or calls onError when the request fails. CodeSearchQuestionRequest fetches
 * the question for the same number from its own endpoint.
 */
package com.DraraLix;

import com.Beans.AiSearchAnswerBean;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

public class CodeSearchAnswerRequest {

    public CallBackListener mCallBackListener;

    public static void httpRequest(String tiNo, CallBackListener call){

        HttpParams mHttpParams = new HttpParams();
        mHttpParams.put("user_id", SPUtils.getInstance().getString("UserId"));
        // The number is sent exactly as given, so its format must already match what the server
        // expects.
        mHttpParams.put("tiNo", tiNo);

        OkHttpClient.newInstance().post(AppUrl.aiGetAnswerBytiNo, mHttpParams, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String o, String messages) {
                LogUtils.e(o);
                // The raw body is logged before parsing, so a reply that maps badly can be checked
                // against it.
                AiSearchAnswerBean bean = GsonUtils.fromJson(o, AiSearchAnswerBean.class);
                call.onSuccess(bean);
            }

            @Override
            public void onError(String msg) {
                LogUtils.e("数据加载失败" + "---" + msg);
                // The failure message reaches only the log, because onError takes no arguments.
                call.onError();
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
        void onSuccess(AiSearchAnswerBean bean);
        void onError();
    }

}
