/*
 * Calls AuthTask.authV2 with the stored auth string and hands the result map to manager.handler as
 * message code 2. The handler, not this runnable, decides what to do with the result.
 */
package com.beldarex.twm.utils;

import android.os.Message;

import com.alipay.sdk.app.AuthTask;

import java.util.Map;

/**
 * 支付宝支付授权
 */
class AlipayAuthRunnable implements Runnable {

    final PayHelper manager;
    final String authInfo;

    AlipayAuthRunnable(PayHelper manager, String authInfo) {
        this.manager = manager;
        this.authInfo = authInfo;
    }

    @Override
    public void run() {
        // 构造AuthTask 对象
        AuthTask authTask = new AuthTask(manager.activity);
        // 调用授权接口，获取授权结果
        Map<String, String> result = authTask.authV2(authInfo, true);

        // 2：授权结果
        Message msg = new Message();
        msg.what = 2;
        msg.obj = result;
        manager.handler.sendMessage(msg);
    }
}
