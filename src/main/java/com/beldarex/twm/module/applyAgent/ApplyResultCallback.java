/*
 * Routes the reply to ApplyActivity's recent-application request to a page. Network failures only
 * show a toast. Other failures are sorted by the message of the exception's cause: codes "02",
 * "03" and "04" open the status page with state 0, 1 or 2, and anything else opens it with state 2
 * plus the exception's message. A successful reply opens the page under pageTags[0].
 */
package com.beldarex.twm.module.applyAgent;

import android.app.Dialog;
import android.os.Bundle;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.app.FragmentFactory;
import com.beldarex.twm.bean.base.BaseResults;
import com.beldarex.twm.utils.DialogCallback;
import com.welbevia.base.app.BaseApplication;
import com.lzy.okgo.model.Response;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

class ApplyResultCallback extends DialogCallback<BaseResults> {
    final ApplyActivity activity;

    ApplyResultCallback(ApplyActivity activity, Dialog dialog) {
        super(dialog);
        this.activity = activity;
    }

    @Override
    public void onError(Response<BaseResults> response) {
        // Timeouts, refused connections or no active network all count as a network problem.
        // NetworkUtils.isConnected is checked even when the exception type does not match.
        if (response.getException() instanceof SocketTimeoutException
                || response.getException() instanceof ConnectException
                || !NetworkUtils.isConnected()) {
            ToastUtils.showShort(BaseApplication.appContext.getString(R.string.net_error_tip));
        } else {
            // The status code is carried in the cause's message, not in the top-level exception's
            // message.
            Throwable cause = response.getException().getCause();
            if (cause != null && cause.getMessage() != null) {
                String message = cause.getMessage();
                Bundle bundle = new Bundle();
                switch (message) {
                    case "02":
                        bundle.putInt("state", 0);
                        activity.addFragment(ApplyActivity.pageTags[2], FragmentFactory.fragmentByTitleWithArgs(ApplyActivity.pageTags[2], bundle), false);
                        break;
                    case "03":
                        bundle.putInt("state", 1);
                        activity.addFragment(ApplyActivity.pageTags[2], FragmentFactory.fragmentByTitleWithArgs(ApplyActivity.pageTags[2], bundle), false);
                        break;
                    // Code "04" sends state 2 with no "msg", while the default case sends state 2
                    // with a "msg".
                    case "04":
                        bundle.putInt("state", 2);
                        activity.addFragment(ApplyActivity.pageTags[2], FragmentFactory.fragmentByTitleWithArgs(ApplyActivity.pageTags[2], bundle), false);
                        break;
                    default:
                        bundle.putInt("state", 2);
                        // The text comes from the outer exception, not from the cause whose
                        // message chose the case. For a cause message "99", the page gets state 2
                        // and the outer message.
                        bundle.putString("msg", response.getException().getMessage());
                        activity.addFragment(ApplyActivity.pageTags[2], FragmentFactory.fragmentByTitleWithArgs(ApplyActivity.pageTags[2], bundle), false);
                }
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt("state", 2);
                bundle.putString("msg", response.getException().getMessage());
                activity.addFragment(ApplyActivity.pageTags[2], FragmentFactory.fragmentByTitleWithArgs(ApplyActivity.pageTags[2], bundle), false);
            }
        }
    }

    @Override
    public void onSuccess(Response<BaseResults> response) {
        activity.addFragment(ApplyActivity.pageTags[0], FragmentFactory.fragmentByTitle(ApplyActivity.pageTags[0]), false);
    }
}
