/*
 * Sends a request to remove one favorite, named by id and type, for the user whose id is stored
 * under "UserId" in SharedPreferences, and tells the caller once the server answers.
 */
package com.DraraLix;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

public class CancelFavoritesRequest {

    public CallBackListener mCallBackListener;

    public static void httpRequest(String id, String type, CallBackListener call) {

        HttpParams mHttpParams = new HttpParams();
        mHttpParams.put("user_id", SPUtils.getInstance().getString("UserId"));
        mHttpParams.put("id", id);
        mHttpParams.put("type", type);

        OkHttpClient.newInstance().post(AppUrl.cancelFavorites, mHttpParams, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String o, String messages) {
                LogUtils.e(o);
                // Any reply that reaches onSuccess counts as done, because the body is only logged
                // and never checked.
                call.onSuccess();
            }

            @Override
            public void onError(String msg) {
                // On failure only a log line is written, and the listener gets no call.
                LogUtils.e("数据加载失败" + "---" + msg);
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
        void onSuccess();
    }

}
