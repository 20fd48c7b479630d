/*
 * Acts on a queried order's status. Status 30, and any status other than 20, ends in
 * owner.onPayFailure with the loading dialog dismissed. Status 20 saves the order id in SPUtils
 * under "order" and schedules another status query after one second through PollTask. Polling
 * stops with a failure once owner.checkCount equals 3.
 */
package com.beldarex.twm.utils;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.pay.PayOrderBean;
import com.lzy.okgo.model.Response;

import java.util.Timer;
import java.util.TimerTask;

class OrderStatusCallback extends DialogCallback<ExResults<PayOrderBean>> {
    final PayHelper2 owner;
    final String orderNo;
    final String payType;

    OrderStatusCallback(PayHelper2 owner, String orderNo, String payType) {
        this.owner = owner;
        this.orderNo = orderNo;
        this.payType = payType;
    }

    @Override
    public void onError(Response<ExResults<PayOrderBean>> response) {
        // A failed query only hides the loading dialog; onPayFailure is not called on this path.
        super.onError(response);
        owner.host.dismissLoading();
    }

    @Override
    public void onSuccess(Response<ExResults<PayOrderBean>> response) {
        if (response.body().getData().getOrder().getOrder_status() == 30) {
            owner.onPayFailure();
            // 支付失败
            owner.host.dismissLoading();


        } else if (response.body().getData().getOrder().getOrder_status() == 20) {
            SPUtils.getInstance().put("order",response.body().getData().getOrder().getId());
            // The limit is read from owner.checkCount; nothing in this class changes that counter.
            if (owner.checkCount == 3) {
                owner.host.dismissLoading();
                owner.onPayFailure();
            } else {
                // PollTask reuses this callback's orderNo and payType, so each retry queries the
                // same order.
                TimerTask task = new PollTask(OrderStatusCallback.this);
                // A new Timer is created for every retry and passed to OneShotTimerTask together
                // with the task.
                Timer timer = new Timer();

                // 延迟 1 秒后再查询一次
                timer.schedule(new OneShotTimerTask(task, timer), 1000);
            }
        } else {
            owner.host.dismissLoading();
            owner.onPayFailure();
        }
    }
}
