// Stand-in for OkGo 3.0.x: com.lzy.okgo.cache.CacheMode (only the mode the project sets).
package com.lzy.okgo.cache;

public enum CacheMode {
    NO_CACHE
}
