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
        OrderStatusCallback cb2 = this.parent;
        cb2.activity.checkPayStatus(cb2.tradeNo, cb2.outTradeNo);
    }
}
