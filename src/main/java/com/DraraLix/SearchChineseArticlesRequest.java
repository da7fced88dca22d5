/*
 * Runs a paged word search at searchChineseArticlesByWord for the stored user. It parses the reply
 * into ChineseRecommendArticlesBean and hands it to the listener given to httpRequest. On failure
 * it only logs.
 */
package com.DraraLix;

import com.Beans.ChineseRecommendArticlesBean;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

public class SearchChineseArticlesRequest {
    public CallBackListener mCallBackListener;

    /**
     * The caller owns paging: pageIndex is passed through untouched and the page size is fixed at
     * 10. For example, a caller wanting results 21 to 30 in a server that counts pages from 1
     * would pass pageIndex 3. The numbering start itself is decided by the server.
     */
    public static void httpRequest(String word,int pageIndex,CallBackListener call) {
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"));
        params.put("word",word);
        params.put("pageIndex",pageIndex);
        // Constant page size; a caller's page arithmetic must use 10 to stay in step with what is
        // requested.
        params.put("numPerPage",10);
        OkHttpClient.newInstance().post(AppUrl.searchChineseArticlesByWord, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String body, String responseData) {
                LogUtils.e(body);
                ChineseRecommendArticlesBean bean = GsonUtils.fromJson(body,ChineseRecommendArticlesBean.class);
                call.onSuccess(bean);
            }

            @Override
            public void onError(String error) {
                LogUtils.e("数据加载失败---" + error);
            }
        });
    }

    public interface CallBackListener{
        void onSuccess(ChineseRecommendArticlesBean bean);
    }

    public CallBackListener getmCallBackListener() {
        return mCallBackListener;
    }

    public void setmCallBackListener(CallBackListener mCallBackListener) {
        this.mCallBackListener = mCallBackListener;
    }
}
