/*
 * Fetches the current user's profile from the server and caches its fields in shared preferences.
 * httpRequest reads the stored "UserId", posts it to the user-info endpoint, parses the JSON reply
 * into UserInfoBean, copies one record's fields into SPUtils, and then notifies the caller. When
 * the request fails, the caller's onError runs and the error is logged. The instance field with
 * its getter and setter holds a listener, but httpRequest uses the listener passed to it as an
 * argument.
 */
package com.DraraLix;

import com.Beans.UserInfoBean;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

public class UserInfoRequest {
    public CallBackListener mCallBackListener;
    //请求用户信息
    public static void httpRequest( final CallBackListener call) {
        HttpParams params = new HttpParams();
        // The id is read from the "UserId" preference, so it must already be stored under that key
        // before this call.
        params.put("user_id", SPUtils.getInstance().getString("UserId"));
        OkHttpClient.newInstance().post(AppUrl.GetUserInfo, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String result, String extra) {
                LogUtils.e(result);
                UserInfoBean userInfoBean = GsonUtils.fromJson(result, UserInfoBean.class);
                // Only element 0 of the data list is read, and each cached value comes from that
                // one record, under the key shown on its line.
                SPUtils.getInstance().put("user_name",userInfoBean.getData().get(0).getUser_name());
                SPUtils.getInstance().put("headimgurl",userInfoBean.getData().get(0).getHeadimgurl());
                SPUtils.getInstance().put("frontPageImgUrl",userInfoBean.getData().get(0).getFrontPageImgUrl());
                SPUtils.getInstance().put("sex",userInfoBean.getData().get(0).getSex());
                SPUtils.getInstance().put("city",userInfoBean.getData().get(0).getCity());
                SPUtils.getInstance().put("school",userInfoBean.getData().get(0).getSchool());
                SPUtils.getInstance().put("grade",userInfoBean.getData().get(0).getGrade());
                SPUtils.getInstance().put("class",userInfoBean.getData().get(0).getClassX());
                // The listener is notified only after all eight fields have been written, so it
                // carries no data; callers read the new values back from the preferences.
                call.onSuccess();
            }

            @Override
            public void onError(String error) {
                // The caller is told of the failure first, and the error text is logged
                // afterwards.
                call.onError();
                LogUtils.e("数据加载失败---" + error);
            }
        });
    }
    public interface CallBackListener {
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
