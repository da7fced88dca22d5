/*
 * Requests a code number for a play card by posting resource info and type for the saved user. The
 * reply's "codeNum" field is returned to the caller as a string.
 */
package com.DraraLix;

import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

/**
 * 播放卡 获取codeNum
 */
public class AiPrintCodeRequest {
    public CallBackListener mCallBackListener;

    /**
     * The signature takes type first and resourceInfo second.
     */
    public static void httpRequest(String type,String resourceInfo, final CallBackListener call){
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"));
        params.put("resourceInfo", resourceInfo);
        params.put("type", type);

        OkHttpClient.newInstance().post(AppUrl.aiPrintCode, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String response,String headers) {
                LogUtils.e(response);
                // codeNum is read from the top-level JSON object of the reply.
                String codeNum = JsonUtils.getString(response, "codeNum");
                call.onSuccess(codeNum);
            }
            @Override
            public void onError(String String) {
                // Errors are only logged, so the caller never gets a codeNum on failure.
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
        void onSuccess(String codeNum);
    }
}
