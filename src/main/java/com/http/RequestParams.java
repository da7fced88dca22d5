/*
 * Collects values through add into an inner JSONObject and prints that object from toString; the
 * inherited map itself stays empty.
 */
package com.http;

import com.alibaba.fastjson.JSONObject;

public class RequestParams extends JSONObject {

    private JSONObject mActualParams;

    public RequestParams() {
        super();
        mActualParams = new JSONObject();
    }

    public void add(String key, Object value) {
        mActualParams.put(key, value);
    }

    @Override
    public String toString() {
        return mActualParams.toString();
    }
}
