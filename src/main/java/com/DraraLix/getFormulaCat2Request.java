/*
 * Fetches second-level formula categories for a subject and grade. It posts the same fields as
 * getFormulaCat2AndCat3Request, but to a different endpoint, and parses the reply as
 * FormulaCatBean. On failure the error is only logged.
 */
package com.DraraLix;

import com.Beans.FormulaCatBean;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

public class getFormulaCat2Request {
    public CallBackListener mCallBackListener;
    //请求二级分类
    public static void httpRequest( String subject,String grade,final CallBackListener call) {
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"));
        params.put("subject",subject);
        params.put("grade",grade);
        OkHttpClient.newInstance().post(AppUrl.getFormulaCat2, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String result, String extra) {
                LogUtils.e(result);
                // getFormulaCat3Request parses its reply into this same FormulaCatBean type, so
                // code that handles the bean can serve both levels.
                FormulaCatBean formulaCatBean=GsonUtils.fromJson(result,FormulaCatBean.class);
                call.onSuccess(formulaCatBean);
            }

            @Override
            public void onError(String error) {
                LogUtils.e("数据加载失败---" + error);
            }
        });
    }
    public interface CallBackListener {
        public void onSuccess(FormulaCatBean formulaCatBean);
    }

    public CallBackListener getmCallBackListener() {
        return mCallBackListener;
    }

    public void setmCallBackListener(CallBackListener mCallBackListener) {
        this.mCallBackListener = mCallBackListener;
    }
}
