/*
 * Fetches one page of articles in a category for the stored user and hands them to the caller as a
 * parsed ChineseRecommendArticlesBean. The caller picks the category and the page index, and the
 * page size is fixed. Nothing is cached here, unlike ChineseRecommendArticlesRequest, which keeps
 * its reply in SharedPreferences.
 */
package com.DraraLix;

import com.Beans.ChineseRecommendArticlesBean;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

public class ChineseArticlesRequest {

    public CallBackListener mCallBackListener;

    public static void httpRequest(String catId, int pageIndex, CallBackListener call){

        HttpParams mHttpParams = new HttpParams();
        mHttpParams.put("user_id", SPUtils.getInstance().getString("UserId"));
        mHttpParams.put("catId", catId);
        mHttpParams.put("pageIndex", pageIndex);
        // Pages here hold ten items, while ChineseCat3sRequest asks for 20 and
        // ChineseRecommendCatsRequest takes the size from its caller.
        mHttpParams.put("numPerPage", 10);

        OkHttpClient.newInstance().post(AppUrl.getChineseArticles, mHttpParams, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String o, String messages) {
                LogUtils.e(o);
                ChineseRecommendArticlesBean chineseRecommendArticlesBean = GsonUtils.fromJson(o, ChineseRecommendArticlesBean.class);
                call.onSuccess(chineseRecommendArticlesBean);
            }

            @Override
            public void onError(String msg) {
                // The message is logged without the prefix the other requests add, and the
                // listener is not called, so a failed page gets no callback.
                LogUtils.e(msg);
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
        void onSuccess(ChineseRecommendArticlesBean chineseRecommendArticlesBean);
    }

}
