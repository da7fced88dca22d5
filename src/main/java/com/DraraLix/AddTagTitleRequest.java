/*
 * Adds a tag or custom title for the saved user by posting tagType and content, and signals the
 * caller when the server answers. Nothing from the response is passed on; it is only logged.
 */
package com.DraraLix;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

/**
 * 添加Tag标签、自定义标题
 */
public class AddTagTitleRequest {
    public CallBackListener mCallBackListener;

    public static void httpRequest(String tagType,String content,final CallBackListener call){
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"));
        params.put("tagType", tagType);
        // Content is sent as given, with no trimming or empty check here.
        params.put("content", content);
        OkHttpClient.newInstance().post(AppUrl.addTagTitle, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String response,String headers) {
                LogUtils.e(response);
                call.onSuccess();
            }
            @Override
            public void onError(String String) {
                // Failures are only logged; call is reached only on success.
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
