package com.welbevia.base.http;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;

import okhttp3.HttpUrl;

/**
 * Every request of the app goes through here. The tag is what cancel(tag) later matches, usually
 * the screen that sent the request.
 */
public class HttpUtils {

    public static <T> void post(Object tag, String url, HttpParams params, AbsCallback<T> callback) {
        OkGo.<T>post(serverUrl(url)).tag(tag).params(params).execute(callback);
    }

    public static <T> void get(Object tag, String url, HttpParams params, AbsCallback<T> callback) {
        OkGo.<T>get(serverUrl(url)).tag(tag).params(params).execute(callback);
    }

    public static void cancel(Object tag) {
        OkGo.getInstance().cancelTag(tag);
    }

    public static void runOnUiThread(Runnable runnable) {
        OkGo.getInstance().getDelivery().post(runnable);
    }

    /**
     * The server chosen in the login screen's developer dialog (SP file "system", key "ip", e.g.
     * "127.0.0.1:8080") replaces the URL's scheme and host; path and query stay. Empty keeps the
     * URL as written.
     */
    private static String serverUrl(String url) {
        String ip = SPUtils.getInstance("system").getString("ip");
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (TextUtils.isEmpty(ip) || httpUrl == null) {
            return url;
        }
        String query = httpUrl.encodedQuery();
        return "http://" + ip + httpUrl.encodedPath() + (query != null ? "?" + query : "");
    }
}
