/*
 * Posts the stored user id, a wrongId and a finishSize (sent as text) to the getWrongById
 * endpoint, parses the reply into a WrongBookDetailBean and hands it to the listener passed to the
 * static httpRequest; the instance listener field and its accessors play no part in that call.
 */
package com.DraraLix;

import com.Beans.WrongBookDetailBean;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

public class getWrongByIdRequest {
    public CallBackListener mCallBackListener;

    public static void httpRequest(String wrongId,String finishSize,final CallBackListener call){
        HttpParams params = new HttpParams();
        // Read from the UserId preference, so it must be saved before this request is made.
        params.put("user_id", SPUtils.getInstance().getString("UserId"), new boolean[0]);
        params.put("wrongId",wrongId,new boolean[0]);
        params.put("finishSize",finishSize,new boolean[0]);

        OkHttpClient.newInstance().post(AppUrl.getWrongById, params, new OkHttpClient.CallBack() {

            @Override
            public void onSuccess(String json, String tips) {
                LogUtils.e(json);
                WrongBookDetailBean bean = GsonUtils.fromJson(json, WrongBookDetailBean.class);
                call.onSuccess(bean);
            }

            @Override
            public void onError(String errorMsg) {
                // Only logged; the listener is not told of the failure.
                LogUtils.e("数据加载失败---" + errorMsg);
            }

        });
    }

    public interface  CallBackListener{
        public void onSuccess(WrongBookDetailBean bean);
    }

    public CallBackListener getmCallBackListener() {
        return mCallBackListener;
    }

    public void setmCallBackListener(CallBackListener mCallBackListener) {
        this.mCallBackListener = mCallBackListener;
    }
}
