/*
 * Posts a string of knowledge ids for the stored user and delivers the parsed NextKnowledgeBean to
 * the caller's listener; on failure it only logs.
 */
package com.DraraLix;

import com.Beans.NextKnowledgeBean;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

/**
 * 获取下级知识点列表
 */

public class GetKnowledgeByIdRequest {


    public GetKnowledgeByIdRequest.CallBackListener mCallBackListener;

    /**
     * kidList is sent as a single string parameter exactly as given, so any separator format it
     * needs is set by the caller.
     */
    public static void httpRequest(String kidList, CallBackListener call){
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"), new boolean[0]);
        params.put("kidList",kidList, new boolean[0]);
        //网络访问方法
        OkHttpClient.newInstance().post(AppUrl.getKnowledgeById, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String response, String extra) {
                LogUtils.e(response);
                NextKnowledgeBean bean = GsonUtils.fromJson(response, NextKnowledgeBean.class);
                call.onSuccess(bean);
            }
            @Override
            public void onError(String error) {
                // CallBackListener has no error method, so a caller waiting on this request
                // receives no callback when it fails.
                LogUtils.e("数据加载失败---" + error);
            }
        });
    }

    public interface CallBackListener {
        void onSuccess(NextKnowledgeBean bean);
    }


    public CallBackListener getmCallBackListener() {
        return mCallBackListener;
    }

    public void setmCallBackListener(CallBackListener mCallBackListener) {
        this.mCallBackListener = mCallBackListener;
    }

}
