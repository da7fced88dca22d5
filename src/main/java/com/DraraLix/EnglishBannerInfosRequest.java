/*
 * Fetches the home-screen banner entries for the stored user and grade. It caches the raw JSON in
 * SPUtils, then parses it into ChineseBannerInfosBean for the caller's listener. The grade is read
 * from SPUtils under the literal key "grade" and sent without conversion. Errors are logged only;
 * the listener hears about successes and nothing else.
 */
package com.DraraLix;

import com.Beans.ChineseBannerInfosBean;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

/**
 * 首页banner
 */

public class EnglishBannerInfosRequest {

    public CallBackListener mCallBackListener;


    public static void httpRequest(CallBackListener callBackListener) {

        HttpParams params = new HttpParams();
        // The user id and grade both come from local SPUtils storage, so both must be written
        // before the banner request is made.
        params.put("user_id", SPUtils.getInstance().getString("UserId"));
        params.put("grade", SPUtils.getInstance().getString("grade"));

        OkHttpClient.newInstance().post(AppUrl.getEnglishBannerInfos, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String response, String super_curl) {

                // The raw response is saved under "EnglishBanner" before parsing. The cached copy
                // is therefore replaced even if GsonUtils later fails to map it into the bean.
                SPUtils.getInstance().put("EnglishBanner", response);

                // The bean is built from the same text that was just cached, so the listener and
                // the stored copy hold identical data.
                ChineseBannerInfosBean bean = GsonUtils.fromJson(response, ChineseBannerInfosBean.class);
                callBackListener.onSuccess(bean);
            }

            @Override
            public void onError(String err) {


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
        void onSuccess(ChineseBannerInfosBean bean);
    }

}
