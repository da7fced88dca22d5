/*
 * Submits app version information and caches the server's answer. The request carries updateInfo,
 * a fixed appType and productType, but no user id. On success the reply's "updateInfo" value is
 * stored under the preference key of the same name before onSuccess runs. On failure the error is
 * only logged.
 */
package com.DraraLix;

import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

public class appUpdateInfoRequest {
    public CallBackListener mCallBackListener;
    //提交版本信息
    public static void httpRequest( String updateInfo,String productType,final CallBackListener call) {
        HttpParams params = new HttpParams();
        params.put("updateInfo", updateInfo);
        // The appType is the constant "1" on every call; only updateInfo and productType change
        // between calls.
        params.put("appType", "1");
        params.put("productType", productType);
        OkHttpClient.newInstance().post(AppUrl.appUpdateInfo, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String result, String extra) {
                LogUtils.e(result);
                // The stored value is the one the server returns under "updateInfo", not the
                // updateInfo argument that was sent.
                SPUtils.getInstance().put("updateInfo", JsonUtils.getString(result, "updateInfo"));
                call.onSuccess();
            }

            @Override
            public void onError(String error) {
                LogUtils.e(error);
            }
        });
    }
    public interface CallBackListener {
        public void onSuccess();
    }

    public CallBackListener getmCallBackListener() {
        return mCallBackListener;
    }

    public void setmCallBackListener(CallBackListener mCallBackListener) {
        this.mCallBackListener = mCallBackListener;
    }
}
