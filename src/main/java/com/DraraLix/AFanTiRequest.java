/*
 * Posts an image file to AppUrl.afanti along with fixed CO_ID, CO_KEY and rand_str fields, and
 * signals the caller once a response arrives. The response body is only logged and is not handed
 * to the caller.
 */
package com.DraraLix;

import com.blankj.utilcode.util.LogUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

import java.io.File;

/**
 * 阿凡题识别图片
 */
public class AFanTiRequest {
    public CallBackListener mCallBackListener;

    /**
     * The file goes into the params as a File value, so it must exist and be readable when the
     * request is sent, not just when this method is called.
     */
    public static void httpRequest(File file,final CallBackListener call){
        HttpParams params = new HttpParams();
        params.put("CO_ID", "YOUR_CO_ID");
        params.put("CO_KEY", "YOUR_CO_KEY");
        // The same fixed string is sent on every call; nothing here generates a new value per
        // request.
        params.put("rand_str", "XsT2nNZjmaMbxYi7vhRgrofzlKGcPEwq");//随机字符串
        params.put("pic", file);//图片
        OkHttpClient.newInstance().post(AppUrl.afanti, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String response,String headers) {
                LogUtils.e(response);
                // The listener is invoked with no data, so callers learn only that some response
                // came back.
                call.onSuccess();
            }
            @Override
            public void onError(String String) {
                // Failures end with this log line; call is only ever reached from onSuccess.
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
