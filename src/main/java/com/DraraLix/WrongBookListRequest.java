/*
 * Loads the user's wrong-question book list. The stored "UserId" is posted to the list endpoint,
 * and the reply is parsed as WrongBookBean and passed to the caller's listener. On failure the
 * error is logged and no listener method runs.
 */
package com.DraraLix;

import com.Beans.WrongBookBean;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

public class WrongBookListRequest {
    public CallBackListener mCallBackListener;
    //请求错题本列表
    public static void httpRequest( final CallBackListener call) {
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"));
        OkHttpClient.newInstance().post(AppUrl.GetWrongBookList, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String result, String extra) {
                // Unlike most sibling requests, this one parses the reply without logging it
                // first.
                WrongBookBean wrongBookBean = GsonUtils.fromJson(result, WrongBookBean.class);
                call.onSuccess(wrongBookBean);
            }

            @Override
            public void onError(String error) {
                LogUtils.e("数据加载失败---" + error);
            }
        });
    }
    /**
     * The interface has only a success callback, so callers get no signal when the request fails.
     */
    public interface CallBackListener {
        public void onSuccess(WrongBookBean wrongBookBean);
    }

    public CallBackListener getmCallBackListener() {
        return mCallBackListener;
    }

    public void setmCallBackListener(CallBackListener mCallBackListener) {
        this.mCallBackListener = mCallBackListener;
    }
}
