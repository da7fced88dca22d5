/*
 * Sends an HTML fragment to the server and gets back the URL of a picture of it. The user id, the
 * html and the title are posted, with tag given to post as its extra string. The listener receives
 * only the picture URL and the extra reported back. On failure the error is only logged.
 */
package com.DraraLix;

import com.Beans.GetPicByHtmlBean;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

public class getPicByHtmlRequest {
    public CallBackListener mCallBackListener;
    //请求题目图片
    public static void httpRequest( String html,String tag,int title, final CallBackListener call) {
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"));
        params.put("html",html);
        // The int title is turned into a String before it is sent, so 7 is sent as "7".
        params.put("title",""+title);
        OkHttpClient.newInstance().post(AppUrl.getPicByHtml, tag, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String result, String extra) {
                LogUtils.e(result);
                GetPicByHtmlBean getPicByHtmlBean = GsonUtils.fromJson(result, GetPicByHtmlBean.class);
                // Only getHtmlPicUrl() is passed on and the rest of the bean is dropped. The extra
                // arrives in the listener's tag parameter.
                call.onSuccess(getPicByHtmlBean.getHtmlPicUrl(),extra);
            }

            @Override
            public void onError(String error) {
                LogUtils.e("数据加载失败---" + error);
            }
        });
    }
    public interface CallBackListener {
        public void onSuccess(String picURL,String tag);
    }

    public CallBackListener getmCallBackListener() {
        return mCallBackListener;
    }

    public void setmCallBackListener(CallBackListener mCallBackListener) {
        this.mCallBackListener = mCallBackListener;
    }
}
