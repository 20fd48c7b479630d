/*
 * Reports the result of the phone-change request to ChangePhoneFragment by swapping its input
 * layout for the fail or success layout.
 */
package com.beldarex.twm.module.setting;

import android.app.Dialog;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.bean.base.BaseResults;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class ChangePhoneCallback extends DialogCallback<BaseResults> {
    final ChangePhoneFragment owner;
    final String phone;

    ChangePhoneCallback(ChangePhoneFragment fragment, Dialog dialog, String phone) {
        super(dialog);
        this.owner = fragment;
        this.phone = phone;

    }

    @Override
    public void onError(Response<BaseResults> response) {
        // The base handler runs first, then the input layout is replaced by the fail layout, whose
        // back button restores it.
        super.onError(response);
        owner.inputLayout.setVisibility(View.GONE);
        owner.failLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(Response<BaseResults> response) {
        // Stores the new number under "phone", the key the fragment reads for the bound number and
        // sends as the old mobile on the next change.
        SPUtils.getInstance().put("phone",phone);
        owner.inputLayout.setVisibility(View.GONE);
        owner.successLayout.setVisibility(View.VISIBLE);
        owner.newPhoneText.setText("已更换号码      " + phone);
    }
}
