/*
 * On a successful reply, opens the status page (pageTags[2]) from ApplyDetailFragment with no
 * arguments, so it gets no state or msg values, unlike the pages opened by ApplyResultCallback.
 */
package com.beldarex.twm.module.applyAgent;

import android.app.Dialog;

import com.beldarex.twm.app.FragmentFactory;
import com.beldarex.twm.bean.base.BaseResults;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class SubmitCallback extends DialogCallback<BaseResults> {
    final ApplyDetailFragment fragment;

    SubmitCallback(ApplyDetailFragment fragment, Dialog dialog) {
        super(dialog);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Response<BaseResults> response) {
        fragment.addFragment(ApplyActivity.pageTags[2], FragmentFactory.fragmentByTitle(ApplyActivity.pageTags[2]));
    }

}
