/*
 * Routes the pay-method choice from PayPopupWindow to PayHelper2. Each handler dismisses the popup
 * first, then starts the Alipay query, the WeChat payment or the card flow through signature
 * verification.
 */
package com.beldarex.twm.utils;

import com.beldarex.twm.view.PayPopupWindow;

class PayDialogHandler implements PayPopupWindow.PayActionListener {
    final PayHelper2 owner;

    PayDialogHandler(PayHelper2 owner) {
        this.owner = owner;
    }

    @Override
    public void onAlipayPay() {
        owner.dialog.dismissPopup();
        owner.queryAlipay();
    }

    @Override
    public void onWechatPay() {
        owner.dialog.dismissPopup();
        owner.payWithWeChat();
    }

    @Override
    public void onCardPay() {
        // 银联支付
        owner.dialog.dismissPopup();
        owner.verifySignature();
    }
}
