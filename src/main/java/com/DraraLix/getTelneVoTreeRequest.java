/*
 * Fetches the knowledge tree for the current user. The stored "UserId" is posted, and the raw
 * reply is cached in preferences before it is parsed into TelneVoTreeBean and passed to the
 * listener. On failure the error is only logged.
 */
package com.DraraLix;

import com.Beans.TelneVoTreeBean;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

public class getTelneVoTreeRequest {
    public CallBackListener mCallBackListener;
    //请求知识库树
    public static void httpRequest( final CallBackListener call) {
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"));
        OkHttpClient.newInstance().post(AppUrl.getTelneVoTree, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String result, String extra) {
                LogUtils.e(result);
                // The exact server text is stored under "ChineseTree" before parsing, so the cache
                // is written even if the later parse fails. Code that reads this key gets raw
                // JSON, not a bean.
                SPUtils.getInstance().put("ChineseTree",result);
                TelneVoTreeBean telneVoTreeBean= GsonUtils.fromJson(result,TelneVoTreeBean.class);
                call.onSuccess(telneVoTreeBean);
            }

            @Override
            public void onError(String error) {
                LogUtils.e("数据加载失败---" + error);
            }
        });
    }
    /**
     * The interface has only a success method, so a failed request never reaches the listener.
     */
    public interface CallBackListener {
        public void onSuccess(TelneVoTreeBean telneVoTreeBean);
    }

    public CallBackListener getmCallBackListener() {
        return mCallBackListener;
    }

    public void setmCallBackListener(CallBackListener mCallBackListener) {
        this.mCallBackListener = mCallBackListener;
    }
}
