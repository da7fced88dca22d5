/*
 * Looks up one article by id at the searchArticlesById endpoint for the stored user. It parses the
 * reply into SearchArticlesByIdBean and passes that to the listener given to httpRequest. The
 * listener has only onSuccess, so failures are just logged.
 */
package com.DraraLix;

import com.Beans.SearchArticlesByIdBean;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

public class SearchArticlesByIdRequest {
    public CallBackListener mCallBackListener;

    /**
     * id is posted as given next to user_id from SPUtils. Nothing here checks it for null or blank
     * before sending.
     */
    public static void httpRequest(String id,CallBackListener call) {
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"));
        params.put("id",id);
        OkHttpClient.newInstance().post(AppUrl.searchArticlesById, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String body, String responseData) {
                LogUtils.e(body);
                // Gson yields null for an empty body, in which case onSuccess receives null rather
                // than a bean.
                SearchArticlesByIdBean bean = GsonUtils.fromJson(body, SearchArticlesByIdBean.class);
                call.onSuccess(bean);
            }

            @Override
            public void onError(String error) {
                LogUtils.e("数据加载失败---" + error);
            }
        });
    }

    public interface CallBackListener{
        void onSuccess(SearchArticlesByIdBean bean);
    }

    public CallBackListener getmCallBackListener() {
        return mCallBackListener;
    }

    public void setmCallBackListener(CallBackListener mCallBackListener) {
        this.mCallBackListener = mCallBackListener;
    }
}
