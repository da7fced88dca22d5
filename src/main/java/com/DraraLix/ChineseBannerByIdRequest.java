/*
 * Loads the record behind one banner entry, by id, for the stored user and passes it on parsed as
 * a ChineseByIdBean. ChineseByIdRequest returns the same type from a different endpoint.
 */
package com.DraraLix;

import com.Beans.ChineseByIdBean;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

public class ChineseBannerByIdRequest {

    public CallBackListener mCallBackListener;

    public static void httpRequest(String id, CallBackListener call){

        HttpParams mHttpParams = new HttpParams();
        mHttpParams.put("user_id", SPUtils.getInstance().getString("UserId"));
        mHttpParams.put("id", id);

        OkHttpClient.newInstance().post(AppUrl.getChineseBannerById, mHttpParams, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String o, String messages) {
                LogUtils.e(o);
                // The raw body is logged first, so it can still be seen if parsing throws.
                ChineseByIdBean bean = GsonUtils.fromJson(o, ChineseByIdBean.class);
                call.onSuccess(bean);
            }

            @Override
            public void onError(String msg) {
                // Only logged: the listener has no error method and is not called.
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
        void onSuccess(ChineseByIdBean bean);
    }

}
