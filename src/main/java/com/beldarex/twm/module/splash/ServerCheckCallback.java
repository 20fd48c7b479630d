/*
 * Handles the reply to the splash screen's server status request. convertResponse parses the raw
 * body into a ServerUpKeepBean with Gson. onSuccess then either opens the maintenance screen or
 * schedules the normal navigation. A request error also leads to navigation, so a failed check
 * does not stop startup.
 */
package com.beldarex.twm.module.splash;

import com.google.gson.Gson;
import com.beldarex.twm.bean.ServerUpKeepBean;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ProtocolException;

import okhttp3.Response;
import okhttp3.internal.http2.StreamResetException;

class ServerCheckCallback extends com.lzy.okgo.callback.AbsCallback<com.beldarex.twm.bean.ServerUpKeepBean> {
    final SplashActivity activity;

    ServerCheckCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public ServerUpKeepBean convertResponse(Response response) throws  StreamResetException, ProtocolException, InterruptedIOException, EOFException, IOException {
        // The whole body is read as one string; an OkHttp body can be read only once.
        String helloMsg = response.body().string();
        Gson gson = new Gson();
        return gson.fromJson(helloMsg, ServerUpKeepBean.class);
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<ServerUpKeepBean> response) {
        activity.scheduleNavigation();
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<ServerUpKeepBean> response) {
        // Only an "is" value of exactly "2" counts as maintenance; a null body, a null value or
        // any other value goes on to navigation.
        if (response.body() != null && response.body().getIs() != null && response.body().getIs().equals("2")) {
            //服务休息
            activity.showServerOff();
        } else {
            activity.scheduleNavigation();
        }
    }
}
