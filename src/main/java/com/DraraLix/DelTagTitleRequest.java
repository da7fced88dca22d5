/*
 * Deletes one of the stored user's article tags by posting the tag type and content through the
 * shared OkHttpClient wrapper. The static httpRequest builds the form parameters and registers an
 * anonymous OkHttpClient.CallBack. When that callback's onSuccess runs, the caller's listener is
 * told. On failure the error is only logged, so the listener hears nothing.
 */
package com.DraraLix;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

/**
 * 删除文章标签
 */

public class DelTagTitleRequest {
    public CallBackListener mCallBackListener;

    public static void httpRequest(String tagType, String content, CallBackListener callBackListener) {

        HttpParams params = new HttpParams();
        // The user id is read from SPUtils under "UserId", so it must have been stored before this
        // request is made.
        params.put("user_id", SPUtils.getInstance().getString("UserId"));
        params.put("tagType", tagType);
        params.put("content", content);

        OkHttpClient.newInstance().post(AppUrl.delTagTitle, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String response, String super_curl) {

                LogUtils.e(response);
                // The response body is logged but not inspected, so the listener learns only that
                // the wrapper reached onSuccess.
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
