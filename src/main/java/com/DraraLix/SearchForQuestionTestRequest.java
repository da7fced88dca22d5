/*
 * Posts a contentHtml string for the stored user to searchForQuestion_test. A no-argument listener
 * is called on any reply without parsing the body, and errors are only logged.
 */
package com.DraraLix;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

public class SearchForQuestionTestRequest {
    public CallBackListener mCallBackListener;

    public static void httpRequest(String contentHtml,CallBackListener call) {
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"));
        // picUrl is always sent as an empty string, so only contentHtml changes between calls.
        params.put("picUrl","");
        params.put("contentHtml",contentHtml);
        OkHttpClient.newInstance().post(AppUrl.searchForQuestion_test, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String body, String responseData) {
                LogUtils.e(body);
                call.onSuccess();
            }

            @Override
            public void onError(String error) {
                // Unlike the other requests in this package, the error text is logged without a
                // prefix.
                LogUtils.e(error);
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
