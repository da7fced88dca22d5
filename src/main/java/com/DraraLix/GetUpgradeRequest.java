/*
 * Sends the given device id with the stored user id to ask for upgrade information, then delivers
 * a parsed GetUpgradeBean on success or calls onError on failure.
 */
package com.DraraLix;

import com.Beans.GetUpgradeBean;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

/**
 * 获取升级信息
 */

public class GetUpgradeRequest {

    public GetUpgradeRequest.CallBackListener mCallBackListener;

    /**
     * devId is forwarded unchanged as dev_id; unlike most requests in this package, failure is
     * reported back through the listener's onError.
     */
    public static void httpRequest(String devId, CallBackListener call){
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"), new boolean[0]);
        params.put("dev_id",devId,new boolean[0]);
        OkHttpClient.newInstance().post(AppUrl.getUpgrade, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String response, String extra) {
                LogUtils.e(response);
                // Whether an upgrade is offered is left for the caller to read from the bean; this
                // method does not inspect it.
                GetUpgradeBean bean = GsonUtils.fromJson(response, GetUpgradeBean.class);
                call.onSuccess(bean);
            }
            @Override
            public void onError(String error) {
                LogUtils.e("数据加载失败---" + error);
                call.onError();
            }
        });
    }

    public interface CallBackListener {
        void onSuccess(GetUpgradeBean bean);
        void onError();
    }

    public CallBackListener getmCallBackListener() {
        return mCallBackListener;
    }

    public void setmCallBackListener(CallBackListener mCallBackListener) {
        this.mCallBackListener = mCallBackListener;
    }
}
