/*
 * Loads a page of recommended English articles for the stored user's grade. It caches the raw
 * reply in SPUtils under "EnglishRecArticles", then parses it into ChineseRecommendArticlesBean
 * for the listener. The grade is read under Code.GRADE and sent as stored, without the
 * Code.getGrade conversion used by EnglishDictionaryRequest. Both outcomes reach the listener,
 * which has onSuccess and a no-argument onError.
 */
package com.DraraLix;

import com.Beans.ChineseRecommendArticlesBean;
import com.Utils.Code;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

/**
 * 首页推荐文章
 */

public class EnglishRecommendArticlesRequest {

    public CallBackListener mCallBackListener;

    public static void httpRequest(int pageIndex, CallBackListener callBackListener) {


        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"));
        params.put("grade", SPUtils.getInstance().getString(Code.GRADE));
        params.put("pageIndex", pageIndex);
        // Ten articles are requested per page; pageIndex is forwarded unchanged.
        params.put("numPerPage", 10);

        OkHttpClient.newInstance().post(AppUrl.getEnglishRecommendArticles, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String response, String super_curl) {

                // The cache is written before parsing. The stored copy reflects the latest reply
                // even when mapping fails or the listener throws.
                SPUtils.getInstance().put("EnglishRecArticles", response);

                ChineseRecommendArticlesBean bean = GsonUtils.fromJson(response, ChineseRecommendArticlesBean.class);
                callBackListener.onSuccess(bean);
            }

            @Override
            public void onError(String err) {

                LogUtils.e(err);
                // The listener gets onError with no details; only the log keeps the error text.
                callBackListener.onError();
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

        void onError();
    }

}
