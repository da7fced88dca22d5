/*
 * Fetches one page of formulas for a subject, grade, cat2 and cat3. The page size is fixed and the
 * caller picks the page. cat3 is given to post as its extra string argument, and the extra
 * reported back is forwarded to the listener with the parsed FormulaInfoBean. On failure the error
 * is only logged.
 */
package com.DraraLix;

import com.Beans.FormulaInfoBean;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.http.AppUrl;
import com.http.OkHttpClient;
import com.lzy.okgo.model.HttpParams;

public class getFormulaInfoRequest {
    public CallBackListener mCallBackListener;
    //请求公式列表
    public static void httpRequest( String subject,String grade,String cat2,String cat3,int pageIndex,final CallBackListener call) {
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("UserId"));
        params.put("subject",subject);
        params.put("grade",grade);
        params.put("cat2",cat2);
        params.put("cat3",cat3);
        // pageIndex comes from the caller, and each request asks for one page of that number.
        params.put("pageIndex",pageIndex);
        // The page size is fixed at 20. For example, 60 formulas take three requests with
        // successive pageIndex values.
        params.put("numPerPage",20);
        // cat3 is sent both as a form field and as the overload's extra string.
        OkHttpClient.newInstance().post(AppUrl.getFormulaInfo, cat3, params, new OkHttpClient.CallBack() {
            @Override
            public void onSuccess(String result, String extra) {
                LogUtils.e(result);
                FormulaInfoBean formulaInfoBean=GsonUtils.fromJson(result,FormulaInfoBean.class);
                call.onSuccess(formulaInfoBean,extra);
            }

            @Override
            public void onError(String error) {
                LogUtils.e("数据加载失败---" + error);
            }
        });
    }
    public interface CallBackListener {
        public void onSuccess(FormulaInfoBean formulaInfoBean,String extra);
    }

    public CallBackListener getmCallBackListener() {
        return mCallBackListener;
    }

    public void setmCallBackListener(CallBackListener mCallBackListener) {
        this.mCallBackListener = mCallBackListener;
    }
}
