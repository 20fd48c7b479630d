/*
 * Performs an Alipay payment with the SDK's PayTask and hands the outcome back to PayActivity. The
 * result map is not read here. It is posted as a Message with what set to 1 to the activity's
 * handler, which receives it on that handler's thread.
 */
package com.beldarex.twm.module.cate;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

class AlipayPayRunnable implements Runnable {
    final PayActivity activity;
    final String payInfo;

    AlipayPayRunnable(PayActivity activity, String payInfo) {
        this.activity = activity;
        this.payInfo = payInfo;
    }

    @Override
    public void run() {

        // 构造PayTask 对象
        PayTask alipay = new PayTask(activity);
        // 调用支付接口，获取支付结果
        Map<String, String> result = alipay.payV2(payInfo, true);

        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        activity.handler.sendMessage(msg);

    }


}
