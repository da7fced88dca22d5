/*
 * Loads one page of subscription detail items for a category, with the page size fixed at 20, and
 * passes the result to the listener as a SubscribeDataBean.
 */
package com.DraraLix;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

/**
 * 获取订阅详情
 */

public class GetSubscribeDetailsRequest {

    public GetSubscribeDetailsRequest.CallBackListener mCallBackListener;

    /**
     * pageNum is sent as an int here, unlike GetPrintSourceRequest, which sends its page number as
     * text; cat1 is forwarded unchanged.
     */
    public static void httpRequest(String cat1,int pageNum,CallBackListener call){
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"), new boolean[0]);
        params.put("cat1", cat1, new boolean[0]);
        params.put("pageNum", pageNum, new boolean[0]);
        // Count is fixed at 20, so callers cannot choose the page size, and it differs from the 30
        // used by GetPrintSourceRequest.
        params.put("count", 20, new boolean[0]);
        OkHttpClient.newInstance().post(AppUrl.getDingYuePicByCat1A, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String response, String extra) {
                LogUtils.e(response);
                SubscribeDataBean bean = GsonUtils.fromJson(response, SubscribeDataBean.class);
                call.onSuccess(bean);
            }
            @Override
            public void onError(String error) {
                LogUtils.e("数据加载失败---" + error);
            }
        });
    }

    public interface CallBackListener {
        void onSuccess(SubscribeDataBean bean);
    }

    public CallBackListener getmCallBackListener() {
        return mCallBackListener;
    }

    public void setmCallBackListener(CallBackListener mCallBackListener) {
        this.mCallBackListener = mCallBackListener;
    }
}
