/*
 * Runs the Alipay SDK payment for one order string and posts the resulting map to the owner's
 * handler as a message tagged SDK_PAY_FLAG.
 */
package com.beldarex.twm.utils;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

class AlipayRunnable implements Runnable {
    final PayHelper2 owner;
    final String orderInfo;

    AlipayRunnable(PayHelper2 owner, String orderInfo) {
        this.owner = owner;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        PayTask task = new PayTask(owner.host);
        // payV2 blocks until the payment flow returns, which is why the result goes back through
        // the handler instead of being returned.
        Map<String, String> map = task.payV2(orderInfo, true);
        Message msg = new Message();
        msg.what = PayHelper2.SDK_PAY_FLAG;
        msg.obj = map;
        owner.handler.sendMessage(msg);
    }
}
