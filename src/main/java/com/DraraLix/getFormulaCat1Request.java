/*
 * Fetches the first-level formula categories for the current user. The stored "UserId" is posted,
 * the reply is logged and parsed as FormulaCat1Bean, and the bean goes to the listener. Unlike the
 * cat2 and cat3 requests, this call takes no subject or grade. On failure the error is only
 * logged.
 */
package com.DraraLix;

import com.Beans.FormulaCat1Bean;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

public class getFormulaCat1Request {
    public CallBackListener mCallBackListener;
    //请求一级分类
    public static void httpRequest( final CallBackListener call) {
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"));
        OkHttpClient.newInstance().post(AppUrl.getFormulaCat1, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String result, String extra) {
                LogUtils.e(result);
                // The whole parsed reply is passed on, and the listener picks out the category
                // entries it needs.
                FormulaCat1Bean formulaCat1Bean = GsonUtils.fromJson(result, FormulaCat1Bean.class);
                call.onSuccess(formulaCat1Bean);
            }

            @Override
            public void onError(String error) {
                LogUtils.e("数据加载失败---" + error);
            }
        });
    }
    /**
     * The interface has only a success method, so a failed request never reaches the listener.
     */
    public interface CallBackListener {
        public void onSuccess(FormulaCat1Bean formulaCat1Bean);
    }

    public CallBackListener getmCallBackListener() {
        return mCallBackListener;
    }

    public void setmCallBackListener(CallBackListener mCallBackListener) {
        this.mCallBackListener = mCallBackListener;
    }
}
