/*
 * Wraps two posts for the stored user: getQiPaoContent asks for content in one cat, and
 * getQiPaoList fetches the list parsed as QiPaoCatBean. Each method reports to its own listener
 * interface, passed as an argument, and each interface has only a success method. Failures are
 * logged and the listener is not called. Two instance fields with getters and setters hold one
 * listener of each kind, but both static methods use only their arguments.
 */
package com.DraraLix;

import com.Beans.QIPaoContentBean;
import com.Beans.QiPaoCatBean;
import com.Utils.Code;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

public class QiPaoRequest {
    /**
     * Instance-held listeners. The static request methods never read these two fields, so setting
     * them does not route any response.
     */
    public CallBackListener mCallBackListener;
    public QiPaoCallBackListener qpCallBackListener;

    /**
     * Builds four parameters: user_id from SPUtils, the caller's cat, a fixed qPaoNum of 4 and
     * whatever Code.getGradeDetali returns at call time. The grade value is read fresh on each
     * call, so a change stored before the call is picked up by the next request.
     */
    public static void getQiPaoContent(String cat,CallBackListener call) {
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"));
        params.put("cat",cat);
        // The count is fixed here, so every content request sends qPaoNum 4 whatever the caller
        // needs.
        params.put("qPaoNum",4);
        params.put("gradeDetial", Code.getGradeDetali());
        OkHttpClient.newInstance().post(AppUrl.getQiPaoContent, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String body, String responseData) {
                LogUtils.e(body);
                QIPaoContentBean bean = GsonUtils.fromJson(body,QIPaoContentBean.class);
                call.onSuccess(bean);
            }

            @Override
            public void onError(String error) {
                LogUtils.e("数据加载失败---" + error);
            }
        });
    }

    /**
     * Sends only user_id and, unlike getQiPaoContent, does not log the response body before
     * parsing it.
     */
    public static void getQiPaoList(QiPaoCallBackListener call) {
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"));
        OkHttpClient.newInstance().post(AppUrl.getQiPaoList, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String body, String responseData) {
                QiPaoCatBean bean = GsonUtils.fromJson(body,QiPaoCatBean.class);
                call.onSuccess(bean);
            }

            @Override
            public void onError(String error) {
                LogUtils.e("数据加载失败---" + error);
            }
        });
    }

    public interface CallBackListener{
        void onSuccess(QIPaoContentBean bean);
    }

    public interface QiPaoCallBackListener{
        void onSuccess(QiPaoCatBean bean);
    }

    public CallBackListener getmCallBackListener() {
        return mCallBackListener;
    }

    public void setmCallBackListener(CallBackListener mCallBackListener) {
        this.mCallBackListener = mCallBackListener;
    }

    public QiPaoCallBackListener getQpCallBackListener() {
        return qpCallBackListener;
    }

    public void setQpCallBackListener(QiPaoCallBackListener qpCallBackListener) {
        this.qpCallBackListener = qpCallBackListener;
    }
}
