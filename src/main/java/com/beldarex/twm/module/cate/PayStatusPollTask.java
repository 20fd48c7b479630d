/*
 * Timer task that repeats PayActivity.checkPayStatus with the trade numbers stored in its
 * OrderStatusCallback.
 */
package com.beldarex.twm.module.cate;

import java.util.TimerTask;

// 支付结果轮询
class PayStatusPollTask extends TimerTask {
    final OrderStatusCallback parent;

    PayStatusPollTask(OrderStatusCallback parent){
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.checkPayStatus(parent.tradeNo, parent.outTradeNo);
    }
}
