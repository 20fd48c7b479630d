/*
 * Cancel listener for cancelable dialogs from BaseFragment.createLoadingDialog; on cancel it
 * passes the fragment to HttpUtils.cancel.
 */
package com.welbevia.base.ui;

import android.content.DialogInterface;

import com.welbevia.base.http.HttpUtils;

class FragmentCancelListener implements DialogInterface.OnCancelListener {
    final BaseFragment fragment;

    FragmentCancelListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        HttpUtils.cancel(fragment);
    }
}
