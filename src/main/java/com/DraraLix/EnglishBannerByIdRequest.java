/*
 * Loads the detail of a single English banner item by id. It posts the id with the stored user id
 * to getEnglishBannerById and parses the reply into ChineseByIdBean. The parsed bean is delivered
 * to the caller's listener. Compared with EnglishByIdRequest, this sends no finishSize and targets
 * the banner endpoint, yet produces the same bean type.
 */
package com.DraraLix;

import com.Beans.ChineseByIdBean;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

/**
 * 文章详情
 */

public class EnglishBannerByIdRequest {
    public CallBackListener mCallBackListener;

    public static void httpRequest(String id, CallBackListener callBackListener) {


        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"));
        // The id is sent as a string exactly as the caller supplies it.
        params.put("id", id);


        OkHttpClient.newInstance().post(AppUrl.getEnglishBannerById, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String response, String super_curl) {

                LogUtils.e(response);
                // The reply is logged before parsing, so the raw JSON is visible even if mapping
                // into ChineseByIdBean yields empty fields.
                ChineseByIdBean bean = GsonUtils.fromJson(response, ChineseByIdBean.class);
                callBackListener.onSuccess(bean);
            }

            @Override
            public void onError(String err) {


                // On failure the listener is not called.
                LogUtils.e("数据加载失败---" + err);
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
        void onSuccess(ChineseByIdBean bean);

    }
}
