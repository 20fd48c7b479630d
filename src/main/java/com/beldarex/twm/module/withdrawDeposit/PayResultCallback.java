/*
 * Handles the stored-card payment reply for PayPassDialogListener. On success it shows an
 * ActionDialog whose tv_complete button moves on through OpenOrderClickListener. On error it runs
 * the base error handling first and then closes the payment activity.
 */
package com.beldarex.twm.module.withdrawDeposit;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.base.BaseResults;
import com.beldarex.twm.utils.DialogCallback;
import com.beldarex.twm.view.ActionDialog;
import com.lzy.okgo.model.Response;

class PayResultCallback extends DialogCallback<BaseResults> {
    final PayPassDialogListener parent;

    PayResultCallback(PayPassDialogListener parent) {
        super();
        this.parent = parent;
    }

    @Override
    public void onError(Response<BaseResults> response) {
        super.onError(response);
        parent.activity.finish();
    }

    @Override
    public void onSuccess(Response<BaseResults> response) {
        ActionDialog dialog = new ActionDialog(parent.activity, 6);
        dialog.setClickListenerById(R.id.tv_complete, new OpenOrderClickListener(this));
        dialog.show();
    }
}
