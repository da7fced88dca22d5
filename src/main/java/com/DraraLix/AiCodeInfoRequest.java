/*
 * Posts code details for the saved user to AppUrl.aiCodeInfo: type, code number, resource info,
 * subject and grade. It signals the caller once a response arrives, without passing on any data.
 */
package com.DraraLix;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

/**
 * 解码
 */
public class AiCodeInfoRequest {
    public CallBackListener mCallBackListener;

    /**
     * The signature takes codeNum second and resourceInfo third, even though the fields are added
     * in the other order. Callers must follow the signature, not the order of the put calls.
     */
    public static void httpRequest(String type,String codeNum, String resourceInfo, String subject, String grade, final CallBackListener call){
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"));
        params.put("type", type);
        params.put("resourceInfo", resourceInfo);
        params.put("codeNum", codeNum);
        params.put("subject", subject);
        params.put("grade", grade);

        OkHttpClient.newInstance().post(AppUrl.aiCodeInfo, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String response,String headers) {
                LogUtils.e(response);
                call.onSuccess();
            }
            @Override
            public void onError(String String) {
                // Only success reaches call; failures end here.
                LogUtils.e("数据加载失败---" + String);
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
    }
}
