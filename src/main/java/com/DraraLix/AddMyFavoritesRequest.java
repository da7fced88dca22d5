/*
 * Adds an item to the saved user's favorites by posting its type, id, title, content, image URL
 * and timestamp. The caller is told when a response arrives but gets no data back, since the body
 * is only logged.
 */
package com.DraraLix;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

/**
 * 添加收藏
 */
public class AddMyFavoritesRequest {
    public CallBackListener mCallBackListener;

    public static void httpRequest(String type,String id, String title,String content, String imageUrl, long timeStamp, final CallBackListener call){
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"));
        params.put("type", type);
        params.put("id", id);
        params.put("title", title);
        params.put("content", content);
        params.put("imageUrl", imageUrl);
        // Concatenating with an empty string turns the long into its decimal text, so for example
        // 42L is sent as "42".
        params.put("timeStamp", "" + timeStamp);

        OkHttpClient.newInstance().post(AppUrl.addMyFavorites, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String response,String headers) {
                LogUtils.e(response);
                call.onSuccess();
            }
            @Override
            public void onError(String String) {
                // Only the success path reaches call; errors stop at this log line.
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
