/*
 * Looks up a keyword at the AppUrl.getChineseWord endpoint for the stored user and returns the
 * parsed ChineseDictionaryBean, or calls onError if the request fails.
 */
package com.DraraLix;

import com.Beans.ChineseDictionaryBean;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

public class ChineseDictionaryRequest {

    public CallBackListener mCallBackListener;

    public static void httpRequest(String keyword, CallBackListener call){

        HttpParams mHttpParams = new HttpParams();
        mHttpParams.put("user_id", SPUtils.getInstance().getString("UserId"));
        // The keyword is sent as given: nothing here trims it or rejects an empty one, so that
        // check falls to the caller or the server.
        mHttpParams.put("keyword", keyword);

        OkHttpClient.newInstance().post(AppUrl.getChineseWord, mHttpParams, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String o, String messages) {
                LogUtils.e(o);
                ChineseDictionaryBean bean = GsonUtils.fromJson(o, ChineseDictionaryBean.class);
                call.onSuccess(bean);
            }

            @Override
            public void onError(String msg) {
                LogUtils.e("数据加载失败" + "---" + msg);
                // onError carries no detail, so the reason appears only in the log.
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
        void onSuccess(ChineseDictionaryBean bean);
        void onError();
    }

}
