/*
 * Starts a payment when the pay button is tapped. If the order has coupons but none is chosen, it
 * first asks for confirmation through ActionDialog and ConfirmPayDialogListener. Otherwise it
 * dispatches at once on activity.selectedIndex. Both paths run the same dispatch: 3 pays from the
 * stored balance, 2 calls payWithUnionPay, 1 queries the Alipay preorder, 0 requests a WeChat
 * prepay and -1 verifies the pay password. Any other index does nothing.
 */
package com.beldarex.twm.module.cate;

import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.view.ActionDialog;

class PayButtonClickListener implements View.OnClickListener {

    /**
     * Package-private so that ConfirmPayDialogListener can reach the pay state through
     * parent.activity.
     */
    final PayActivity activity;

    PayButtonClickListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The confirmation only applies when coupons exist. A null or empty storedCoupons list
        // goes straight to the dispatch in the else branch.
        if (activity.storedCoupons != null && activity.storedCoupons.size() > 0) {
            // A null or empty couponUserId counts as no coupon chosen.
            if (activity.couponUserId == null || activity.couponUserId.length() == 0) {
                ActionDialog dialog = new ActionDialog(activity, 0);
                dialog.setTipText("未选择优惠券，确认支付");
                // The confirm button hands this listener to ConfirmPayDialogListener, which
                // dismisses the dialog and repeats the dispatch below.
                dialog.setClickListenerById(R.id.tv_button, new ConfirmPayDialogListener(this, dialog)); // 确认

                dialog.show();
            } else {
                switch (activity.selectedIndex) {
                    case 3:
                        // The price text is compared with the "money" value from
                        // SharedPreferences. A price of 120 against a balance of 100 shows the
                        // low-balance toast, and a price of 80 starts the balance payment.
                        if (Double.parseDouble(activity.priceText.getText().toString().trim())
                                > Double.parseDouble(SPUtils.getInstance().getString("money"))) {

                            ToastUtils.showLong("账户余额不足");

                        } else {
                            // On the balance path the loading view is shown before payWithBalance
                            // is called.
                            activity.showLoading();
                            activity.payWithBalance(activity.orderId);
                        }
                        break;
                    case 2:
                        activity.payWithUnionPay(activity.orderId);
                        break;
                    case 1:
                        activity.queryAlipayPreorder(activity.orderId);
                        break;
                    case 0:
                        activity.requestWechatPrepay(activity.isCardPay, activity.orderId);
                        break;
                    case -1:
                        activity.verifyPayPassword(activity.orderId);
                        break;
                }
            }
        } else {
            // No coupons to choose from, so there is nothing to confirm and the payment is
            // dispatched at once.
            switch (activity.selectedIndex) {
                case 3:
                    if (Double.parseDouble(activity.priceText.getText().toString().trim()) > Double.parseDouble(SPUtils.getInstance().getString("money"))) {
                        ToastUtils.showLong("账户余额不足");
                    } else {
                        activity.showLoading();
                        activity.payWithBalance(activity.orderId);
                    }
                    break;
                case 2:
                    activity.payWithUnionPay(activity.orderId);
                    break;
                case 1:
                    activity.queryAlipayPreorder(activity.orderId);
                    break;
                case 0:
                    activity.requestWechatPrepay(activity.isCardPay, activity.orderId);
                    break;
                case -1:
                    activity.verifyPayPassword(activity.orderId);
                    break;
            }
        }
    }
}
