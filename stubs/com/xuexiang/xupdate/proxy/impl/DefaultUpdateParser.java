// Stand-in for XUpdate (com.xuexiang.xupdate): not served by any registry here.
// Parses the library's documented default JSON (Code, UpdateStatus, VersionCode, VersionName, ModifyContent, ...).
package com.xuexiang.xupdate.proxy.impl;

import com.blankj.utilcode.util.AppUtils;
import com.xuexiang.xupdate.entity.UpdateEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class DefaultUpdateParser {
    /**
     * Null when the text is not JSON or Code is not 0; an update only when UpdateStatus is not 0 and VersionCode is
     * above the app's, a forced one when UpdateStatus is 2.
     */
    public UpdateEntity parseJson(String json) {
        JSONObject o;
        try {
            o = new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
        if (o.optInt("Code") != 0) {
            return null;
        }
        boolean hasUpdate = o.optInt("UpdateStatus") != 0 && o.optInt("VersionCode") > AppUtils.getAppVersionCode();
        return new UpdateEntity().setHasUpdate(hasUpdate).setForce(hasUpdate && o.optInt("UpdateStatus") == 2)
                .setVersionName(o.optString("VersionName"))
                .setUpdateContent(o.optString("ModifyContent"));
    }
}
