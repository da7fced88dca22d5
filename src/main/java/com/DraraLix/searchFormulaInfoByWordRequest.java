/*
 * Searches formula info by word through the searchFormulaInfoByWord endpoint, one page at a time,
 * and hands the parsed FormulaInfoBean to the listener passed to the static httpRequest; the
 * mCallBackListener field and its accessors are not used by that call.
 */
package com.DraraLix;

import com.Beans.FormulaInfoBean;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

public class searchFormulaInfoByWordRequest {

    public CallBackListener mCallBackListener;


    public static void httpRequest(String word,int pageIndex,final CallBackListener call){
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"), new boolean[0]);
        params.put("word",word,new boolean[0]);
        params.put("pageIndex",pageIndex,new boolean[0]);
        // Page size is fixed at 20; the caller picks only pageIndex, so e.g. pageIndex 3 asks for
        // the page of 20 results the server numbers 3.
        params.put("numPerPage",20,new boolean[0]);

        OkHttpClient.newInstance().post(AppUrl.searchFormulaInfoByWord, params, new OkHttpClient.CallBack() {

            @Override
            public void onSuccess(String json, String tips) {
                LogUtils.e(json);
                FormulaInfoBean bean = GsonUtils.fromJson(json, FormulaInfoBean.class);
                call.onSuccess(bean);
            }

            @Override
            public void onError(String errorMsg) {
                // Only logged; no callback on failure.
                LogUtils.e("数据加载失败---" + errorMsg);
            }

        });
    }

    public interface  CallBackListener{
        public void onSuccess(FormulaInfoBean bean);
    }

    public CallBackListener getmCallBackListener() {
        return mCallBackListener;
    }

    public void setmCallBackListener(CallBackListener mCallBackListener) {
        this.mCallBackListener = mCallBackListener;
    }
}
