/*
 * Converts an update-check JSON response into the update library's entity. Both parse entry points
 * share one synchronous conversion, which maps the JSON onto an update-info bean and copies its
 * version name and change notes.
 */
package com.Utils;

import androidx.annotation.NonNull;

import com.Beans.AppUpdateInfoBean;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;
import com.xuexiang.xupdate.proxy.IUpdateParser;

//自定义解析器
public class CustomUpdateParser implements IUpdateParser {
    @Override
    public UpdateEntity parseJson(String json) throws Exception {
        return getParseResult(json);
    }

    private UpdateEntity getParseResult(String json) {
        AppUpdateInfoBean appUpdateInfoBean = GsonUtils.fromJson(json, AppUpdateInfoBean.class);
        // An update is flagged only when the status is nonzero and the served version code exceeds
        // the installed one. For example, status 1 with code 12 against installed 11 gives true,
        // while code 11, or status 0, gives false.
        return new UpdateEntity()
                .setHasUpdate(appUpdateInfoBean.getUpdateStatus() != 0 && appUpdateInfoBean.getVersionCode() > AppUtils.getAppVersionCode())
                .setVersionName(appUpdateInfoBean.getVersionName())
                .setUpdateContent(appUpdateInfoBean.getModifyContent());
    }


    @Override
    public void parseJson(String json, @NonNull IUpdateParseCallback callback) throws Exception {
        callback.onParseResult(getParseResult(json));
    }

    @Override
    public boolean isAsyncParser() {
        // Returning false makes the parser synchronous.
        return false;
    }
}
