/*
 * Fetches the English category tree for the stored user, caches the raw JSON in SPUtils under
 * "EnglishTree" and passes the parsed TelneVoTreeBean to the listener.
 */
package com.DraraLix;

import com.Beans.TelneVoTreeBean;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

/**
 *  打印页 英语学习树
 */
public class PrileNexTreeRequest {

    public CallBackListener mCallBackListener;

    public static void httpRequest(CallBackListener call) {
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"), new boolean[0]);
        //网络访问方法
        OkHttpClient.newInstance().post(AppUrl.getEnglishCat1AndCat2Tree, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String response, String extra) {
                LogUtils.e(response);
                // Caching happens before parsing, so the stored string is the server reply as
                // received, even if it then fails to parse.
                SPUtils.getInstance().put("EnglishTree",response);
                TelneVoTreeBean bean = GsonUtils.fromJson(response, TelneVoTreeBean.class);
                call.onSuccess(bean);
            }

            @Override
            public void onError(String error) {
                LogUtils.e("数据加载失败---" + error);
            }
        });
    }

    public interface CallBackListener {

        void onSuccess(TelneVoTreeBean bean);

    }

    public CallBackListener getmCallBackListener() {
        return mCallBackListener;
    }

    public void setmCallBackListener(CallBackListener mCallBackListener) {
        this.mCallBackListener = mCallBackListener;
    }
}
