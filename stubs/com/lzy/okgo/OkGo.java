// Stand-in for OkGo 3.x (com.lzy.okgo), not served by any registry here: builds requests handed to the real OkHttp.
package com.lzy.okgo;

import android.app.Application;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

public class OkGo {
    private static final OkGo instance = new OkGo();
    private final okhttp3.OkHttpClient okHttpClient = new okhttp3.OkHttpClient();

    public static OkGo getInstance() {
        return instance;
    }

    /**
     * The application is ignored here, while OkGo's init keeps it as the library's context.
     */
    public OkGo init(Application app) {
        return this;
    }

    public okhttp3.OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public void cancelTag(Object tag) {
        for (okhttp3.Call call : okHttpClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (okhttp3.Call call : okHttpClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }
}
