/*
 * Posts a picture URL with grade and subject, plus the stored user id, to the lorleNor endpoint
 * and reports back through the listener given to the static httpRequest. The reply body is logged
 * but not parsed, so onSuccess carries no data; onError fires after the failure is logged.
 */
package com.DraraLix;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

public class lorleNorRequest {
    public CallBackListener mCallBackListener;

//    subject，grade，picUrl
    public static void httpRequest(String picUrl,String grade,String subject,final CallBackListener call){
        // Arguments arrive in the order picUrl, grade, subject, the reverse of the comment above
        // httpRequest.
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"), new boolean[0]);
        params.put("picUrl",picUrl,new boolean[0]);
        params.put("grade",grade,new boolean[0]);
        params.put("subject",subject,new boolean[0]);

        OkHttpClient.newInstance().post(AppUrl.lorleNor, params, new OkHttpClient.CallBack() {

            @Override
            public void onSuccess(String json, String tips) {
                LogUtils.e(json);

                call.onSuccess();
            }

            @Override
            public void onError(String errorMsg) {
                LogUtils.e("数据加载失败---" + errorMsg);
                // Called after logging, so callers can react to a failed request.
                call.onError();
            }

        });
    }


    public interface CallBackListener{
        public void onSuccess();
        public void onError();
    }

    public CallBackListener getmCallBackListener() {
        return mCallBackListener;
    }

    public void setmCallBackListener(CallBackListener mCallBackListener) {
        this.mCallBackListener = mCallBackListener;
    }
}
