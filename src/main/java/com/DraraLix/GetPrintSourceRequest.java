/*
 * Fetches one page of printable items filtered by two category values for the stored user, parses
 * them into PrintSourceBean and returns them with the extra string the transport hands back;
 * failures call the listener's onError.
 */
package com.DraraLix;

import com.Beans.PrintSourceBean;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

/**
 * 获取打印页中 查找的打印内容
 */

public class GetPrintSourceRequest {


    public GetPrintSourceRequest.CallBackListener mCallBackListener;

    public static void httpRequest(String cat1,String cat2,int pageNum,CallBackListener call) {
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"), new boolean[0]);
        params.put("cat1", cat1, new boolean[0]);
        params.put("cat2", cat2, new boolean[0]);
        // pageNum is sent as text, e.g. 3 becomes "3", while count is a fixed 30 sent as an int,
        // so callers cannot choose the page size.
        params.put("pageNum", "" + pageNum, new boolean[0]);
        params.put("count", 30, new boolean[0]);
        //网络访问方法
        OkHttpClient.newInstance().post(AppUrl.getPicByCat1AndCat2, cat1, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String response, String extra) {
                LogUtils.e(response);
                PrintSourceBean bean = GsonUtils.fromJson(response, PrintSourceBean.class);
                call.onSuccess(bean,extra);
            }
            @Override
            public void onError(String error) {
                LogUtils.e("数据加载失败---" + error);
                call.onError();
            }
        });
    }

    public interface CallBackListener {
        void onSuccess(PrintSourceBean bean, String cat1);
        void onError();
    }


    public CallBackListener getmCallBackListener() {
        return mCallBackListener;
    }

    public void setmCallBackListener(CallBackListener mCallBackListener) {
        this.mCallBackListener = mCallBackListener;
    }

}
