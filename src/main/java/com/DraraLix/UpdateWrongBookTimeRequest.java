/*
 * Posts a wrongTitle and the current TimeUtils.getNowTime value for the stored user to
 * updateWrongBookTime. It calls a no-argument listener on success without parsing the reply, and
 * only logs on failure.
 */
package com.DraraLix;

import com.Utils.TimeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

public class UpdateWrongBookTimeRequest {
    public CallBackListener mCallBackListener;

    /**
     * wrongTitle names the book whose time is updated; the timestamp is computed here, so two
     * quick calls send two separate values.
     */
    public static void httpRequest(String wrongTitle,CallBackListener call) {
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"));
        params.put("wrongTitle", wrongTitle);
        params.put("timeStamp",TimeUtils.getNowTime());
        OkHttpClient.newInstance().post(AppUrl.updateWrongBookTime, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String body, String responseData) {
                // The reply is logged but not inspected, so any response delivered as success
                // triggers onSuccess.
                LogUtils.e(body);
                call.onSuccess();
            }

            @Override
            public void onError(String error) {
                LogUtils.e("数据加载失败---" + error);
            }
        });
    }

    public interface CallBackListener{
        void onSuccess();
    }

    public CallBackListener getmCallBackListener() {
        return mCallBackListener;
    }

    public void setmCallBackListener(CallBackListener mCallBackListener) {
        this.mCallBackListener = mCallBackListener;
    }
}
