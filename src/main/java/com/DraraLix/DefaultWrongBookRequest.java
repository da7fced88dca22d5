/*
 * Loads the default wrong-book list for the stored user and hands the parsed WrongBookIconBean to
 * the caller. The request takes no other input.
 */
package com.DraraLix;

import com.Beans.WrongBookIconBean;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

public class DefaultWrongBookRequest {

    public CallBackListener mCallBackListener;

    public static void httpRequest(CallBackListener call){

        HttpParams mHttpParams = new HttpParams();
        mHttpParams.put("user_id", SPUtils.getInstance().getString("UserId"));

        OkHttpClient.newInstance().post(AppUrl.GetDefaultWrongBookList, mHttpParams, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String o, String messages) {
                LogUtils.e(o);
                // The body is logged, then parsed and passed straight on, with no field checked
                // before the listener sees it.
                WrongBookIconBean bean = GsonUtils.fromJson(o, WrongBookIconBean.class);
                call.onSuccess(bean);
            }

            @Override
            public void onError(String msg) {
                // A failed request only writes a log line: the listener has no error method and is
                // not called.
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
        void onSuccess(WrongBookIconBean bean);
    }

}
