/*
 * Loads one item by id for the stored user, also sends the caller's finish value, and returns the
 * parsed ChineseByIdBean through the listener.
 */
package com.DraraLix;

import com.Beans.ChineseByIdBean;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

public class ChineseByIdRequest {

    public CallBackListener mCallBackListener;

    public static void httpRequest(String id, String finish, CallBackListener call){

        HttpParams mHttpParams = new HttpParams();
        mHttpParams.put("user_id", SPUtils.getInstance().getString("UserId"));
        mHttpParams.put("id", id);
        // The server receives the finish argument under the key "finishSize", not "finish".
        mHttpParams.put("finishSize", finish);

        OkHttpClient.newInstance().post(AppUrl.getChineseById, mHttpParams, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String o, String messages) {
                // The raw body is logged before parsing, so a bean that comes out different from
                // the reply can be checked against the log.
                LogUtils.e(o);
                ChineseByIdBean bean = GsonUtils.fromJson(o, ChineseByIdBean.class);
                call.onSuccess(bean);
            }

            @Override
            public void onError(String msg) {
                // Failures are only logged, and the listener, which has only a success method, is
                // never told.
                LogUtils.e("数据加载失败" + "---" + msg);
            }
        });

    }

    public CallBackListener getmCallBackListener() {
        return mCallBackListener;
    }

    public  void setmCallBackListener(CallBackListener mCallBackListener) {
        this.mCallBackListener = mCallBackListener;
    }

    public interface CallBackListener {
        void onSuccess(ChineseByIdBean bean);
    }

}
