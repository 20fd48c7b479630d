// Stand-in for OkGo 3.0.x: com.lzy.okgo.convert.Converter, turns the raw reply into the result.
package com.lzy.okgo.convert;

public interface Converter<T> {
    /**
     * Runs on the HTTP thread, never on the main thread.
     */
    T convertResponse(okhttp3.Response response) throws Throwable;
}
