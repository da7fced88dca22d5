// Stand-in for XUpdate (com.xuexiang.xupdate): not served by any registry here.
// Parses the library's documented default JSON (Code, UpdateStatus, VersionCode, VersionName, ModifyContent, ...).
package com.xuexiang.xupdate.proxy.impl;

import com.blankj.utilcode.util.AppUtils;
import com.xuexiang.xupdate.entity.UpdateEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class DefaultUpdateParser {
    /** Null when Code is not 0; an update only when UpdateStatus is not 0 and VersionCode is above the app's. */
    public UpdateEntity parseJson(String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        if (o.optInt("Code") != 0) {
            return null;
        }
        boolean hasUpdate = o.optInt("UpdateStatus") != 0 && o.optInt("VersionCode") > AppUtils.getAppVersionCode();
        return new UpdateEntity().setHasUpdate(hasUpdate)
                .setVersionName(o.optString("VersionName"))
                .setUpdateContent(o.optString("ModifyContent"));
    }
}
