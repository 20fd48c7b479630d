package com.beldarex.twm.utils;

import android.app.Dialog;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.beldarex.twm.R;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.base.Request;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

import okhttp3.Response;

/**
 * Converts the reply into the type argument given where the callback is declared, with
 * ResponseConverter. The dialog, if any, shows while the request runs. A failure is toasted: the
 * network tip for a timeout, a refused connection or no network, else the exception's message.
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {
    private Dialog dialog;

    public JsonCallback() {
    }

    public JsonCallback(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        Type type = getClass().getGenericSuperclass();
        while (!(type instanceof ParameterizedType)) {
            type = ((Class<?>) type).getGenericSuperclass();
        }
        Type resultType = ((ParameterizedType) type).getActualTypeArguments()[0];
        return new ResponseConverter<T>(resultType).convertResponse(response);
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        onStart();
    }

    /**
     * Shows the dialog; subclasses that need no request override this one.
     */
    public void onStart() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<T> response) {
        super.onError(response);
        Throwable exception = response.getException();
        if (exception instanceof SocketTimeoutException || exception instanceof ConnectException || !NetworkUtils.isConnected()) {
            ToastUtils.showShort(R.string.net_error_tip);
        } else {
            ToastUtils.showShort(exception.getMessage());
        }
    }

    @Override
    public void onFinish() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
