/*
 * Fetches a page of recommended categories for the stored user's grade, with the page index and
 * size taken from the caller. It saves the raw reply under "ChineseRecCats" in SharedPreferences
 * and passes it on parsed as a ChineseRecommendArticlesBean.
 */
package com.DraraLix;

import com.Beans.ChineseRecommendArticlesBean;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

public class ChineseRecommendCatsRequest {

    public CallBackListener mCallBackListener;

    public static void httpRequest(int pageIndex, int numPerPage, CallBackListener call){

        HttpParams mHttpParams = new HttpParams();
        mHttpParams.put("user_id", SPUtils.getInstance().getString("UserId"));
        mHttpParams.put("grade", SPUtils.getInstance().getString("grade"));
        mHttpParams.put("pageIndex", pageIndex);
        // Unlike the article requests, the page size is the caller's choice. For example, asking
        // for page 1 with 8 entries sends pageIndex=1 and numPerPage=8.
        mHttpParams.put("numPerPage", numPerPage);

        OkHttpClient.newInstance().post(AppUrl.getChineseRecommendCats, mHttpParams, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String o, String messages) {
                // The raw body is written before parsing, so the cache holds the newest reply even
                // if that reply fails to parse. Each page also replaces the one stored before it.
                SPUtils.getInstance().put("ChineseRecCats", o);
                ChineseRecommendArticlesBean chineseRecommendCatsBean = GsonUtils.fromJson(o, ChineseRecommendArticlesBean.class);
                call.onSuccess(chineseRecommendCatsBean);
            }

            // Failure is logged and forwarded; the cache keeps its old value.
            @Override
            public void onError(String msg) {
                LogUtils.e("数据加载失败" + "---" + msg);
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
