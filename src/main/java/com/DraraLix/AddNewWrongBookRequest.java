/*
 * Creates a wrong-question book for the saved user from a title, URL and subject, stamped with the
 * current time. The caller hears onSuccess or onError. On error, a message equal to "Repeated"
 * shows a toast asking for another title, while any other message is only logged.
 */
package com.DraraLix;

import com.Utils.TimeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

/**
 * 新建错题本
 */
public class AddNewWrongBookRequest {
    public CallBackListener mCallBackListener;

    public static void httpRequest(String wrongTitle, String wrongUrl, String subject, final CallBackListener call){
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"));
        params.put("wrongTitle", wrongTitle);
        params.put("wrongUrl", wrongUrl);
        // The timestamp is taken when the request is built, not supplied by the caller.
        params.put("timeStamp", TimeUtils.getNowTime());
        params.put("subject", subject);

        OkHttpClient.newInstance().post(AppUrl.AddWrongBook, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String response,String headers) {
                LogUtils.e(response);
                call.onSuccess();
            }
            @Override
            public void onError(String String) {
                // onError fires before the error is examined, so the caller is notified for every
                // failure, duplicates included.
                call.onError();
                // Putting the literal first keeps this comparison from throwing if the error text
                // is null.
                if ("Repeated".equals(String)){
                    ToastUtils.showShort("错题本重复，请更换错题本标题。");
                } else {
                    LogUtils.e("数据加载失败---" + String);
                }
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
        void onSuccess();
        void onError();
    }
}
