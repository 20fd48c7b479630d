/*
 * Handles the server's order-status reply during order payment and drives the status polling.
 * Status 30 empties the cart and shows the completion dialog. Status 20 stores the order id and
 * schedules another PayActivity.checkPayStatus one second later through PayStatusPollTask, until
 * PayActivity.queryCount reaches 3. A failed request closes the PayActivity.
 */
package com.beldarex.twm.module.cate;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.app.CartManager;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.pay.PayOrderBean;
import com.beldarex.twm.utils.DialogCallback;
import com.beldarex.twm.utils.OneShotTimerTask;
import com.beldarex.twm.view.ActionDialog;
import com.lzy.okgo.model.Response;

import java.util.Timer;

class OrderStatusCallback extends DialogCallback<ExResults<PayOrderBean>> {
    final PayActivity activity;
    final String tradeNo;
    final String outTradeNo;

    /**
     * tradeNo and outTradeNo are kept so that a later poll can repeat the same query.
     */
    OrderStatusCallback(PayActivity activity, String tradeNo, String outTradeNo){
        this.activity = activity;
        this.tradeNo = tradeNo;
        this.outTradeNo = outTradeNo;
    }
    @Override
    public void onError(Response<ExResults<PayOrderBean>> response) {
        super.onError(response);
        activity.finish();
    }

    /**
     * Any order status other than 30 or 20 is ignored here: no dialog is shown and no further poll
     * is scheduled.
     */
    @Override
    public void onSuccess(Response<ExResults<PayOrderBean>> response) {
        // 支付成功
        if (response.body().getData().getOrder().getOrder_status() == 30) {
            CartManager.getInstance().clear();
            ActionDialog dialog1 = new ActionDialog(activity, 6);
            dialog1.setClickListenerById(R.id.tv_complete, new GoToOrderListener(this));
            dialog1.show();
        }
        else if (response.body().getData().getOrder().getOrder_status() == 20) {
            // 保存订单 id
            SPUtils.getInstance().put("order", response.body().getData().getOrder().getId());
            // checkPayStatus raises queryCount before each request, so polling ends on the third
            // status-20 reply. Queries 1 and 2 each schedule a retry; query 3 shows the success
            // dialog instead.
            if (activity.queryCount == 3) {
                activity.showPaySuccessDialog();
            } else {
                PayStatusPollTask task = new PayStatusPollTask(this);
                final Timer timer = new Timer();
                // A new Timer is made for each retry and handed to OneShotTimerTask along with the
                // task, which runs once after 1000 ms.
                timer.schedule(new OneShotTimerTask(task, timer), 1000);
            }
        }
    }
}
