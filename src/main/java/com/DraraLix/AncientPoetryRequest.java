/*
 * Loads ancient-poetry data through four static requests: top-level categories, the sub-categories
 * of one of them, pages of poems for a category pair, and pages of keyword matches. Each request
 * posts the saved user id and hands a Gson-parsed bean to a single static listener. That listener
 * must be set through setmCallBackListener before any reply arrives. Because the field is static,
 * setting it from any instance replaces it everywhere, and the last one set receives all replies,
 * including replies to requests started earlier.
 */
package com.DraraLix;

import com.Beans.AncientCatListBean;
import com.Beans.AncientPoetryBean;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

/**
 * 古诗
 */
public class AncientPoetryRequest {
    /**
     * Shared by all instances and by the static methods, and null until set.
     */
    public static CallBackListener mCallBackListener;

    //获取诗词大类列表
    public static void getCat1List(){
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"));
        OkHttpClient.newInstance().post(AppUrl.getCat1List, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String response,String headers) {
                LogUtils.e(response);
                AncientCatListBean catList = GsonUtils.fromJson(response, AncientCatListBean.class);
                // The listener is dereferenced when the reply arrives, so it must be set by then.
                mCallBackListener.onGetCat1List(catList);
            }
            @Override
            public void onError(String String) {
                // Failures are only logged; the listener has no error method, so a failed load
                // produces no callback.
                LogUtils.e("数据加载失败---" + String);
            }
        });
    }

    //获取诗词分类列表
    public static void getCat2ListByCat1(String dynasty){
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"));
        // The dynasty argument is sent as "cat1", the same key getPoetriesByDynastyAndPoetryType
        // uses for its first argument.
        params.put("cat1", dynasty);
        OkHttpClient.newInstance().post(AppUrl.getCat2ListByCat1, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String response,String headers) {
                LogUtils.e(response);
                AncientCatListBean catList = GsonUtils.fromJson(response, AncientCatListBean.class);
                mCallBackListener.onGetCat2ListByCat1(catList);
            }
            @Override
            public void onError(String String) {
                LogUtils.e("数据加载失败---" + String);
            }
        });
    }

    //根据诗词大类和分类获取诗词
    public static void getPoetriesByDynastyAndPoetryType(String dynasty,String cat2, int pageIndex){
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"));
        params.put("cat1", dynasty);
        params.put("cat2", cat2);
        // pageIndex is sent unchanged, so a caller paging forward raises it by one per request,
        // and each request asks for 10 more poems.
        params.put("pageIndex",pageIndex);
        params.put("numPerPage",10);//每页条数

        OkHttpClient.newInstance().post(AppUrl.getPoetriesByCat, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String response,String headers) {
                LogUtils.e(response);
                AncientPoetryBean poetryList = GsonUtils.fromJson(response, AncientPoetryBean.class);
                // Category pages and keyword pages both arrive through onPoetryList. A caller that
                // uses both must keep track of which request it issued last.
                mCallBackListener.onPoetryList(poetryList);
            }
            @Override
            public void onError(String String) {
                LogUtils.e("数据加载失败---" + String);
            }
        });
    }

    //按关键字查找诗词
    public static void searchPoetriesByKeyword(String key, int pageIndex){
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"));
        params.put("keyword", key);
        params.put("pageIndex",pageIndex);
        params.put("numPerPage",10);//每页条数
        OkHttpClient.newInstance().post(AppUrl.searchPoetriesByKeyword, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String response,String headers) {
                LogUtils.e(response);
                AncientPoetryBean poetryList = GsonUtils.fromJson(response, AncientPoetryBean.class);
                // The listener method is the same as for category pages, so the reply alone does
                // not show that it came from a keyword search.
                mCallBackListener.onPoetryList(poetryList);
            }
            @Override
            public void onError(String String) {
                LogUtils.e("数据加载失败---" + String);
            }
        });
    }


    /**
     * This instance getter returns the static field, so every instance sees the same listener.
     */
    public CallBackListener getmCallBackListener() {
        return mCallBackListener;
    }

    public void setmCallBackListener(CallBackListener mCallBackListener) {
        // The field is assigned through the class name because the parameter shadows it. This
        // writes the one shared listener.
        AncientPoetryRequest.mCallBackListener = mCallBackListener;
    }
    public interface CallBackListener {
        void onGetCat1List(AncientCatListBean catList);
        void onGetCat2ListByCat1(AncientCatListBean catList);
        void onPoetryList(AncientPoetryBean poetryList);
    }
}
