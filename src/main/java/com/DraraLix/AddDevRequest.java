/*
 * Registers a device for the user whose id is saved under the "UserId" preference by posting the
 * device id, name and type. The reply is parsed as JSON and its "code" field is handed to the
 * caller as a string. A reply that is not JSON, or that has no "code", still reaches the caller,
 * but as an empty string.
 */
package com.DraraLix;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加设备
 */
public class AddDevRequest {
    public CallBackListener mCallBackListener;

    public static void httpRequest(String devId,String devName, String devType,final CallBackListener call){
        HttpParams params = new HttpParams();
        // The user id is read from preferences at call time, so it must be saved before this runs.
        params.put("user_id", SPUtils.getInstance().getString("UserId"));
        params.put("devId", devId);
        params.put("devName", devName);
        params.put("devType", devType);
        OkHttpClient.newInstance().post(AppUrl.addDev, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String response,String headers) {
                LogUtils.e(response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // JSONObject.getString throws JSONException when "code" is absent, which sends
                    // control to the catch below.
                    String code = jsonObject.getString("code");
                    LogUtils.e(code);
                    call.onSuccess(code);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Passing an empty string keeps the caller notified even when parsing fails.
                    call.onSuccess("");
                }

            }
            // Errors are dropped; call is only reached from onSuccess.
            @Override
            public void onError(String String) {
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
        void onSuccess(String code);
    }
}
