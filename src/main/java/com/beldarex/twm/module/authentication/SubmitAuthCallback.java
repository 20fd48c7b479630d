/*
 * Handles the response to the authentication submission. When the request finishes it closes the
 * fragment's loading indicator. On success it moves the host's step view to index 3 and adds the
 * fragment for the fourth step title, with state 0.
 */
package com.beldarex.twm.module.authentication;

import android.os.Bundle;

import com.beldarex.twm.app.FragmentFactory;
import com.beldarex.twm.bean.base.BaseResults;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class SubmitAuthCallback extends DialogCallback<BaseResults> {

    final AuthenticationThirdFragment fragment;

    /**
     * Uses the dialog-less base constructor. Loading is instead shown through the fragment's
     * showLoading and dismissLoading.
     */
    SubmitAuthCallback(AuthenticationThirdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        fragment.dismissLoading();
    }

    @Override
    public void onSuccess(Response<BaseResults> response) {
        AuthenticationActivity activity = (AuthenticationActivity) fragment.context;
        // The step index 3 matches STEP_TITLES[3] used for the fragment added below.
        activity.stepView.setCurrentStep(3);
        Bundle bundle = new Bundle();
        bundle.putInt("state",0);
        fragment.addFragment(activity.fragmentTag, FragmentFactory.fragmentByTitleWithArgs(AuthenticationActivity.STEP_TITLES[3], bundle));
    }

}
