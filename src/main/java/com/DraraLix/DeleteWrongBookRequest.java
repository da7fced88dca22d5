/*
 * Deletes a whole wrong-question book for the stored user, identified by its name rather than by
 * an id. The name is posted through the OkHttpClient wrapper and the caller's listener is notified
 * on success. On error the message is logged twice, once plain and once with a prefix. The
 * listener is not called on error.
 */
package com.DraraLix;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

/**
 * 删除错题本
 */

public class DeleteWrongBookRequest {
    public CallBackListener mCallBackListener;

    public static void httpRequest(String wrongName, CallBackListener callBackListener) {

        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"));
        // The book is selected by wrongName, so the exact text the caller passes must match the
        // name on the server.
        params.put("wrongName", wrongName);

        OkHttpClient.newInstance().post(AppUrl.DeleteWrongBook, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String response, String super_curl) {

                LogUtils.e(response);
                // The response is logged only; the listener receives no result data.
                callBackListener.onSuccess();
            }

            @Override
            public void onError(String err) {

                LogUtils.e(err);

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
