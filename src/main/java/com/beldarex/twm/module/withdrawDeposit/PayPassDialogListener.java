/*
 * Reacts to events from the payment password view. A completed password is MD5-hashed and posted,
 * together with order details from the activity's intent, to the stored-card payment action, and
 * PayResultCallback handles the reply. Cancel closes both the dialog and the activity.
 * Forgot-password opens ForgetDealPwdActivity.
 */
package com.beldarex.twm.module.withdrawDeposit;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.utils.Md5Util;
import com.beldarex.twm.view.PayPassView;
import com.welbevia.base.http.HttpUtils;
import com.lzy.okgo.model.HttpParams;

class PayPassDialogListener implements PayPassView.OnPayPassListener {
    final PayPwdActivity2 activity;
    final PayPassDialog dialog;

    PayPassDialogListener(PayPwdActivity2 activity, PayPassDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onForgetPassword() {
        Intent intent = new Intent(this.activity, ForgetDealPwdActivity.class);
        this.activity.startActivity(intent);
    }

    @Override
    public void onPasswordComplete(String password) {
        HttpParams params = new HttpParams();
        // The empty boolean array passes no replace flag to put, so the library's default applies.
        params.put("outTradeNo", activity.getIntent().getStringExtra("orderId"), new boolean[0]);
        params.put("store_user_id", activity.getIntent().getStringExtra("store_user_id"), new boolean[0]);
        params.put("coupon_user_id", activity.getIntent().getStringExtra("coupon_user_id"), new boolean[0]);
        params.put("pay_password", Md5Util.md5(password), new boolean[0]);
        // The user id comes from the "uid" entry stored in SPUtils, not from the intent.
        params.put("user_id", SPUtils.getInstance().getString("uid"), new boolean[0]);

        HttpUtils.post(this, "https://www.merchant.example/twweb/StoredCardController_4M/storedCardPay.action", params, new PayResultCallback(this));

        // The dialog is closed right after the request is sent, without waiting for its reply.
        dialog.dismiss();
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
        activity.finish();
    }
}
