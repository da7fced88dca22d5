/*
 * Fetches a page of recommended articles for the stored user's grade and caches the raw reply in
 * SharedPreferences under "ChineseRecArticles". It then returns the parsed page to the caller, or
 * signals failure.
 */
package com.DraraLix;

import com.Beans.ChineseRecommendArticlesBean;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

public class ChineseRecommendArticlesRequest {

    public CallBackListener mCallBackListener;

    public static void httpRequest(int pageIndex, CallBackListener call){

        HttpParams mHttpParams = new HttpParams();
        mHttpParams.put("user_id", SPUtils.getInstance().getString("UserId"));
        mHttpParams.put("grade", SPUtils.getInstance().getString("grade"));
        // Only the page index comes from the caller, while the user and grade come from
        // preferences.
        mHttpParams.put("pageIndex", pageIndex);
        mHttpParams.put("numPerPage", 10);

        OkHttpClient.newInstance().post(AppUrl.getChineseRecommendArticles, mHttpParams, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String o, String messages) {
                LogUtils.e(o);
                // Only one copy is kept, so each page that arrives overwrites the entry. For
                // example, after page 2 loads, the cache no longer holds page 1.
                SPUtils.getInstance().put("ChineseRecArticles", o);
                ChineseRecommendArticlesBean chineseRecommendArticlesBean = GsonUtils.fromJson(o, ChineseRecommendArticlesBean.class);
                call.onSuccess(chineseRecommendArticlesBean);
            }

            @Override
            public void onError(String msg) {
                LogUtils.e(msg);
                // On failure the cache is left as it was, and onError is called after the message
                // is logged.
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
        void onSuccess(ChineseRecommendArticlesBean chineseRecommendArticlesBean);
        void onError();
    }

}
