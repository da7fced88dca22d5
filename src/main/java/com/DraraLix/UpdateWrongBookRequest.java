/*
 * Renames a wrong-question book for the stored user by posting the new title, old title, wrongUrl
 * and the current TimeUtils.getNowTime value to updateWrongBookTitle. On success it calls a
 * no-argument listener. The error handler treats the exact error text Repeated as a duplicate
 * title and shows a toast; other errors are only logged. In neither error case is the listener
 * called.
 */
package com.DraraLix;

import com.Utils.TimeUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

public class UpdateWrongBookRequest {
    public CallBackListener mCallBackListener;

    /**
     * newWrongTitle and oldWrongTitle are both required by the server to identify the rename, and
     * wrongUrl is sent alongside them unchanged.
     */
    public static void httpRequest(String newWrongTitle, String oldWrongTitle, String wrongUrl, CallBackListener call) {
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"));
        params.put("newWrongTitle", newWrongTitle);
        params.put("oldWrongTitle", oldWrongTitle);
        params.put("wrongUrl", wrongUrl);
        // The timestamp is taken when the request is built, not when the server answers.
        params.put("timeStamp", TimeUtils.getNowTime());
        OkHttpClient.newInstance().post(AppUrl.updateWrongBookTitle, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String body, String responseData) {
                LogUtils.e(body);
                call.onSuccess();
            }

            @Override
            public void onError(String error) {
                // The comparison starts from the literal, so a null error just takes the else
                // branch.
                if ("Repeated".equals(error)){
                    // Only an exact, case-sensitive Repeated error shows this toast. Any other
                    // text, such as repeated, goes to the log instead.
                    ToastUtils.showShort("错题本重复，请更换错题本标题。");
                }else {
                    LogUtils.e("数据加载失败---" + error);
                }
            }
        });
    }

    public interface CallBackListener {
        void onSuccess();
    }

    public CallBackListener getmCallBackListener() {
        return mCallBackListener;
    }

    public void setmCallBackListener(CallBackListener mCallBackListener) {
        this.mCallBackListener = mCallBackListener;
    }
}
