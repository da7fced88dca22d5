/*
 * Loads the catalogue from the getCatType endpoint for the stored user, parses it into
 * PrintSourceCatBean and hands it to the listener passed to httpRequest. The listener has only a
 * success method, so on failure it hears nothing and the error is only logged.
 */
package com.DraraLix;

import com.Beans.PrintSourceCatBean;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

public class PrintSourceCatRequest {
    public CallBackListener mCallBackListener;

    /**
     * Callers waiting on the listener get no signal when the post fails, because onError below
     * only writes a log line.
     */
    public static void httpRequest(CallBackListener call) {
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"));
        OkHttpClient.newInstance().post(AppUrl.getCatType, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String body, String responseData) {
                LogUtils.e(body);
                PrintSourceCatBean bean = GsonUtils.fromJson(body,PrintSourceCatBean.class);
                call.onSuccess(bean);
            }

            @Override
            public void onError(String error) {
                LogUtils.e("数据加载失败---" + error);
            }
        });
    }

    public interface CallBackListener{
        void onSuccess(PrintSourceCatBean bean);
    }

    /**
     * httpRequest is static and uses only its call argument, so a listener stored through this
     * setter is not the one it notifies.
     */
    public CallBackListener getmCallBackListener() {
        return mCallBackListener;
    }

    public void setmCallBackListener(CallBackListener mCallBackListener) {
        this.mCallBackListener = mCallBackListener;
    }
}
