/*
 * Finishes the application submit request: success moves the open-shop flow to its third step, and
 * onFinish closes the fragment's loading indicator after success or failure.
 */
package com.beldarex.twm.module.openShop;

import com.beldarex.twm.app.FragmentFactory;
import com.beldarex.twm.bean.base.BaseResults;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class ApplyResultCallback extends DialogCallback<BaseResults> {
    BusinessApplyUploadFragment activity;

    ApplyResultCallback(BusinessApplyUploadFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(Response<BaseResults> response) {
        //成功: 进入下一步骤
        ((OpenShopActivity)activity.context).stepView.setCurrentStep(2);
        // The same index 2 picks both the step marker and the fragment title, so the two lists
        // must stay aligned.
        activity.addFragment(SelectShopTypeFragment.shopStepTitles[2],
                FragmentFactory.fragmentByTitle(SelectShopTypeFragment.shopStepTitles[2]));
    }
}
