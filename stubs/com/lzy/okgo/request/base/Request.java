// Stand-in for OkGo 3.x (com.lzy.okgo.request.base), not served by any registry here: runs the call on OkHttp's own
// threads (enqueue) and delivers the callbacks on the main looper; HTTP 404/>=500 and transport failures go to onError.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Headers;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    protected final String url;
    protected final HttpParams params = new HttpParams();
    private final Headers.Builder headers = new Headers.Builder();
    private Object tag;

    public Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.set(key, value);
        return (R) this;
    }

    public R params(HttpParams httpParams) {
        params.urlParamsMap.putAll(httpParams.urlParamsMap);
        params.fileParamsMap.putAll(httpParams.fileParamsMap);
        return (R) this;
    }

    /**
     * A false isReplace is ignored here, so a key always holds one value; in OkGo it adds a
     * further value under that key.
     */
    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value);
        return (R) this;
    }

    public R params(String key, boolean value, boolean... isReplace) {
        params.put(key, String.valueOf(value));
        return (R) this;
    }

    /**
     * The mode is dropped, so every call goes to the network; OkGo reads or writes its cache as
     * the mode says.
     */
    public R cacheMode(CacheMode cacheMode) {
        return (R) this;
    }

    protected abstract okhttp3.Request.Builder generateRequest();

    public void execute(final Callback<T> callback) {
        callback.onStart(this);
        okhttp3.Request request = generateRequest().headers(headers.build()).tag(tag).build();
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, new Response<T>(null, null, e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                if (response.code() == 404 || response.code() >= 500) {
                    deliver(callback, new Response<T>(null, response, new IOException("HTTP " + response.code())));
                    return;
                }
                try {
                    deliver(callback, new Response<>(callback.convertResponse(response), response, null));
                } catch (Throwable e) {
                    deliver(callback, new Response<T>(null, response, e));
                }
            }
        });
    }

    private static <T> void deliver(final Callback<T> callback, final Response<T> response) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (response.getException() == null) {
                callback.onSuccess(response);
            } else {
                callback.onError(response);
            }
            callback.onFinish();
        });
    }
}
