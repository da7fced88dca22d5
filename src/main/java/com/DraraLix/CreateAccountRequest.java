/*
 * Creates an account from a user id and password and reports the outcome as one of two callbacks.
 * Unlike most of these requests, the user id is an argument rather than a stored preference. The
 * reply's "result" must be "ok" for success.
 */
package com.DraraLix;

import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

public class CreateAccountRequest {

    public CallBackListener mCallBackListener;

    public static void httpRequest(String userId, String pwd, CallBackListener call){

        HttpParams mHttpParams = new HttpParams();
        mHttpParams.put("user_id", userId);
        mHttpParams.put("pwd", pwd);

        OkHttpClient.newInstance().post(AppUrl.createAccount, mHttpParams, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String o, String messages) {
                LogUtils.e(o);
                String result = JsonUtils.getString(o, "result");
                // Any other value, or a null one, counts as failure, so a rejected account and a
                // network error look the same to the caller.
                if("ok".equals(result)){
                    call.onSuccess();
                }else {
                    call.onError();
                }
            }

            @Override
            public void onError(String msg) {
                // Transport failures reach the same onError as a server rejection, before the
                // message is logged.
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
        void onError();
    }

}
