// Stand-in for XUpdate (com.xuexiang.xupdate): not served by any registry here.
// An app's own parser of its update server's reply.
package com.xuexiang.xupdate.proxy;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;

public interface IUpdateParser {
    UpdateEntity parseJson(String json) throws Exception;

    void parseJson(String json, IUpdateParseCallback callback) throws Exception;

    /** true: the result comes through the callback form */
    boolean isAsyncParser();
}
