/*
 * Asks the getMyFavoritesInfo endpoint for the stored user's favorites of one type and delivers
 * the reply, parsed as FavoritesInfosBean, to the listener given to httpRequest. Network errors
 * are logged and reported through onError.
 */
package com.DraraLix;

import com.Beans.FavoritesInfosBean;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

public class MyFavoritesInfoRequest {
    public CallBackListener mCallBackListener;

    /**
     * Two parameters go out: user_id, read from SPUtils when the call is made, and the caller's
     * type string, passed through as is.
     */
    public static void httpRequest(String type, CallBackListener call) {
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"));
        params.put("type", type);
        OkHttpClient.newInstance().post(AppUrl.getMyFavoritesInfo, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String body, String responseData) {
                LogUtils.e(body);
                // If the body does not parse as JSON, the exception from Gson stops here and
                // onSuccess is not called.
                FavoritesInfosBean bean = GsonUtils.fromJson(body,FavoritesInfosBean.class);
                call.onSuccess(bean);
            }

            @Override
            public void onError(String error) {
                LogUtils.e("数据加载失败---" + error);
                call.onError();
            }
        });
    }

    public interface CallBackListener{
        void onSuccess(FavoritesInfosBean bean);
        void onError();
    }

    public CallBackListener getmCallBackListener() {
        return mCallBackListener;
    }

    public void setmCallBackListener(CallBackListener mCallBackListener) {
        this.mCallBackListener = mCallBackListener;
    }
}
