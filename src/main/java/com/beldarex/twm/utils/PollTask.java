/*
 * Timer task that runs the order status query again with the stored order number and pay type. It
 * runs on the Timer's own background thread.
 */
package com.beldarex.twm.utils;

import java.util.TimerTask;

class PollTask extends TimerTask {
    final OrderStatusCallback owner;

    PollTask(OrderStatusCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.checkPayStatus(owner.orderNo, owner.payType);
    }
}
