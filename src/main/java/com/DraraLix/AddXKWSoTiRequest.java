/*
 * Records a search entry for the saved user by posting its content text, and signals the caller
 * when the server answers. The caller receives no data because the response is only logged. Errors
 * are logged without calling back.
 */
package com.DraraLix;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

/**
 * 添加学科网搜题记录
 */
public class AddXKWSoTiRequest {
    public CallBackListener mCallBackListener;

    public static void httpRequest(String content,final CallBackListener call){
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"));
        // Content goes out unchanged under the "content" key.
        params.put("content", content);
        OkHttpClient.newInstance().post(AppUrl.addXkwSoTi, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String response,String headers) {
                LogUtils.e(response);
                call.onSuccess();
            }
            @Override
            public void onError(String String) {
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
