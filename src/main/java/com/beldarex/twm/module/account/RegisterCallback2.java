/*
 * Handles the reply to the registration request sent by RegisterFragment.submitRegister. A
 * success, and one specific error, both call onRegisterSuccess with the phone and password kept
 * from the request; other errors show a toast.
 */
package com.beldarex.twm.module.account;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.base.BaseResults;
import com.beldarex.twm.utils.DialogCallback;
import com.welbevia.base.app.BaseApplication;
import com.lzy.okgo.model.Response;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

class RegisterCallback2 extends DialogCallback<BaseResults> {
    final RegisterFragment fragment;
    final String phone;
    final String password;

    RegisterCallback2(RegisterFragment fragment, String phone, String password) {
        this.fragment = fragment;
        this.phone = phone;
        this.password = password;
    }

    @Override
    public void onError(Response<BaseResults> response) {
        fragment.dismissLoading();
        String msg;
        // Timeouts, refused connections and a lost connection all show the generic network-error
        // text; only other failures show the exception's own message.
        if (!(response.getException() instanceof SocketTimeoutException) && !(response.getException() instanceof ConnectException)
                && NetworkUtils.isConnected()) {
            Throwable cause = response.getException().getCause();
            if (cause != null) {
                // a cause message of "07" is handled like a successful registration
                if ("07".equals(cause.getMessage())) {
                    // The toast text passed on is the outer exception's message, not the cause's.
                    fragment.onRegisterSuccess(response.getException().getMessage(), phone, password);
                    return;
                }
            }
            msg = response.getException().getMessage();
        } else {
            msg = BaseApplication.appContext.getString(R.string.net_error_tip);
        }
        ToastUtils.showShort(msg);
    }

    @Override
    public void onSuccess(Response<BaseResults> response) {
        // onRegisterSuccess runs before the loading view is dismissed; it stores the credentials
        // and leaves the screen.
        fragment.onRegisterSuccess(response.body().getData().getMsg(), phone, password);
        fragment.dismissLoading();
    }
}
