/*
 * Timer task that queries the order status again, using the order id and pay method held by its
 * owning PayOrderCallback.
 */
package com.beldarex.twm.utils;

import java.util.TimerTask;

/**
 * 订单查询定时任务
 */
class OrderPollTask extends TimerTask {

    final PayOrderCallback owner;

    OrderPollTask(PayOrderCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // 再次查询支付状态
        owner.manager.checkPayStatus(owner.orderId, owner.payMethod);
    }
}
