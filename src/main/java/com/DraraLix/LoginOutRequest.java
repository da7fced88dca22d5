/*
 * Tells the server the user is logging out and, on success, closes the open activities, empties
 * the stored session values and opens LoginActivity.
 */
package com.DraraLix;

import com.activity.LoginActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

/**
 * 退出登录
 */

public class LoginOutRequest {

    public static void httpRequest() {
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"), new boolean[0]);
        OkHttpClient.newInstance().post(AppUrl.LoginOut, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String response, String extra) {
                LogUtils.e(response);
                // Activities are finished before LoginActivity is started, so the new login screen
                // is not among those closed.
                ActivityUtils.finishAllActivities();
                // The five keys are overwritten rather than removed, and UserId is among them, so
                // later requests send that emptied value as user_id.
                SPUtils.getInstance().put("token","");
                SPUtils.getInstance().put("imageUrl", "");
                SPUtils.getInstance().put("intelligentIp","");
                SPUtils.getInstance().put("intelligentPort","");
                SPUtils.getInstance().put("UserId","");
                ActivityUtils.startActivity(LoginActivity.class);
            }

            @Override
            public void onError(String error) {
                // If the server call fails, the stored values and open screens are left as they
                // were.
                LogUtils.e("数据加载失败---" + error);
            }
        });
    }

}
