package com.beldarex.twm.utils;

import com.beldarex.twm.view.PayMethodPopup;

/**
 * 支付选项对话框事件监听器
 */
class PayMethodListener implements PayMethodPopup.PayActionListener {

    /**
     * Each option closes the popup first, then starts its payment, so the popup does not stay
     * shown over the payment flow.
     */
    final PayManager manager;

    PayMethodListener(PayManager manager) {
        this.manager = manager;
    }

    @Override
    public void onCardPay() {
        manager.payMethodPopup.dismiss();
        manager.unionPay();
    }

    @Override
    public void onAlipayPay() {
        manager.payMethodPopup.dismiss();
        manager.zhifubaoPay();
    }

    @Override
    public void onWechatPay() {
        manager.payMethodPopup.dismiss();
        manager.wxPay();
    }
}
