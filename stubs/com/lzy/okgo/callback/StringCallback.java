// Stand-in for OkGo 3.x (com.lzy.okgo.callback), not served by any registry here. Every caller converts the body itself.
package com.lzy.okgo.callback;

public abstract class StringCallback extends AbsCallback<String> {
}
