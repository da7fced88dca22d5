/*
 * Posts a filter query for wrong questions, built by the caller, and returns the parsed
 * WrongBookDetailBean. This method adds no parameters of its own. Both outcomes reach the
 * listener: onSuccess receives the bean, and onError runs after the failure is logged.
 */
package com.DraraLix;

import com.Beans.WrongBookDetailBean;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

public class WrongBooksFiltrateRequest {
    public CallBackListener mCallBackListener;

    //请求错题本筛选结果
    public static void httpRequest(HttpParams params,final CallBackListener call) {
        OkHttpClient.newInstance().post(AppUrl.getWrongByTag, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String result, String extra) {
                LogUtils.e(result);
                WrongBookDetailBean wrongBookDetailBean = GsonUtils.fromJson(result,WrongBookDetailBean.class);
                call.onSuccess(wrongBookDetailBean);
            }

            @Override
            public void onError(String error) {
                LogUtils.e("数据加载失败---" + error);
                // Here the error is logged before onError runs, the opposite order from
                // UserInfoRequest.
                call.onError();
            }
        });
    }
    public interface CallBackListener {
        public void onSuccess(WrongBookDetailBean wrongBookDetailBean);
        public void onError();
    }

    public CallBackListener getmCallBackListener() {
        return mCallBackListener;
    }

    public void setmCallBackListener(CallBackListener mCallBackListener) {
        this.mCallBackListener = mCallBackListener;
    }
}
