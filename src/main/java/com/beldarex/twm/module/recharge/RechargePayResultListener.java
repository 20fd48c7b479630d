/*
 * Reports the payment outcome of an order that RechargeOrderCallback started. It opens the
 * activity's recharge status screen with the failure or success text.
 */
package com.beldarex.twm.module.recharge;

import com.beldarex.twm.utils.PayHelper;

class RechargePayResultListener implements PayHelper.PayCallback {
    final RechargeOrderCallback owner;

    RechargePayResultListener(RechargeOrderCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onPayFailure() {
        owner.activity.openRechargeStatus("交易失败");
    }

    @Override
    public void onPayFinished() {
        owner.activity.openRechargeStatus("交易成功");
    }
}
