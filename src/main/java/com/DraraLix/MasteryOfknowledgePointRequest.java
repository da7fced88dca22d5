/*
 * Sends the stored user id and a caller-supplied tiJson string to the masteryOfknowledgePoint
 * endpoint, parses the reply into a MasteryOfknowledgePointBean and hands it to the listener
 * passed to httpRequest. Transport failures go to that listener's onError instead.
 */
package com.DraraLix;

import com.Beans.MasteryOfknowledgePointBean;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

public class MasteryOfknowledgePointRequest {
    public CallBackListener mCallBackListener;

    /**
     * The user id is read from SPUtils key UserId at call time, so a request made before it is
     * stored sends whatever SPUtils returns for a missing key. tiJson is forwarded unchanged.
     */
    public static void httpRequest(String tiJson, CallBackListener call) {
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"));
        params.put("tiJson", tiJson);
        OkHttpClient.newInstance().post(AppUrl.masteryOfknowledgePoint, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String body, String responseData) {
                // The raw body is logged before parsing, so it still reaches the log if Gson
                // cannot parse it.
                LogUtils.e(body);
                MasteryOfknowledgePointBean bean = GsonUtils.fromJson(body, MasteryOfknowledgePointBean.class);
                call.onSuccess(bean);
            }

            @Override
            public void onError(String error) {
                LogUtils.e("数据加载失败---" + error);
                call.onError();
            }
        });
    }

    public interface CallBackListener{
        void onSuccess(MasteryOfknowledgePointBean bean);
        void onError();
    }

    public CallBackListener getmCallBackListener() {
        return mCallBackListener;
    }

    public void setmCallBackListener(CallBackListener mCallBackListener) {
        this.mCallBackListener = mCallBackListener;
    }
}
