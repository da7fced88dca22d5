/*
 * Sends a language type for the current user and reports success only when the reply's "result"
 * field is the string "ok"; every other outcome goes to onError.
 */
package com.DraraLix;

import com.Utils.Code;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

/**
 * 设置语言
 */

public class LanguageRequest {
    public LanguageRequest.CallBackListener mCallBackListener;

    public static void httpRequest(String type,CallBackListener call) {
        HttpParams params = new HttpParams();
        // The user id is read through Code.USERID here, while the other requests use the literal
        // key "UserId".
        params.put("user_id", SPUtils.getInstance().getString(Code.USERID), new boolean[0]);
        params.put("type",type, new boolean[0]);
        OkHttpClient.newInstance().post(AppUrl.language, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String response, String extra) {
                LogUtils.e(response);
                // JsonUtils.getString pulls "result" from the reply; for example, {"result":"ok"}
                // calls onSuccess, while {"result":"fail"} or a reply without that field calls
                // onError.
                if ("ok".equals(JsonUtils.getString(response,"result")))
                call.onSuccess();
                else
                    call.onError();
            }
            @Override
            public void onError(String error) {
                // Here onError is called before the failure is logged.
                call.onError();
                LogUtils.e("数据加载失败---" + error);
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
        void onSuccess();
        void onError();
    }
}
