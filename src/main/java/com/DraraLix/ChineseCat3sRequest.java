/*
 * Fetches one page of entries under the category given by cat2Id for the stored user, and reports
 * either the parsed page or a bare failure. The reply is read as a ChineseRecommendArticlesBean,
 * the same type that ChineseArticlesRequest and the recommend requests produce.
 */
package com.DraraLix;

import com.Beans.ChineseRecommendArticlesBean;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

public class ChineseCat3sRequest {

    public CallBackListener mCallBackListener;

    public static void httpRequest(String cat2Id, int pageIndex, CallBackListener call){

        HttpParams mHttpParams = new HttpParams();
        mHttpParams.put("user_id", SPUtils.getInstance().getString("UserId"));
        mHttpParams.put("cat2Id", cat2Id);
        mHttpParams.put("pageIndex", pageIndex);
        // Pages here hold 20 entries, twice the size ChineseArticlesRequest asks for.
        mHttpParams.put("numPerPage", 20);

        OkHttpClient.newInstance().post(AppUrl.getChineseCat3s, mHttpParams, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String o, String messages) {
                LogUtils.e(o);
                ChineseRecommendArticlesBean chineseRecommendArticlesBean = GsonUtils.fromJson(o, ChineseRecommendArticlesBean.class);
                call.onSuccess(chineseRecommendArticlesBean);
            }

            @Override
            public void onError(String msg) {
                // The log line comes before the callback, and the callback carries no message, so
                // the cause can only be found in the log.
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
