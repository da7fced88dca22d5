/*
 * Posts a password change for the given user and turns the outcome into one of two listener calls.
 * Success needs the reply's "result" field to equal "ok". A server rejection and a transport
 * failure both end in the same onError with no arguments, so the caller cannot tell them apart.
 */
package com.DraraLix;

import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

public class ChangePwdRequest {

    public CallBackListener mCallBackListener;

    public static void httpRequest(String userId, String oldPwd, String newPwd, CallBackListener call){

        HttpParams mHttpParams = new HttpParams();
        mHttpParams.put("user_id", userId);
        mHttpParams.put("oldPwd", oldPwd);
        mHttpParams.put("newPwd", newPwd);

        OkHttpClient.newInstance().post(AppUrl.changePwd, mHttpParams, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String o, String messages) {
                LogUtils.e(o);
                String result = JsonUtils.getString(o, "result");
                // The literal comes first, so a null result goes to onError instead of throwing.
                if("ok".equals(result)){
                    call.onSuccess();
                }else {
                    call.onError();
                }

            }

            @Override
            public void onError(String msg) {
                // Unlike the requests that only log, this one reports the failure to the listener
                // before logging the message.
                call.onError();
                LogUtils.e("数据加载失败" + "---" + msg);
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
        void onSuccess();
        void  onError();
    }

}
