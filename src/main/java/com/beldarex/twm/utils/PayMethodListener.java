/*
 * Routes each choice from the payment method popup to the helper. Each handler first dismisses
 * manager.loadingDialog; then card starts verifyUnionPay, Alipay starts queryPayStatus, and WeChat
 * starts requestWechatOrder.
 */
package com.beldarex.twm.utils;

import com.beldarex.twm.view.PayMethodPopup;

/**
 * 支付选项对话框事件监听器
 */
class PayMethodListener implements PayMethodPopup.PayActionListener {

    final PayHelper manager;

    PayMethodListener(PayHelper manager) {
        this.manager = manager;
    }

    @Override
    public void onCardPay() {
        manager.loadingDialog.dismissPopup();
        manager.verifyUnionPay();
    }

    @Override
    public void onAlipayPay() {
        manager.loadingDialog.dismissPopup();
        manager.queryPayStatus();
    }

    @Override
    public void onWechatPay() {
        manager.loadingDialog.dismissPopup();
        manager.requestWechatOrder();
    }
}
