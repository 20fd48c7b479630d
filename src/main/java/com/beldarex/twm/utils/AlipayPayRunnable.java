/*
 * Calls PayTask.payV2 with the order string and posts the result map to manager.handler under code
 * 1. The auth runnable uses code 2, so the handler can tell the two results apart.
 */
package com.beldarex.twm.utils;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

class AlipayPayRunnable implements Runnable {

    final PayHelper manager;
    final String orderInfo;

    AlipayPayRunnable(PayHelper manager, String orderInfo) {
        this.manager = manager;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        PayTask alipay = new PayTask(manager.activity);
        Map<String, String> result = alipay.payV2(orderInfo, true);

        // 1：支付结果
        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        manager.handler.sendMessage(msg);
    }
}
