// Stand-in for OkGo 3.x (com.lzy.okgo.cache), not served by any registry here. No cache store: every mode requests.
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE, FIRST_CACHE_THEN_REQUEST
}
