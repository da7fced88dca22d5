/*
 * Posts the stored user id to the default-device endpoint and writes the reply to the log.
 */
package com.DraraLix;

import com.Beans.WrongBookDetailBean;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

/**
 * 获取用户默认设备ID
 */

public class GetUserDefaultDevIdRequest {

    public GetUserDefaultDevIdRequest.CallBackListener mCallBackListener;

    public static void httpRequest(CallBackListener listener){
        HttpParams params = new HttpParams();
        // user_id is read from SPUtils under the literal key "UserId", the same key
        // LoginOutRequest overwrites on logout.
        params.put("user_id", SPUtils.getInstance().getString("UserId"), new boolean[0]);
        //网络访问方法
        OkHttpClient.newInstance().post(AppUrl.getUserDefaultDevId, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String response, String extra) {
                // The reply is written to the log and is neither parsed nor saved here.
                LogUtils.e(response);
            }
            @Override
            public void onError(String error) {
                LogUtils.e("数据加载失败---" + error);
            }
        });
    }

    /**
     * The single method takes a WrongBookDetailBean, the same type that GetWrongContentListRequest
     * delivers.
     */
    public interface CallBackListener {
        void onSuccess(WrongBookDetailBean bean);
    }

    public CallBackListener getmCallBackListener() {
        return mCallBackListener;
    }

    public void setmCallBackListener(CallBackListener mCallBackListener) {
        this.mCallBackListener = mCallBackListener;
    }
}
