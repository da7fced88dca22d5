/*
 * Fetches one page of English articles for a category. It posts catId and paging values, then
 * parses the JSON reply into ChineseRecommendArticlesBean and hands it to the caller's listener.
 * The same bean type backs the other article lists in this package. Errors are logged and not
 * forwarded, so the listener sees only successful pages.
 */
package com.DraraLix;

import com.Beans.ChineseRecommendArticlesBean;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

/**
 * 英语文章
 */

public class EnglishArticlesRequest {
    public CallBackListener mCallBackListener;

    public static void httpRequest(String catId, int pageIndex, CallBackListener callBackListener) {

        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"));
        params.put("catId", catId);
        // pageIndex is sent unchanged; this code does not fix whether paging starts at zero or
        // one.
        params.put("pageIndex", pageIndex);
        // The page size is fixed at 10 items per request.
        params.put("numPerPage", 10);


        OkHttpClient.newInstance().post(AppUrl.getEnglishArticles, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String response, String super_curl) {

                LogUtils.e(response);
                // GsonUtils parses the whole response text, so the reply must match the
                // ChineseRecommendArticlesBean shape for the listener to get a populated bean.
                ChineseRecommendArticlesBean bean = GsonUtils.fromJson(response, ChineseRecommendArticlesBean.class);
                callBackListener.onSuccess(bean);
            }

            @Override
            public void onError(String err) {

                // Only the raw error text is logged, and the listener has no error method to call.
                LogUtils.e(err);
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
        void onSuccess(ChineseRecommendArticlesBean bean);

    }
}
