/*
 * Fetches the banner list for the stored user's grade, with both values read from
 * SharedPreferences. It saves the raw reply there under "ChineseBanner", then hands the parsed
 * ChineseBannerInfosBean to the caller.
 */
package com.DraraLix;

import com.Beans.ChineseBannerInfosBean;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

public class ChineseBannerInfosRequest {

    public CallBackListener mCallBackListener;

    public static void httpRequest(CallBackListener call){

        HttpParams mHttpParams = new HttpParams();
        mHttpParams.put("user_id", SPUtils.getInstance().getString("UserId"));
        // The grade must already be stored, because it is read when the request is built, not when
        // the reply arrives.
        mHttpParams.put("grade", SPUtils.getInstance().getString("grade"));

        OkHttpClient.newInstance().post(AppUrl.getChineseBannerInfos, mHttpParams, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String o, String messages) {
                // The body is cached before it is parsed, so the stored copy is replaced even when
                // parsing fails. A failed request leaves the previous copy in place.
                SPUtils.getInstance().put("ChineseBanner", o);
                ChineseBannerInfosBean bean = GsonUtils.fromJson(o, ChineseBannerInfosBean.class);
                call.onSuccess(bean);
            }

            @Override
            public void onError(String msg) {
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
        void onSuccess(ChineseBannerInfosBean bean);
    }

}
