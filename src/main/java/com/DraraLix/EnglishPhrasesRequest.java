/*
 * Drives a chain of article filter lookups and two article searches, all through static methods.
 * Results are delivered to two static listener fields rather than to per-call arguments. The three
 * filter lookups use CallBackListener. getArticlesByTopic and searchArticlesByWord use
 * onEnglishPhrasesListener. The later calls take the same gradeDetial and category keys as the
 * earlier lookups. Because the listeners are static, setting one on any instance replaces it for
 * every call. Whichever listener is stored when a response arrives is the one that receives it.
 */
package com.DraraLix;

import com.Beans.EPArticleCategoriesByGradeBean;
import com.Beans.EPArticleGradeBean;
import com.Beans.EPArticleTopicsByCategoryBean;
import com.Beans.EnglishPhrasesDataBean;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

/**
 * 相关筛选接口
 */

public class EnglishPhrasesRequest {
    /**
     * Shared by every caller. It must be set through setmCallBackListener before any filter lookup
     * returns, since the success callbacks dereference it with no null check.
     */
    public static CallBackListener mCallBackListener;
    /**
     * Receives results of both article searches. It must likewise be set before getArticlesByTopic
     * or searchArticlesByWord returns.
     */
    public static onEnglishPhrasesListener mEnglishPhrasesListener;

    /**
     * Asks for the available grade details for the stored user. Only user_id is sent, and the
     * parsed EPArticleGradeBean goes to onArticleGradeDetials.
     */
    public static void getArticleGradeDetials() {

        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"));


        OkHttpClient.newInstance().post(AppUrl.getArticleGradeDetials, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String response, String super_curl) {

                LogUtils.e(response);
                EPArticleGradeBean bean = GsonUtils.fromJson(response, EPArticleGradeBean.class);
                // The listener field is read when the response arrives, not when the request is
                // sent. A listener swapped in meanwhile receives this result.
                mCallBackListener.onArticleGradeDetials(bean);
            }

            @Override
            public void onError(String err) {

                // Failures are logged only; no listener method exists for errors, so callers see
                // no callback.
                LogUtils.e("数据加载失败---" + err);
            }
        });


    }


    /**
     * Requests the article categories for one gradeDetial and delivers the parsed
     * EPArticleCategoriesByGradeBean to onArticleCategoriesByGradeDetial.
     */
    public static void getArticleCategoriesByGradeDetial(String gradeDetial) {
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"));
        params.put("gradeDetial", gradeDetial);

        OkHttpClient.newInstance().post(AppUrl.getArticleCategoriesByGradeDetial, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String response, String super_curl) {

                LogUtils.e(response);
                EPArticleCategoriesByGradeBean bean = GsonUtils.fromJson(response, EPArticleCategoriesByGradeBean.class);
                mCallBackListener.onArticleCategoriesByGradeDetial(bean);
            }

            @Override
            public void onError(String err) {

                LogUtils.e("数据加载失败---" + err);
            }
        });
    }

    /**
     * Requests the topics for one category and passes the parsed EPArticleTopicsByCategoryBean to
     * onArticleTopicsByCategory.
     */
    public static void getArticleTopicsByCategory(String category) {

        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"));
        params.put("category", category);


        OkHttpClient.newInstance().post(AppUrl.getArticleTopicsByCategory, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String response, String super_curl) {

                LogUtils.e(response);
                EPArticleTopicsByCategoryBean bean = GsonUtils.fromJson(response, EPArticleTopicsByCategoryBean.class);
                mCallBackListener.onArticleTopicsByCategory(bean);
            }

            @Override
            public void onError(String err) {

                LogUtils.e("数据加载失败---" + err);
            }
        });

    }


    /**
     * Searches articles matching all three filter values with paging, 10 per page, and delivers an
     * EnglishPhrasesDataBean to mEnglishPhrasesListener.
     */
    public static void getArticlesByTopic(String gradeDetial, String category, String topic, int pageIndex) {

        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"));
        params.put("gradeDetial", gradeDetial);
        params.put("category", category);
        params.put("topic", topic);
        params.put("pageIndex", pageIndex);
        params.put("numPerPage", 10);

        OkHttpClient.newInstance().post(AppUrl.searchArticlesByClassThree, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String response, String super_curl) {

                LogUtils.e(response);
                EnglishPhrasesDataBean bean = GsonUtils.fromJson(response, EnglishPhrasesDataBean.class);
                // This uses the same listener method as searchArticlesByWord. A receiver cannot
                // tell from the callback which search produced the bean.
                mEnglishPhrasesListener.onEnglishPhrases(bean);
            }

            @Override
            public void onError(String err) {

                LogUtils.e("数据加载失败---" + err);
            }
        });

    }

    /**
     * Searches articles containing a word, posting to searchArticlesByWord.
     */
    public static void searchArticlesByWord(String word, int pageIndex) {

        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"));
        params.put("word", word);
        params.put("pageIndex", pageIndex);
        // Only one article is requested per page here, so each pageIndex step moves by a single
        // result.
        params.put("numPerPage", 1);

        OkHttpClient.newInstance().post(AppUrl.searchArticlesByWord, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String response, String super_curl) {

                LogUtils.e(response);
                EnglishPhrasesDataBean bean = GsonUtils.fromJson(response, EnglishPhrasesDataBean.class);
                mEnglishPhrasesListener.onEnglishPhrases(bean);
            }

            @Override
            public void onError(String err) {

                LogUtils.e("数据加载失败---" + err);
            }
        });

    }

    /**
     * An instance getter for the static field, so every instance returns the same listener.
     */
    public CallBackListener getmCallBackListener() {
        return mCallBackListener;
    }

    /**
     * The setter writes through the class name because the field is static. Calling it on any
     * instance changes the listener for all requests.
     */
    public void setmCallBackListener(CallBackListener mCallBackListener) {
        EnglishPhrasesRequest.mCallBackListener = mCallBackListener;
    }

    /**
     * Receives the three filter lookups. It has one method per lookup and none for errors.
     */
    public interface CallBackListener {
        void onArticleGradeDetials(EPArticleGradeBean bean);

        void onArticleCategoriesByGradeDetial(EPArticleCategoriesByGradeBean bean);

        void onArticleTopicsByCategory(EPArticleTopicsByCategoryBean bean);


    }


    public onEnglishPhrasesListener getmEnglishPhrasesListener() {
        return mEnglishPhrasesListener;
    }

    /**
     * It likewise assigns the shared static field, replacing any earlier listener.
     */
    public void setmEnglishPhrasesListener(onEnglishPhrasesListener mEnglishPhrasesListener) {
        EnglishPhrasesRequest.mEnglishPhrasesListener = mEnglishPhrasesListener;
    }

    /**
     * Receives page results of both article searches as EnglishPhrasesDataBean.
     */
    public interface onEnglishPhrasesListener {
        void onEnglishPhrases(EnglishPhrasesDataBean bean);
    }


}
