/*
 * Posts a paged request for English recommendations for the stored user and grade, caches the raw
 * reply in SPUtils under "EnglishRecCats", and hands the parsed ChineseRecommendArticlesBean to
 * the caller's listener, whose onError is called when the request fails.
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
 *  打印页 英语资源
 */
public class EnglishRecommendCatsRequest {

    public CallBackListener mCallBackListener;

    /**
     * pageIndex and numPerPage are sent unchanged with no range check, and the method returns
     * nothing, so results reach the caller only through call.
     */
    public static void httpRequest(int pageIndex, int numPerPage, CallBackListener call) {
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"), new boolean[0]);
        params.put("grade",SPUtils.getInstance().getString(Code.GRADE), new boolean[0]);
        params.put("pageIndex",pageIndex, new boolean[0]);
        params.put("numPerPage",numPerPage, new boolean[0]);
        //网络访问方法
        OkHttpClient.newInstance().post(AppUrl.getEnglishRecommendCats, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String response, String extra) {
                // The raw JSON is stored before parsing, so this cache entry is written even when
                // fromJson then fails on the same response.
                SPUtils.getInstance().put("EnglishRecCats",response);
                ChineseRecommendArticlesBean bean = GsonUtils.fromJson(response, ChineseRecommendArticlesBean.class);
                call.onSuccess(bean);
            }

            @Override
            public void onError(String error) {
                LogUtils.e("数据加载失败---" + error);
                call.onError();
            }
        });
    }

    public interface CallBackListener {

        void onSuccess(ChineseRecommendArticlesBean bean);
        void onError();
    }

    public CallBackListener getmCallBackListener() {
        return mCallBackListener;
    }

    public void setmCallBackListener(CallBackListener mCallBackListener) {
        this.mCallBackListener = mCallBackListener;
    }
}
