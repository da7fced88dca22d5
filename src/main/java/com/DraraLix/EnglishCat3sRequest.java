/*
 * Retrieves a page of articles under a second-level category, cat2Id, and parses the reply into
 * ChineseRecommendArticlesBean. The result goes to the caller's listener through onSuccess. Unlike
 * the plain article requests, its listener also has onError, and the error path calls it. A caller
 * therefore gets exactly one of the two callbacks for each request that the wrapper completes
 * either way.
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
 * 文章列表
 */

public class EnglishCat3sRequest {
    public CallBackListener mCallBackListener;

    public static void httpRequest(String cat2Id, int pageIndex, CallBackListener callBackListener) {

        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"));
        params.put("cat2Id", cat2Id);
        params.put("pageIndex", pageIndex);
        // This list asks for 20 items per page, where EnglishArticlesRequest asks for 10.
        params.put("numPerPage", 20);


        OkHttpClient.newInstance().post(AppUrl.getEnglishCat3s, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String response, String super_curl) {

                LogUtils.e(response);
                ChineseRecommendArticlesBean bean = GsonUtils.fromJson(response, ChineseRecommendArticlesBean.class);
                // The parsed bean is passed on without checking whether its list is empty; that is
                // left to the listener.
                callBackListener.onSuccess(bean);
            }

            @Override
            public void onError(String err) {

                LogUtils.e("数据加载失败---" + err);
                // onError carries no message; the error text exists only in the log line above.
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

        /**
         * onError is the only failure signal this listener receives.
         */
        void onError();
    }
}
