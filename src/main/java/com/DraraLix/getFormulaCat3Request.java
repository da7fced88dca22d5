/*
 * Fetches the third-level formula categories under a chosen cat2. The user id, subject, grade and
 * cat2 are posted through the post overload that takes an extra string argument. Whatever extra
 * string the HTTP layer reports back is forwarded to the listener along with the parsed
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

public class getFormulaCat3Request {
    public CallBackListener mCallBackListener;
    //请求三级分类
    public static void httpRequest( String subject,String grade,String cat2,final CallBackListener call) {
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"));
        params.put("subject",subject);
        params.put("grade",grade);
        params.put("cat2",cat2);
        // cat2 is used twice: once as a form parameter and once as the string argument of this
        // post overload.
        OkHttpClient.newInstance().post(AppUrl.getFormulaCat3, cat2, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String result, String extra) {
                LogUtils.e(result);
                FormulaCatBean formulaCatBean=GsonUtils.fromJson(result,FormulaCatBean.class);
                // The extra value is passed through unchanged, so a listener serving several cat2
                // requests can tell the replies apart.
                call.onSuccess(formulaCatBean,extra);
            }

            @Override
            public void onError(String error) {
                LogUtils.e("数据加载失败---" + error);
            }
        });
    }
    public interface CallBackListener {
        public void onSuccess(FormulaCatBean formulaCatBean,String extra);
    }

    public CallBackListener getmCallBackListener() {
        return mCallBackListener;
    }

    public void setmCallBackListener(CallBackListener mCallBackListener) {
        this.mCallBackListener = mCallBackListener;
    }
}
