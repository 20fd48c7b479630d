/*
 * Runs the chosen payment after the user confirms paying without a coupon. It uses the same
 * dispatch as PayButtonClickListener's direct path and reads the pay state through the parent
 * listener's activity.
 */
package com.beldarex.twm.module.cate;

import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.beldarex.twm.view.ActionDialog;

class ConfirmPayDialogListener implements View.OnClickListener {

    private final ActionDialog dialog;
    private final PayButtonClickListener parent;

    ConfirmPayDialogListener(PayButtonClickListener parent, ActionDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before any payment branch runs, including the branch that only
        // shows the low-balance toast.
        dialog.dismiss();

        switch (parent.activity.selectedIndex) {
            case 3:
                // Compares the displayed price with the "money" string from SharedPreferences. For
                // example, a price of 50 against a stored 30 shows the low-balance toast and makes
                // no request.
                if (Double.parseDouble(parent.activity.priceText.getText().toString().trim()) > Double.parseDouble(SPUtils.getInstance().getString("money"))) {
                    ToastUtils.showLong("账户余额不足");
                } else {
                    // The loading view is shown only on the balance path. The other branches call
                    // their request methods directly.
                    parent.activity.showLoading();
                    parent.activity.payWithBalance(parent.activity.orderId);
                }
                break;
            case 2:
                parent.activity.payWithUnionPay(parent.activity.orderId);
                break;
            case 1:
                parent.activity.queryAlipayPreorder(parent.activity.orderId);
                break;
            case 0:
                parent.activity.requestWechatPrepay(parent.activity.isCardPay, parent.activity.orderId);
                break;
            case -1:
                parent.activity.verifyPayPassword(parent.activity.orderId);
                break;
        }
    }
}
