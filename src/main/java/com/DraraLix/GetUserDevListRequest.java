/*
 * Fetches the devices bound to the stored user and delivers the parsed UserDevListBean to the
 * listener, or calls the listener's onError when the request fails.
 */
package com.DraraLix;

import com.Beans.UserDevListBean;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

/**
 * 获取所有绑定设备信息
 */

public class GetUserDevListRequest {

    public GetUserDevListRequest.CallBackListener mCallBackListener;

    public static void httpRequest(CallBackListener call){
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"), new boolean[0]);
        OkHttpClient.newInstance().post(AppUrl.getUserDevList, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String response, String extra) {
                LogUtils.e(response);
                // The body is not checked before parsing; the bean reaches the listener exactly as
                // GsonUtils returns it.
                UserDevListBean bean = GsonUtils.fromJson(response, UserDevListBean.class);
                call.onSuccess(bean);
            }
            @Override
            public void onError(String error) {
                // The failure is logged before onError runs, so the error text is recorded even if
                // the listener's handler throws.
                LogUtils.e("数据加载失败---" + error);
                call.onError();
            }
        });
    }

    public interface CallBackListener {
        void onSuccess(UserDevListBean bean);
        void onError();
    }

    public CallBackListener getmCallBackListener() {
        return mCallBackListener;
    }

    public void setmCallBackListener(CallBackListener mCallBackListener) {
        this.mCallBackListener = mCallBackListener;
    }
}
