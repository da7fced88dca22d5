/*
 * Wraps OkGo so screens can send form POSTs and GETs, upload compressed images, download a file
 * and call two signed question-search endpoints. Each operation reports back through one of four
 * small callback interfaces. The plain post and get paths send every transport success to
 * analysis, which decodes the raw body and branches on its "result" field. An "ok" reply is posted
 * to the shared handler, so CallBack.onSuccess runs on that handler's thread with the JSON and the
 * request tag. The same handler shows the no-network toast and dismisses the application dialog,
 * while uploads, the download and the search calls check their replies inline.
 */
package com.http;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.Application.AppApplication;
import com.Beans.AFanTiBean;
import com.Beans.AFanTiContentsBean;
import com.Beans.XueKeWangBean;
import com.Beans.XueKeWangPostBean;
import com.Utils.Code;
import com.Utils.StartActivityUtils;
import com.activity.LoginActivity;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.utils.IOUtils;
import com.view.MyProgressDialog;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.MediaType;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class OkHttpClient {

    private OkHttpClient() {

    }

    /**
     * Returns the single shared instance. It is built when the holder class is first loaded, and
     * the handler field is created at the same moment, so the handler binds to the Looper of the
     * thread that makes the first call.
     */
    public static OkHttpClient newInstance() {
        return OkHttpClientHolder.instance;
    }

    /**
     * The holder class is loaded, and the instance constructed, only when newInstance first reads
     * it.
     */
    private static class OkHttpClientHolder {
        public static OkHttpClient instance = new OkHttpClient();
    }

    /**
     * post 请求
     */

    public void post(String url, HttpParams params, CallBack callBack) {
        // Shortcut in which the URL doubles as the request tag and no cache is used; analysis
        // later reads that tag back from the request and passes it to onSuccess.
        post(url, url, CacheMode.NO_CACHE, params, callBack);
    }
    /**
     * Runs on its own thread and posts with FIRST_CACHE_THEN_REQUEST. A cached copy may arrive at
     * onCacheSuccess, which only logs it, and the network reply then goes through analysis just as
     * in post.
     */
    public void postCache(final String url, final HttpParams params, final CallBack callBack) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                LogUtils.e("请求接口-" + url + "-----请求参数" + params);
                NetworkUtils.isConnected();
                OkGo.<String>post(url)//请求方式和请求url
                        .params(params)//请求参数
                        .isMultipart(true)
                        .tag(url)//请求的 tag, 主要用于取消对应的请求
                        .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)//缓存模式
                        .headers("header1", "headerValue1")//这里可以上传header
                        .execute(new AbsCallback<String>() {
                            @Override
                            public String convertResponse(okhttp3.Response response) throws Throwable {
                                return null;
                            }

                            @Override
                            public void onStart(com.lzy.okgo.request.base.Request<String, ? extends com.lzy.okgo.request.base.Request> request) {

                            }

                            @Override
                            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                                try {
                                    // analysis hands its work to a new thread, so this returns at
                                    // once, and any error found there reaches callBack from that
                                    // thread.
                                    analysis(response, callBack);

                                } catch (NullPointerException e) {
                                    callBack.onError("");
                                }
                            }

                            @Override
                            public void onCacheSuccess(com.lzy.okgo.model.Response<String> response) {
                                LogUtils.e("onCacheSuccess", response);
                            }

                            @Override
                            public void onError(com.lzy.okgo.model.Response<String> response) {
                                LogUtils.e("请求失败" + response);
                                // Here the callback receives the error response's body rather than
                                // a tag.
                                callBack.onError(response.body());
                            }

                            @Override
                            public void onFinish() {


                            }

                            @Override
                            public void uploadProgress(Progress progress) {

                            }

                            @Override
                            public void downloadProgress(Progress progress) {

                            }
                        });
            }
        }).start();
    }

    /**
     * post 请求
     */
    public void post(final String url, final String tag, final HttpParams params, final CallBack callBack) {
        // Same as the five-argument post, with the caller choosing the tag and caching turned off.
        post(url, tag, CacheMode.NO_CACHE, params, callBack);
    }

    private CallBack mCallBack;

    /**
     * Checks connectivity on the caller's thread first. When offline, it sends what=1 to the
     * handler, which shows a toast and dismisses the dialog, and callBack receives no call. When
     * online, it posts a multipart request with the given tag and cache mode.
     */
    public void post(final String url, final String tag, CacheMode mCacheMode, final HttpParams params, final CallBack callBack) {
        LogUtils.e("请求接口-" + url + "-----请求参数" + params);
        if (!NetworkUtils.isConnected()) {
            Message message = new Message();
            message.obj = callBack;
            message.what = 1;
            handler.sendMessage(message);
        } else {
            OkGo.<String>post(url)//请求方式和请求url
                    .params(params)//请求参数
                    .isMultipart(true)
                    .tag(tag)//请求的 tag, 主要用于取消对应的请求
                    .cacheMode(mCacheMode)//缓存模式
                    .headers("header1", "headerValue1")//这里可以上传header
                    .execute(new StringCallback() {


                        // This only marks transport success; whether the caller's onSuccess or
                        // onError fires is decided in analysis from the body's result field.
                        @Override
                        public void onSuccess(Response<String> response) {
                            try {

                                analysis(response, callBack);

                            } catch (NullPointerException e) {
                                callBack.onError("");
                            }
                        }

                        @Override
                        public void onCacheSuccess(com.lzy.okgo.model.Response<String> response) {
                            // Under a cache mode other than NO_CACHE, a cached copy is only logged
                            // and never reaches callBack.
                            LogUtils.e("onCacheSuccess", response);
                        }

                        @Override
                        public void onError(com.lzy.okgo.model.Response<String> response) {
                            // The callback receives the error body here, not the request tag.
                            callBack.onError(response.body());
                        }

                        @Override
                        public String convertResponse(okhttp3.Response response) throws Throwable {
                            return null;
                        }
                    });
        }

    }

    /**
     * get 请求
     */
    public void get(final String url, final HttpParams params, final CallBack callBack) {
        get(url, url, CacheMode.NO_CACHE, params, callBack);
    }

    /**
     * @param url        请求的url
     * @param tag        请求的 tag
     * @param mCacheMode 缓存模式
     * @param params     请求的参数
     * @param callBack   请求结果回调
     */
    public void get(final String url, final String tag, final CacheMode mCacheMode, final HttpParams params, final CallBack callBack) {
        // Runs the connectivity check and the request on a new thread, so the call returns before
        // either happens. Offline is reported through the handler with what=1, the same way as in
        // post. Online, the GET goes out with the given tag and cache mode, and a success is
        // passed to analysis.
        new Thread(new Runnable() {
            @Override
            public void run() {
                LogUtils.e("请求接口-" + url + "-----请求参数" + params);
                if (!NetworkUtils.isConnected()) {
                    Message message = new Message();
                    message.obj = callBack;
                    message.what = 1;
                    handler.sendMessage(message);
                } else {
                    OkGo.<String>get(url)//请求方式和请求url
                            .params(params)//请求参数
                            .tag(tag)//请求的 tag, 主要用于取消对应的请求
                            .cacheMode(mCacheMode)//缓存模式
                            .headers("header1", "headerValue1")//这里可以上传header
                            .execute(new JsonCallback<String>() {

                                @Override
                                public void onSuccess(Response<String> response) {
                                    try {

                                        analysis(response, callBack);

                                    } catch (NullPointerException e) {
                                        callBack.onError("");
                                    }
                                }

                                @Override
                                public void onCacheSuccess(com.lzy.okgo.model.Response<String> response) {
                                    LogUtils.e("onCacheSuccess", response);
                                }

                                @Override
                                public void onError(com.lzy.okgo.model.Response<String> response) {
                                    LogUtils.e("请求失败" + response);
                                    // As in post, the error body is what the callback receives.
                                    callBack.onError(response.body());

                                }

                                @Override
                                public String convertResponse(okhttp3.Response response) throws Throwable {
                                    return null;
                                }
                            });
                }
            }
        }).start();
    }

    /**
     * Handles messages on the Looper it was bound to when created, so success callbacks reach the
     * caller there rather than on analysis's worker thread. Codes 1 and 3 only show a toast and
     * dismiss the application dialog, without touching any callback.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                ToastUtils.showShort("网络不可用，请检查您的网络");
                AppApplication.getInstance().dissmissDialog();
            } else if (msg.what == 3) {
                ToastUtils.showShort("数据获取失败，请稍后重试");
                AppApplication.getInstance().dissmissDialog();
            } else {
                // Success messages from analysis leave what at its default of 0 and land here.
                // They carry the callback in obj, and the JSON and tag under the bundle keys
                // "data" and "tag".
                CallBack callback = (CallBack) msg.obj;
                callback.onSuccess(msg.getData().getString("data"), msg.getData().getString("tag"));
            }
        }
    };

    /**
     * Uploads the file at this local path to AppUrl.UploadFile, using its bare name as the tag.
     * For "/sdcard/a/b.jpg", the tag handed back is "b.jpg".
     */
    public void upFile(String url, UpLoadCallBack callBack) {
        File file = new File(url);
        upFile(AppUrl.UploadFile, file, file.getName(), callBack);
    }

    /**
     * Same upload to AppUrl.UploadFile, but the caller picks the tag that comes back in each
     * callback.
     */
    public void upFile(String url, String fileName, UpLoadCallBack callBack) {
        File file = new File(url);
        upFile(AppUrl.UploadFile, file, fileName, callBack);
    }

    public void upFile(File file, UpLoadCallBack callBack) {

        upFile(AppUrl.UploadFile, file, file.getName(), callBack);
    }

    public void upFile(File file, String fileName, UpLoadCallBack callBack) {

        upFile(AppUrl.UploadFile, file, fileName, callBack);
    }

    /**
     * Targets AppUrl.UploadFileToOSS and passes the whole path as the tag, so "/sdcard/a/b.jpg"
     * comes back as the tag unchanged.
     */
    public void upFileToOSS(String url, UpLoadCallBack callBack) {
        File file = new File(url);
        upFile(AppUrl.UploadFileToOSS, file, url, callBack);
    }

    /**
     * Same OSS upload, with the caller picking the tag.
     */
    public void upFileToOSS(String url, String fileName, UpLoadCallBack callBack) {
        File file = new File(url);
        upFile(AppUrl.UploadFileToOSS, file, fileName, callBack);
    }

    public void upFileToOSS(File file, String fileName, UpLoadCallBack callBack) {

        upFile(AppUrl.UploadFileToOSS, file, fileName, callBack);
    }

    /**
     * 压缩图片后上传
     */
    public void upFile(final String url, final File localFile, final String tag, final UpLoadCallBack callBack) {

        // Compresses with Luban first, leaving files under the ignoreBy threshold of 100 KB as
        // they are. It then posts the resulting file as the "filename" part. url is the endpoint
        // and tag is the string later handed to the callback. The upload starts only from Luban's
        // onSuccess, so it never begins before compression has finished.
        Luban.with(AppApplication.getAppContext()).load(localFile).ignoreBy(100).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File compressedFile) {
                // The later tag(tag) call replaces tag(this), so the request tag that onSuccess
                // reads back is the string tag.
                OkGo.<String>post(url)//
                        .tag(this)//
                        .headers("header1", "headerValue1")//
                        .params("filename", compressedFile)
                        .tag(tag)
                        .execute(new com.lzy.okgo.callback.Callback<String>() {

                            @Override
                            public String convertResponse(okhttp3.Response response) throws Throwable {
                                // The reply is read here, off the main thread, and onSuccess takes it from
                                // response.body().
                                return readBody(response);
                            }

                            @Override
                            public void onStart(com.lzy.okgo.request.base.Request<String, ? extends com.lzy.okgo.request.base.Request> request) {

                            }


                            @Override
                            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                                try {
                                    // Reads the tag back from the OkHttp request; it holds the
                                    // same string that was passed to tag(tag).
                                    String tag = (String) response.getRawResponse().request().tag();
                                    String json = response.body();
                                    if (json != null) {
                                        try {
                                            String result = JsonUtils.getString(json, "result");
                                            // Success needs HTTP 200 and result "ok". The callback
                                            // then gets the ossPathName value:
                                            // {"result":"ok","ossPathName":"x/y.jpg"} yields
                                            // "x/y.jpg" together with the tag.
                                            if (response.code() == 200 && "ok".equals(result) && !StringUtils.isEmpty(result)) {
                                                String thumbnail = JsonUtils.getString(json, "ossPathName");
                                                callBack.onSuccess(thumbnail, tag);
                                            } else {
                                                // Any other code or result, a parse exception or a
                                                // null body all report the tag through onError.
                                                callBack.onError(tag);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            callBack.onError(tag);

                                        }
                                    } else {
                                        callBack.onError(tag);
                                    }
                                } catch (NullPointerException e) {
                                    callBack.onError("");
                                }
                            }

                            @Override
                            public void onCacheSuccess(com.lzy.okgo.model.Response<String> response) {

                            }

                            @Override
                            public void onError(com.lzy.okgo.model.Response<String> response) {
                                // Transport failures pass an empty string rather than the tag.
                                callBack.onError("");
                            }

                            @Override
                            public void onFinish() {

                            }

                            @Override
                            public void uploadProgress(Progress progress) {
                                // Forwards OkGo's upload progress for the compressed file to the
                                // caller.
                                callBack.onLoadProgress(progress);

                            }

                            @Override
                            public void downloadProgress(Progress progress) {

                            }
                        });
            }

            // A compression failure stops here and is reported through onError.
            @Override
            public void onError(Throwable e) {
                callBack.onError(tag);
            }
        }).launch();
    }

    /**
     * Saves the download under the external pictures directory with the fixed name wrongUrl.jpg,
     * so each call writes the same file. onSuccess returns that full path with an empty tag.
     */
    public void FileDownload(String url, final UpLoadCallBack callBack) {
        OkGo.<File>get(url)//
                .execute(new FileCallback(PathUtils.getExternalPicturesPath(), "/wrongUrl.jpg") {  //文件下载时，可以指定下载的文件目录和文件名

                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<File> response) {
                        callBack.onSuccess(PathUtils.getExternalPicturesPath() + "/wrongUrl.jpg", "");
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<File> response) {
                        // Failures reach the default handling and then onError with an empty tag.
                        super.onError(response);
                        callBack.onError("");
                    }
                });
    }


    /**
     * Builds a signed POST. The sign is the lowercase MD5 hex of appSecret, nonce and timestamp,
     * written as key=value pairs joined with & in alphabetical key order. The timestamp is the
     * current time in milliseconds, and the nonce is 18 random characters. Only a reply whose code
     * is 1200 counts as success.
     */
    public void XueKeWang(String base64, final XueKeWangCallBack callBack) {

        String appId = "YOUR_APP_ID";
        String appCode = "YOUR_APP_CODE";
        String appSecret = "YOUR_APP_SECRET";


        //    获取18位随机字符串
        String randomString = com.Utils.StringUtils.getRandomString(18);
        // 取时间，字符串形式
        String timestamp = "" + TimeUtils.getNowMills();
        // 根据下面的公式生成
        String sign = EncryptUtils.encryptMD5ToString(
                "appSecret=" + appSecret +
                        "&nonce=" + randomString +
                        "&timestamp=" + timestamp).toLowerCase();
        // The same nonce and timestamp used in the sign are sent in the query with the sign. For
        // nonce N, sign S and timestamp T, the suffix is ?nonce=N&sign=S&timestamp=T, appended
        // after the endpoint path.
        StringBuilder builder = new StringBuilder();
        builder.append("?");
        builder.append("nonce=" + randomString);
        builder.append("&sign=" + sign);
        builder.append("&timestamp=" + timestamp);
        XueKeWangPostBean mJavaBean = new XueKeWangPostBean();
        mJavaBean.setImage(base64);
        // The JSON body carries the base64 image and asks for 5 similar questions.
        int num = 5;
        mJavaBean.setSimilarNum(num);
        String json = JSON.toJSONString(mJavaBean);
        // The base URL is read from shared preferences under Code.XUEKEWANG_URL, so it must
        // already be stored before this call.
        String url = SPUtils.getInstance().getString(Code.XUEKEWANG_URL);
        OkGo.<String>post(url + "/open/phoneSearch/structuredSearchQuestion" + builder.toString())
                .headers("appId", appId)
                .headers("appCode", appCode)
                .upJson(json)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            String json = response.body();
                            if (json != null) {
                                try {
                                    XueKeWangBean mJavaBean = GsonUtils.fromJson(json, XueKeWangBean.class);
                                    // Any other code, a Gson exception or a null body reports
                                    // onError with an empty string.
                                    if (mJavaBean.getCode() == 1200) {
                                        callBack.onSuccess(mJavaBean, json);
                                    } else {
                                        callBack.onError("");
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    callBack.onError("");
                                }
                            } else {
                                callBack.onError("");
                            }
                        } catch (NullPointerException e) {
                            callBack.onError("");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        callBack.onError("");
                    }

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        // The reply is read here, off the main thread, and onSuccess takes it from
                        // response.body().
                        return readBody(response);
                    }

                    @Override
                    public void onStart(com.lzy.okgo.request.base.Request<String, ? extends com.lzy.okgo.request.base.Request> request) {

                    }

                    @Override
                    public void onCacheSuccess(Response<String> response) {

                    }

                    @Override
                    public void downloadProgress(Progress progress) {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void uploadProgress(Progress progress) {

                    }
                });
    }


    /**
     * Static GET that uses the same signing as XueKeWang. questionId sits between nonce and
     * timestamp to keep the keys in alphabetical order:
     * appSecret=S&nonce=N&questionId=Q&timestamp=T. The four values go out as query parameters,
     * and the appId header is named appid here.
     */
    public static void XueKeWangSameQuestion(String id, final XueKeWangCallBack callBack) {
        String appId = "YOUR_APP_ID";
        String appCode = "YOUR_APP_CODE";
        String appSecret = "YOUR_APP_SECRET";

        //    获取18位随机字符串
        String randomString = com.Utils.StringUtils.getRandomString(18);
        // 取时间，字符串形式
        String timestamp = "" + TimeUtils.getNowMills();
        // 根据下面的公式生成
        String sign = EncryptUtils.encryptMD5ToString(
                "appSecret=" + appSecret +
                        "&nonce=" + randomString +
                        "&questionId=" + id +
                        "&timestamp=" + timestamp).toLowerCase();

        OkGo.<String>get(AppUrl.xuekewang_same)
                .headers("appid", appId)
                .headers("appCode", appCode)
                .params("questionId", id)
                .params("nonce", randomString)
                .params("timestamp", timestamp)
                .params("sign", sign)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // Reads the body from the raw OkHttp response and decodes it with
                            // getCharset, rather than using response.body().
                            okhttp3.ResponseBody body = response.getRawResponse().body();
                            if (body != null) {
                                try {
                                    byte[] bytes = IOUtils.toByteArray(body.byteStream());
                                    MediaType contentType = body.contentType();

                                    String json = new String(bytes, getCharset(contentType));

                                    XueKeWangBean mJavaBean = GsonUtils.fromJson(json, XueKeWangBean.class);
                                    // Code 1200 is success and any other code reports onError;
                                    // read and parse exceptions are only printed by the catches
                                    // below.
                                    if (mJavaBean.getCode() == 1200) {
                                        callBack.onSuccess(mJavaBean, json);
                                    } else {
                                        callBack.onError("");
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                } catch (Exception e) {
                                    e.printStackTrace();

                                }
                            } else {
                                callBack.onError("");
                            }
                        } catch (NullPointerException e) {
                            callBack.onError("");
                        } catch (ClassCastException e) {
                            callBack.onError("");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        callBack.onError("");
                    }

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        return null;
                    }

                    @Override
                    public void onStart(com.lzy.okgo.request.base.Request<String, ? extends com.lzy.okgo.request.base.Request> request) {

                    }

                    @Override
                    public void onCacheSuccess(Response<String> response) {

                    }

                    @Override
                    public void downloadProgress(Progress progress) {

                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void uploadProgress(Progress progress) {

                    }
                });
    }

    /**
     * Posts the image as the multipart part "pic", together with three values read from shared
     * preferences under Code.AFTID, Code.AFTRAND and Code.AFTKEY. The final tag call replaces
     * tag(this) with the file's name.
     */
    public void Afanti(final File file, final AFanTiCallBack callBack) {

        OkGo.<String>post(AppUrl.afanti)//
                .tag(this)//
                .headers("header1", "headerValue1")//
                .isMultipart(true)
                .params("pic", file)
                .params("co_id", SPUtils.getInstance().getString(Code.AFTID))
                .params("id", SPUtils.getInstance().getString(Code.AFTRAND))
                .params("submit_key", SPUtils.getInstance().getString(Code.AFTKEY))
                .tag(file.getName())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            String tag = (String) response.getRawResponse().request().tag();
                            String json = response.body();
                            if (json != null) {
                                try {
                                    AFanTiBean mJavaBean = GsonUtils.fromJson(json, AFanTiBean.class);
                                    // Success needs meta status 0 and meta msg "success". The
                                    // callback then receives the data section, plus the tag in the
                                    // parameter the interface calls json.
                                    if (mJavaBean.getMeta().getStatus() == 0 && "success".equals(mJavaBean.getMeta().getMsg())) {
                                        callBack.onSuccess(mJavaBean.getData(), tag);
                                    } else {
                                        callBack.onError(tag);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    callBack.onError(tag);

                                }
                            } else {
                                callBack.onError(tag);
                            }
                        } catch (NullPointerException e) {
                            callBack.onError("");
                        }
                    }


                    @Override
                    public void onError(com.lzy.okgo.model.Response<String> response) {
                        // Reports the file name, which is the request's tag.
                        callBack.onError(file.getName());
                    }

                    @Override
                    public void uploadProgress(Progress progress) {
                        // Forwards upload progress of the image to the caller.
                        callBack.onLoadProgress(progress);

                    }

                    @Override
                    public void downloadProgress(Progress progress) {

                    }

                    @Override
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        // The reply is read here, off the main thread, and onSuccess takes it from
                        // response.body().
                        return readBody(response);
                    }

                    @Override
                    public void onStart(com.lzy.okgo.request.base.Request<String, ? extends com.lzy.okgo.request.base.Request> request) {

                    }

                    @Override
                    public void onCacheSuccess(Response<String> response) {

                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }


    /**
     * Runs on a fresh thread so the raw body is read away from the thread OkGo used for the
     * callback. It first decodes the body, then branches on the JSON's "result" value. "ok" with
     * HTTP 200 becomes a handler message. "fail", "failureCode" and "failureToken" get their own
     * handling, and any other value goes to onError. Error callbacks and toasts are issued from
     * this worker thread, not through the handler.
     */
    private void analysis(final com.lzy.okgo.model.Response<String> response, final CallBack callBack) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                okhttp3.ResponseBody body = response.getRawResponse().body();
                String tag = (String) response.getRawResponse().request().tag();
                if (body != null) {
                    try {
                        // Decodes with the charset named in Content-Type, or UTF-8 when none is
                        // given, before extracting result.
                        byte[] bytes = IOUtils.toByteArray(body.byteStream());
                        MediaType contentType = body.contentType();

                        String json = new String(bytes, getCharset(contentType));

                        String result = JsonUtils.getString(json, "result");
                        // Example: HTTP 200 with {"result":"ok",...} becomes a what=0 message
                        // carrying the whole JSON and the tag. HTTP 500 with the same body misses
                        // every named case, reaches the final else, and passes "ok" to onError.
                        if (response.code() == 200 && "ok".equals(result)) {
                            Message message = new Message();
                            message.obj = callBack;
                            Bundle bundle = new Bundle();
                            bundle.putString("data", json);
                            bundle.putString("tag", tag);
                            message.setData(bundle);
                            handler.sendMessage(message);
                        } else if ("fail".equals(result)) {
                            // A "fail" body containing the wrongtitle text shows a toast instead
                            // of calling onError; both cases dismiss the dialog.
                            if (json.contains("wrongtitle num error")) {
                                ToastUtils.showShort("同一个科目至少需要保留一本。");
                            } else {
                                callBack.onError(result);
                            }
                            AppApplication.getInstance().dissmissDialog();
                        } else if (result.equals("failureCode")) {
                            ToastUtils.showShort("验证码错误");
                            AppApplication.getInstance().dissmissDialog();
                        } else if (result.equals("failureToken")) {
                            ToastUtils.showShort("登录过期，请重新登录。");
                            SPUtils.getInstance().put("token", "");
                            SPUtils.getInstance().put("UserId", "");
                            if (!ActivityUtils.getTopActivity().getClass().equals(LoginActivity.class)) {
                                StartActivityUtils.startActivity(new Intent(AppApplication.getAppContext(), LoginActivity.class));
                                AppApplication.getInstance().dissmissDialog();
                            }
                        } else {

                            callBack.onError(result);
                            AppApplication.getInstance().dissmissDialog();
                        }
                    } catch (IOException e) {
                        // The exception is printed and reported through onError.
                        e.printStackTrace();
                        callBack.onError("");
                        AppApplication.getInstance().dissmissDialog();
                    } catch (Exception e) {
                        // Exceptions other than IOException, such as a bad JSON body, are logged
                        // and also report an empty string.
                        LogUtils.e(e);
                        callBack.onError("");
                        AppApplication.getInstance().dissmissDialog();
                    }
                } else {
                    // A null body reports an empty string and does not dismiss the dialog.
                    callBack.onError("");
                }
            }
        }).start();
    }

    /** The reply's text in the charset its Content-Type names, or null without a body; the body is closed. */
    public static String readBody(okhttp3.Response response) throws IOException {
        // try-with-resources closes the body even when reading throws.
        try (okhttp3.ResponseBody body = response.body()) {
            return body == null ? null : new String(IOUtils.toByteArray(body.byteStream()), getCharset(body.contentType()));
        }
    }

    /**
     * Uses the charset named in Content-Type, falling back to UTF-8. "application/json;
     * charset=GBK" gives GBK, while "application/json" or a null type gives UTF-8. The second
     * check covers a charset lookup that still returns null.
     */
    public static Charset getCharset(MediaType contentType) {
        Charset charset = contentType != null ? contentType.charset(com.alibaba.fastjson.util.IOUtils.UTF8) : com.alibaba.fastjson.util.IOUtils.UTF8;
        if (charset == null) charset = com.alibaba.fastjson.util.IOUtils.UTF8;
        return charset;
    }

    public void AddCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    /**
     * For uploads, onSuccess carries the uploaded file's ossPathName; for FileDownload, it carries
     * the saved file's path. onError receives the tag or an empty string.
     */
    public interface UpLoadCallBack {
        void onSuccess(String result, String tag);

        void onError(String tag);

        void onLoadProgress(Progress progress);
    }

    /**
     * Callback for post and get. onSuccess receives the full reply JSON and the request tag on the
     * handler's thread. onError receives a result value, an error body or an empty string.
     */
    public interface CallBack {

        void onSuccess(String result, String tag);

        void onError(String tag);
    }

    /**
     * onSuccess receives the parsed reply together with the raw JSON it came from; errors arrive
     * as an empty string.
     */
    public interface XueKeWangCallBack {

        void onSuccess(XueKeWangBean result, String json);

        void onError(String tag);

        void onLoadProgress(Progress progress);
    }

    /**
     * onSuccess receives the reply's data section and, as its second argument, the request tag,
     * which is the file name.
     */
    public interface AFanTiCallBack {

        void onSuccess(AFanTiContentsBean result, String json);

        void onError(String tag);

        void onLoadProgress(Progress progress);
    }

    private MyProgressDialog dialog;

}
