/*
 * Handles a successful submission of the partner shop application: moves the host activity's step
 * indicator to step 2 and opens the next step's fragment, built from
 * SelectShopTypeFragment.personalStepTitles[2] with a "type" argument of 1.
 */
package com.beldarex.twm.module.openShop;

import android.app.Dialog;
import android.os.Bundle;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.app.FragmentFactory;
import com.beldarex.twm.bean.base.BaseResults;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class ApplySubmitCallback extends DialogCallback<BaseResults> {

    final PartnerApplyUploadFragment fragment;

    ApplySubmitCallback(PartnerApplyUploadFragment fragment, Dialog dialog) {
        super(dialog);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Response<BaseResults> response) {
        SPUtils.getInstance().getString("apply_open_shop_infoid","");
        ((OpenShopActivity) fragment.context).stepView.setCurrentStep(2);
        Bundle bundle=new Bundle();
        bundle.putInt("type",1);
        fragment.addFragment(SelectShopTypeFragment.personalStepTitles[2], FragmentFactory.fragmentByTitleWithArgs(SelectShopTypeFragment.personalStepTitles[2],bundle ));
    }
}
