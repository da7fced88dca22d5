/*
 * Asks the server for the answer content of one bubble, identified by a category and an id, and
 * passes the parsed GetQiPaoHtmlByIdBean to the listener.
 */
package com.DraraLix;

import com.Beans.GetQiPaoHtmlByIdBean;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

/**
 * 获取 点击气泡 查看的答案
 */

public class GetQiPaoHtmlByIdRequest {

    public GetQiPaoHtmlByIdRequest.CallBackListener mCallBackListener;

    /**
     * cat and id are forwarded unchanged as string parameters; the method returns nothing, and the
     * bean reaches the caller only through call.onSuccess.
     */
    public static void httpRequest(String cat,String id,CallBackListener call){
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"), new boolean[0]);
        params.put("cat", cat, new boolean[0]);
        params.put("id", id, new boolean[0]);
        OkHttpClient.newInstance().post(AppUrl.getQiPaoHtmlById, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String response, String extra) {
                LogUtils.e(response);
                GetQiPaoHtmlByIdBean bean = GsonUtils.fromJson(response, GetQiPaoHtmlByIdBean.class);
                call.onSuccess(bean);
            }
            @Override
            public void onError(String error) {
                LogUtils.e("数据加载失败---" + error);
            }
        });
    }

    public interface CallBackListener {
        void onSuccess(GetQiPaoHtmlByIdBean bean);
    }

    public CallBackListener getmCallBackListener() {
        return mCallBackListener;
    }

    public void setmCallBackListener(CallBackListener mCallBackListener) {
        this.mCallBackListener = mCallBackListener;
    }
}
