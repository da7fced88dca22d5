/*
 * Fetches the list of tag titles for the stored user and passes the parsed GetTagTitleBean to the
 * listener; the request carries only user_id.
 */
package com.DraraLix;

import com.Beans.GetTagTitleBean;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

/**
 * 获取标签标题列表
 */

public class GetTagTitleListRequest {


    public GetTagTitleListRequest.CallBackListener mCallBackListener;

    public static void httpRequest(CallBackListener call){
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"), new boolean[0]);
        OkHttpClient.newInstance().post(AppUrl.getTagTitleList, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String response, String extra) {
                LogUtils.e(response);
                // Parsing is done with blankj GsonUtils, and the bean is handed over as returned,
                // with no check of its content or of any status field.
                GetTagTitleBean bean = GsonUtils.fromJson(response, GetTagTitleBean.class);
                call.onSuccess(bean);
            }
            @Override
            public void onError(String error) {
                LogUtils.e("数据加载失败---" + error);
            }
        });
    }

    public interface CallBackListener {
        void onSuccess(GetTagTitleBean bean);
    }

    public CallBackListener getmCallBackListener() {
        return mCallBackListener;
    }

    public void setmCallBackListener(CallBackListener mCallBackListener) {
        this.mCallBackListener = mCallBackListener;
    }
}
