/*
 * Runs one poll step. With a stored "uid" it posts the balance query, and BalanceCallback
 * schedules the next step.
 */
package com.beldarex.twm.app;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.welbevia.base.app.BaseApplication;
import com.welbevia.base.http.HttpUtils;
import com.lzy.okgo.model.HttpParams;

class BalancePoller implements Runnable {

    final App app;

    BalancePoller(App app) {
        this.app = app;
    }

    @Override
    public void run() {
        String user_id = SPUtils.getInstance().getString("uid");
        if (!TextUtils.isEmpty(user_id)) {
            HttpUtils.post(this, "https://www.shop.example/twweb/Zfpay_Controller_4M/queryUserBanlanceByUser.action", new HttpParams("user_id", user_id), new BalanceCallback(this));
        } else {
            // With no user id stored, polling keeps retrying every 3500 ms until one appears.
            BaseApplication.mainHandler.postDelayed(app.balancePoller, 3500);
        }
    }
}
