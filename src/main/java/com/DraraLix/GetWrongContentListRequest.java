/*
 * Loads one page of the user's wrong-question entries under a given title and passes the parsed
 * WrongBookDetailBean to the listener.
 */
package com.DraraLix;

import com.Beans.WrongBookDetailBean;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

/**
 * 获取 我的错题 内的详细信息
 */

public class GetWrongContentListRequest {

    public GetWrongContentListRequest.CallBackListener mCallBackListener;

    /**
     * Unlike the subscription and print requests, both pageNum and count come from the caller; for
     * example, pageNum 2 and count 10 are sent as 2 and 10 with no range check, and wrongTitle is
     * forwarded exactly as given.
     */
    public static void httpRequest(String wrongTitle,int pageNum,int count,CallBackListener call){
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"), new boolean[0]);
        params.put("wrongTitle",wrongTitle,new boolean[0]);
        params.put("pageNum",pageNum,new boolean[0]);
        params.put("count",count,new boolean[0]);
        OkHttpClient.newInstance().post(AppUrl.GetWrongContentList, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String response, String extra) {
                LogUtils.e(response);
                WrongBookDetailBean bean = GsonUtils.fromJson(response, WrongBookDetailBean.class);
                call.onSuccess(bean);
            }
            @Override
            public void onError(String error) {
                LogUtils.e("数据加载失败---" + error);
            }
        });
    }

    public interface CallBackListener {
        void onSuccess(WrongBookDetailBean bean);
    }

    public CallBackListener getmCallBackListener() {
        return mCallBackListener;
    }

    public void setmCallBackListener(CallBackListener mCallBackListener) {
        this.mCallBackListener = mCallBackListener;
    }

}
