/*
 * Posts a poetry lookup to the getPoetriesById endpoint with the stored user id and a keyId,
 * parses the reply into an AncientPoetryBean and passes it to the listener given to httpRequest.
 * httpRequest is static and uses only that parameter, not the mCallBackListener field with its
 * getter and setter.
 */
package com.DraraLix;

import com.Beans.AncientPoetryBean;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

public class getPoetriesByIdRequest {

    public CallBackListener mCallBackListener;

    public static void httpRequest(String keyId,final getPoetriesByIdRequest.CallBackListener call){
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"), new boolean[0]);
        params.put("keyId",keyId,new boolean[0]);

        OkHttpClient.newInstance().post(AppUrl.getPoetriesById, params, new OkHttpClient.CallBack() {

            @Override
            public void onSuccess(String json, String tips) {
                LogUtils.e(json);

                AncientPoetryBean bean = GsonUtils.fromJson(json, AncientPoetryBean.class);
                call.onSuccess(bean);
            }

            @Override
            public void onError(String errorMsg) {
                // Failures are only logged; the listener has no error method and gets no call, so
                // a caller waiting on onSuccess hears nothing.
                LogUtils.e("数据加载失败---" + errorMsg);
            }

        });
    }

    public interface CallBackListener{
        public void onSuccess(AncientPoetryBean bean);
    }

    public CallBackListener getmCallBackListener() {
        return mCallBackListener;
    }

    public void setmCallBackListener(CallBackListener mCallBackListener) {
        this.mCallBackListener = mCallBackListener;
    }
}
