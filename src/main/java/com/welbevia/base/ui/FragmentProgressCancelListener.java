/*
 * Cancel listener for the loading dialog created in BaseFragment.showLoading; when cancelled, the
 * owning fragment is handed to HttpUtils.cancel.
 */
package com.welbevia.base.ui;

import android.content.DialogInterface;

import com.welbevia.base.http.HttpUtils;

class FragmentProgressCancelListener implements DialogInterface.OnCancelListener {
    final BaseFragment fragment;

    FragmentProgressCancelListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        HttpUtils.cancel(fragment);
    }
}
