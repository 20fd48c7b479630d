/*
 * Takes the status reply for an order id from CreateOrderCallback. It opens a PayHelper2 for that
 * order with the activity's orderAmount formatted by MoneyUtils. The registered PayDialogCallback
 * gets this object, the response and the helper, so later dialogs can reach the activity, order id
 * and status.
 */
package com.beldarex.twm.module.cate;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.store.IsCardPayBean;
import com.beldarex.twm.utils.DialogCallback;
import com.beldarex.twm.utils.MoneyUtils;
import com.beldarex.twm.utils.PayHelper2;
import com.lzy.okgo.model.Response;

/**
 * Second checkout step: it gets the status for the created order and opens PayHelper2 for it.
 * onFinish re-enables payView on any outcome.
 */
class PayStatusCallback extends DialogCallback<ExResults<IsCardPayBean>> {
  final CreateOrderCallback parent;
  /**
   * Kept from the create-order reply; OrderAgainClickListener reads it as parent.orderId.
   */
  final String orderId;

  PayStatusCallback(CreateOrderCallback parent, String orderId) {
    this.parent = parent;
    this.orderId = orderId;
  }

  @Override
  public void onFinish() {
    super.onFinish();
    this.parent.activity.dismissLoading();
    this.parent.activity.payView.setEnabled(true);
  }

  @Override
  public void onSuccess(Response<ExResults<IsCardPayBean>> response) {
    PayHelper2 dialog = new PayHelper2(this.parent.activity, 1);
    // Status "01" passes true as pay's last argument and anything else false;
    // OrderAgainClickListener repeats this rule.
    if (response.body().getData().getStatus().equals("01")) {
      dialog.pay(R.id.tv_pay, orderId, "" + MoneyUtils.formatMoney(parent.activity.orderAmount), true);
    } else {
      dialog.pay(R.id.tv_pay, orderId, "" + MoneyUtils.formatMoney(parent.activity.orderAmount), false);
    }
    dialog.setPayListener(new PayDialogCallback(this, response, dialog));
  }
}
