/*
 * Requests one page of wrong-book entries filtered by mastery from the GetWrongContentList
 * endpoint, parsing the reply into a WrongBookDetailBean for the listener passed to the static
 * httpRequest. The instance mCallBackListener field and its accessors are not used by that call.
 */
package com.DraraLix;

import com.Beans.WrongBookDetailBean;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

public class getWrongByTagRequest {

    public CallBackListener mCallBackListener;


    public static void httpRequest(String mastery,int pageNum,int count, final com.DraraLix.getWrongByTagRequest.CallBackListener call){
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"), new boolean[0]);
        params.put("mastery",mastery,new boolean[0]);
        // Paging is set by the caller through pageNum and count, both passed through unchanged;
        // nothing here checks their range.
        params.put("pageNum",pageNum,new boolean[0]);
        params.put("count",count,new boolean[0]);

        OkHttpClient.newInstance().post(AppUrl.GetWrongContentList, params, new OkHttpClient.CallBack() {

            @Override
            public void onSuccess(String json, String tips) {
                LogUtils.e(json);
                WrongBookDetailBean bean = GsonUtils.fromJson(json, WrongBookDetailBean.class);
                call.onSuccess(bean);
            }

            @Override
            public void onError(String errorMsg) {
                // Only logged; the listener hears nothing on failure.
                LogUtils.e("数据加载失败---" + errorMsg);
            }

        });
    }

    public interface  CallBackListener{
        public void onSuccess(WrongBookDetailBean bean);
    }

    public CallBackListener getmCallBackListener() {
        return mCallBackListener;
    }

    public void setmCallBackListener(CallBackListener mCallBackListener) {
        this.mCallBackListener = mCallBackListener;
    }
}
