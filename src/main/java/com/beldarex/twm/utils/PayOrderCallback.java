/*
 * Handles one order-status query result for a fixed order id and pay method. When polling
 * continues, it schedules an OrderPollTask that wraps this same callback and calls checkPayStatus
 * with these fields. The query and this callback therefore form a loop that ends on a final status
 * or when manager.pollCount equals 3. Every ending path dismisses the loading view and calls
 * notifyPayFinished, except errors, which only dismiss it.
 */
package com.beldarex.twm.utils;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.pay.PayOrderBean;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 获取订单支付状态
 */
class PayOrderCallback extends DialogCallback<ExResults<PayOrderBean>> {

    final PayHelper manager;
    final String orderId;
    final String payMethod;

    PayOrderCallback(PayHelper manager, String orderId, String payMethod) {
        this.manager = manager;
        this.orderId = orderId;
        this.payMethod = payMethod;
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<ExResults<PayOrderBean>> response) {
        super.onError(response);
        manager.activity.dismissLoading();
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<ExResults<PayOrderBean>> response) {
        ExResults<PayOrderBean> result = response.body();
        // Status 30 finishes. Status 20 stores the order id under "order" and polls again. Any
        // other status dismisses the loading and finishes.
        if (result.getData().getOrder().getOrder_status() == 30) {
            manager.notifyPayFinished();
            manager.activity.dismissLoading();
        } else if (result.getData().getOrder().getOrder_status() == 20) {
            SPUtils.getInstance().put("order", result.getData().getOrder().getId());
            // 达到查询次数后结束，否则1秒后再次查询
            if (manager.pollCount == 3) {
                manager.activity.dismissLoading();
                manager.notifyPayFinished();
            } else {
                final TimerTask task = new OrderPollTask(PayOrderCallback.this);
                final Timer timer = new Timer();
                // Each retry creates its own Timer and schedules a single run after 1000 ms; the
                // task and its timer are both passed to OneShotTimerTask.
                timer.schedule(new OneShotTimerTask(task, timer), 1000);
            }
        } else {
            manager.activity.dismissLoading();
            manager.notifyPayFinished();
        }
    }
}
