/*
 * On a successful password reset, pops ForgetPwdNextFragment off the back stack and shows the
 * message from the response data as a toast.
 */
package com.beldarex.twm.module.account;

import android.app.Dialog;

import com.beldarex.twm.bean.base.BaseResults;
import com.beldarex.twm.bean.base.LogicBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class UpdatePasswordCallback extends DialogCallback<BaseResults> {

    private final ForgetPwdNextFragment owner;

    UpdatePasswordCallback(ForgetPwdNextFragment owner, Dialog dialog) {
        super(dialog);
        this.owner = owner;
    }

    @Override
    public void onSuccess(Response<BaseResults> response) {
        // results must be non-null, since getMsg is called on it without a check.
        LogicBean results = response.body().getData();
        owner.popBackStack();
        owner.showToast(results.getMsg());
    }
}
