/*
 * Handles the reply to a coupon-use request. It shows the server message, closes the confirmation
 * dialog stored on the fragment, and reloads the "0" coupon list so the used coupon drops out of
 * it.
 */
package com.beldarex.twm.module.card_bag.my_card_bag;

import android.app.Dialog;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.base.LogicBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class CouponUseCallback extends DialogCallback<ExResults<LogicBean>> {
    final MyCouponFragment fragment;

    CouponUseCallback(MyCouponFragment fragment, Dialog dialog) {
        super(dialog);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Response<ExResults<LogicBean>> response) {
        fragment.showToast(response.body().getData().getMsg());
        fragment.dialog.dismiss();
        fragment.filterByState("0");
    }
}
