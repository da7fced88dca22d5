/*
 * Searches English words by keyword for the stored user, scoped by grade values taken from Code,
 * and returns one page of results as EnglishDictionaryBean. The grade is read from SPUtils under
 * Code.GRADE and converted with Code.getGrade before sending. gradeDetial comes from
 * Code.getGradeDetali. Both success and failure reach the listener: onSuccess receives the bean,
 * onError receives no arguments.
 */
package com.DraraLix;

import com.Beans.EnglishDictionaryBean;
import com.Utils.Code;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

/**
 * 查询单词
 */

public class EnglishDictionaryRequest {
    public CallBackListener mCallBackListener;

    public static void httpRequest(String keyword, int pageIndex, CallBackListener callBackListener) {

        // The grade is read from local storage first, and the stored value is what gets passed
        // into Code.getGrade below.
        String grade = SPUtils.getInstance().getString(Code.GRADE);

        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"));
        params.put("keyword", keyword);
        params.put("grade", Code.getGrade(grade));
        params.put("gradeDetial",Code.getGradeDetali());
        // pageIndex is sent as a string by appending an empty string. For example, 2 goes out as
        // "2", while numPerPage stays an int.
        params.put("pageIndex", pageIndex + "");
        params.put("numPerPage", 10);

        OkHttpClient.newInstance().post(AppUrl.searchEnglishWord, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String response, String super_curl) {

                LogUtils.e(response);
                EnglishDictionaryBean bean = GsonUtils.fromJson(response, EnglishDictionaryBean.class);
                callBackListener.onSuccess(bean);
            }

            @Override
            public void onError(String err) {

                LogUtils.e("数据加载失败---" + err);
                // Forwarding the failure lets the caller react even though no error detail is
                // passed along.
                callBackListener.onError();
            }
        });

    }

    public CallBackListener getmCallBackListener() {
        return mCallBackListener;
    }

    public void setmCallBackListener(CallBackListener mCallBackListener) {
        this.mCallBackListener = mCallBackListener;
    }

    public interface CallBackListener {
        void onSuccess(EnglishDictionaryBean bean);

        void onError();
    }
}
