/*
 * Fetches the stored user's favorites list from getMyFavoritesList, parses it into
 * FavoritesListBean and passes it to the listener given to httpRequest. Failures are logged and
 * signalled through onError.
 */
package com.DraraLix;

import com.Beans.FavoritesListBean;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

public class MyFavoritesListRequest {
    public CallBackListener mCallBackListener;

    /**
     * The only request parameter is user_id, so the result depends solely on which id SPUtils
     * holds at call time.
     */
    public static void httpRequest(CallBackListener call) {
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"));
        OkHttpClient.newInstance().post(AppUrl.getMyFavoritesList, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String body, String responseData) {
                LogUtils.e(body);
                // The body was logged just above, which keeps the raw text visible even when this
                // parse fails.
                FavoritesListBean bean = GsonUtils.fromJson(body,FavoritesListBean.class);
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
        void onSuccess(FavoritesListBean bean);
        void onError();
    }

    public CallBackListener getmCallBackListener() {
        return mCallBackListener;
    }

    public void setmCallBackListener(CallBackListener mCallBackListener) {
        this.mCallBackListener = mCallBackListener;
    }
}
