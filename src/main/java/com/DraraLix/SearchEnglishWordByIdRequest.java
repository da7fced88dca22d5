/*
 * Fetches one dictionary entry by keyId from searchEnglishWordById for the stored user. It parses
 * the reply into EnglishDictionaryBean and passes it to the listener given to httpRequest. Since
 * the listener has only onSuccess, failures surface only in the log.
 */
package com.DraraLix;

import com.Beans.EnglishDictionaryBean;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

public class SearchEnglishWordByIdRequest {
    public CallBackListener mCallBackListener;

    /**
     * keyId is forwarded unchanged and user_id is read from SPUtils when the call is made, not
     * when the class loads.
     */
    public static void httpRequest(String keyId,CallBackListener call) {
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"));
        params.put("keyId",keyId);
        OkHttpClient.newInstance().post(AppUrl.searchEnglishWordById, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String body, String responseData) {
                LogUtils.e(body);
                // Parsing happens after the body is logged, so a malformed reply is still visible
                // in the log before Gson throws.
                EnglishDictionaryBean bean = GsonUtils.fromJson(body,EnglishDictionaryBean.class);
                call.onSuccess(bean);
            }

            @Override
            public void onError(String error) {
                LogUtils.e("数据加载失败---" + error);
            }
        });
    }

    public interface CallBackListener{
        void onSuccess(EnglishDictionaryBean bean);
    }

    public CallBackListener getmCallBackListener() {
        return mCallBackListener;
    }

    public void setmCallBackListener(CallBackListener mCallBackListener) {
        this.mCallBackListener = mCallBackListener;
    }
}
