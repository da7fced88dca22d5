/*
 * Wraps four requests that walk a knowledge hierarchy: grades, then the subjects for a grade, then
 * first-level knowledge points for a grade and subject, then lower-level points under a kid. Each
 * static method builds params that start with the stored "UserId", posts them to its own endpoint,
 * logs the raw reply, parses it with Gson into the matching bean and passes that bean to its own
 * one-method listener. The listener interfaces have no failure method, so a failed request only
 * writes a log line. The four instance fields and their accessors store listeners separately; the
 * static methods do not read them.
 */
package com.DraraLix;

import com.Beans.FirstKnowledgeBean;
import com.Beans.GradeListBean;
import com.Beans.NextKnowledgeBean;
import com.Beans.SubjectsListBean;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

public class UserKnowledgeListRequest {
    /**
     * There is one field per listener type, each reached through its own getter and setter pair.
     */
    public GradesCallBackListener mGradesCallBackListener;
    public SubjectsCallBackListener mSubjectsCallBackListener;
    public FirstKnowledgeCallBackListener mFirstKnowledgeCallBackListener;
    public NextKnowledgeCallBackListener mNextKnowledgeCallBackListener;

    //请求获取年级列表
    public static void getGrades(String wrongTtitle,final GradesCallBackListener call) {
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"));
        params.put("wrongTitle",wrongTtitle);
        OkHttpClient.newInstance().post(AppUrl.getGrades, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String result, String extra) {
                LogUtils.e(result);
                GradeListBean gradeListBean = GsonUtils.fromJson(result, GradeListBean.class);
                // The listener gets the bean exactly as Gson built it, and its contents are not
                // checked.
                call.onSuccess(gradeListBean);
            }

            @Override
            public void onError(String error) {
                // No listener method runs here, so the caller's onSuccess never fires for this
                // request.
                LogUtils.e("数据加载失败---" + error);
            }
        });
    }

    //获取科目列表
    public static void getSubjects(String grade,final SubjectsCallBackListener call) {
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"));
        params.put("grade",grade);
        OkHttpClient.newInstance().post(AppUrl.getSubjects, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String result, String extra) {
                LogUtils.e(result);
                SubjectsListBean subjectsListBean = GsonUtils.fromJson(result, SubjectsListBean.class);
                call.onSuccess(subjectsListBean);
            }

            @Override
            public void onError(String error) {
                LogUtils.e("数据加载失败---" + error);
            }
        });
    }

    //获取一级知识点列表
    public static void getFirstKnowledgePoint(String grade,String subject,final FirstKnowledgeCallBackListener call) {
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"));
        params.put("grade",grade);
        params.put("subject",subject);
        OkHttpClient.newInstance().post(AppUrl.getFirstLineKnowledges, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String result, String extra) {
                LogUtils.e(result);
                FirstKnowledgeBean firstKnowledgeBean = GsonUtils.fromJson(result, FirstKnowledgeBean.class);
                call.onSuccess(firstKnowledgeBean);
            }

            @Override
            public void onError(String error) {
                LogUtils.e("数据加载失败---" + error);
            }
        });
    }

    //获取下级知识点列表
    public static void getNextKnowledgePoint(int kid, final NextKnowledgeCallBackListener call) {
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"));
        // The kid is added through the int overload of HttpParams.put.
        params.put("kid",kid);
        OkHttpClient.newInstance().post(AppUrl.getNextLineKnowLedges, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String result, String extra) {
                LogUtils.e(result);
                NextKnowledgeBean nextKnowledgeBean = GsonUtils.fromJson(result,NextKnowledgeBean.class);
                call.onSuccess(nextKnowledgeBean);
            }

            @Override
            public void onError(String error) {
                LogUtils.e("数据加载失败---" + error);
            }
        });
    }

    /**
     * Each interface has a single success method that receives the bean type parsed by its
     * request.
     */
    public interface GradesCallBackListener {
        public void onSuccess(GradeListBean gradeListBean);
    }

    public interface SubjectsCallBackListener{
        public void onSuccess(SubjectsListBean subjectsListBean);
    }

    public interface FirstKnowledgeCallBackListener{
        public void onSuccess(FirstKnowledgeBean firstKnowledgeBean);
    }

    public interface NextKnowledgeCallBackListener{
        public void onSuccess(NextKnowledgeBean nextKnowledgeBean);
    }

    /**
     * Despite the generic name, this getter and setter pair reads and writes
     * mGradesCallBackListener.
     */
    public GradesCallBackListener getmCallBackListener() {
        return mGradesCallBackListener;
    }

    public void setmCallBackListener(GradesCallBackListener mGradesCallBackListener) {
        this.mGradesCallBackListener = mGradesCallBackListener;
    }

    public SubjectsCallBackListener getmSubjectsCallBackListener() {
        return mSubjectsCallBackListener;
    }

    public void setmSubjectsCallBackListener(SubjectsCallBackListener mSubjectsCallBackListener) {
        this.mSubjectsCallBackListener = mSubjectsCallBackListener;
    }

    public FirstKnowledgeCallBackListener getmFirstKnowledgeCallBackListener() {
        return mFirstKnowledgeCallBackListener;
    }

    public void setmFirstKnowledgeCallBackListener(FirstKnowledgeCallBackListener mFirstKnowledgeCallBackListener) {
        this.mFirstKnowledgeCallBackListener = mFirstKnowledgeCallBackListener;
    }

    public NextKnowledgeCallBackListener getmNextKnowledgeCallBackListener() {
        return mNextKnowledgeCallBackListener;
    }

    public void setmNextKnowledgeCallBackListener(NextKnowledgeCallBackListener mNextKnowledgeCallBackListener) {
        this.mNextKnowledgeCallBackListener = mNextKnowledgeCallBackListener;
    }
}
