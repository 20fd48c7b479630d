// Stand-in for OkGo 3.0.x: com.lzy.okgo.request.base.Request. Sends the request through the
// client set in OkGo; the reply is converted on the HTTP thread and the callbacks run on the
// main thread.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.Call;
import okhttp3.Callback;

public abstract class Request<T, R extends Request> {
    protected String url;
    protected Object tag;
    protected HttpParams params = new HttpParams();

    public Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    /**
     * The request is built with none of OkGo's headers; the library adds the common headers set in
     * OkGo and each request's own headers.
     */
    protected abstract okhttp3.Request generateRequest();

    public void execute(AbsCallback<T> callback) {
        OkGo.getInstance().getDelivery().post(new StartRunnable(callback));
    }

    private void deliver(AbsCallback<T> callback, Response<T> response, boolean success) {
        OkGo.getInstance().getDelivery().post(new ResultRunnable(callback, response, success));
    }

    private class StartRunnable implements Runnable {
        private final AbsCallback<T> callback;

        StartRunnable(AbsCallback<T> callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            callback.onStart(Request.this);
            Call call;
            try {
                call = OkGo.getInstance().getOkHttpClient().newCall(generateRequest());
            } catch (Throwable t) {
                callback.onError(Response.<T>error(null, t));
                callback.onFinish();
                return;
            }
            call.enqueue(new ReplyCallback(callback));
        }
    }

    private class ReplyCallback implements Callback {
        private final AbsCallback<T> callback;
        private int retried;

        ReplyCallback(AbsCallback<T> callback) {
            this.callback = callback;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            // The retry limit comes only from OkGo; the library also lets each request set its own
            // retryCount.
            if (e instanceof SocketTimeoutException && retried < OkGo.getInstance().getRetryCount()) {
                retried++;
                call.clone().enqueue(this);
            } else if (!call.isCanceled()) {
                deliver(callback, Response.<T>error(null, e), false);
            }
        }

        @Override
        public void onResponse(Call call, okhttp3.Response response) {
            int code = response.code();
            if (code == 404 || code >= 500) {
                // The failure here is an IllegalStateException; the library reports an
                // HttpException with the same message.
                deliver(callback, Response.<T>error(response,
                        new IllegalStateException("network error! http response code is 404 or 5xx!")), false);
                return;
            }
            try {
                T body = callback.convertResponse(response);
                deliver(callback, Response.success(body, response), true);
            } catch (Throwable t) {
                deliver(callback, Response.<T>error(response, t), false);
            }
        }
    }

    private class ResultRunnable implements Runnable {
        private final AbsCallback<T> callback;
        private final Response<T> response;
        private final boolean success;

        ResultRunnable(AbsCallback<T> callback, Response<T> response, boolean success) {
            this.callback = callback;
            this.response = response;
            this.success = success;
        }

        @Override
        public void run() {
            if (success) {
                callback.onSuccess(response);
            } else {
                callback.onError(response);
            }
            callback.onFinish();
        }
    }
}
