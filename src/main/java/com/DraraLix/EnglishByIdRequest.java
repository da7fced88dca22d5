/*
 * Loads the detail of one English article by id. It also reports a finishSize value with the
 * request, then parses the reply into ChineseByIdBean for the caller's listener. It shares the
 * bean type with EnglishBannerByIdRequest but posts to getEnglishById and adds the finishSize
 * field. Failures are logged without notifying the listener.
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

public class EnglishByIdRequest {
    public CallBackListener mCallBackListener;

    public static void httpRequest(String id, String finishSize, CallBackListener callBackListener) {


        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"));
        params.put("id", id);
        // finishSize is a caller-provided string sent as is; nothing here validates or computes
        // it.
        params.put("finishSize", finishSize);


        OkHttpClient.newInstance().post(AppUrl.getEnglishById, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String response, String super_curl) {

                LogUtils.e(response);
                // The response is logged first, then mapped with GsonUtils. The listener receives
                // whatever fields the reply fills in.
                ChineseByIdBean bean = GsonUtils.fromJson(response, ChineseByIdBean.class);
                callBackListener.onSuccess(bean);
            }

            @Override
            public void onError(String err) {


                // The listener is not told about failures.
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
