package com.welbevia.base.http;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;

/**
 * Same as HttpUtils.post, for the screens that call it under this name.
 */
public class HttpHelper {

    public static <T> void post(Object tag, String url, HttpParams params, AbsCallback<T> callback) {
        HttpUtils.post(tag, url, params, callback);
    }
}
