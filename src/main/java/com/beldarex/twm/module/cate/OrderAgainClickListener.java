/*
 * Pays again from the dialog shown in PayDialogCallback.onSuccess. It dismisses that dialog and
 * calls pay on the same PayHelper2 for the same order id, with the last argument chosen from the
 * earlier status response.
 */
package com.beldarex.twm.module.cate;

import android.view.View;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.store.IsCardPayBean;
import com.beldarex.twm.view.ActionDialog;

class OrderAgainClickListener implements View.OnClickListener {
  final PayDialogCallback parent;
  final ActionDialog dialog;

  OrderAgainClickListener(PayDialogCallback parent, ActionDialog dialog) {
    this.parent = parent;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
    // Status "01" passes true as the last pay argument and any other status passes false, the same
    // choice PayStatusCallback makes.
    if (((ExResults<IsCardPayBean>) parent.response.body()).getData().getStatus().equals("01")) {
      parent.dialog.pay(R.id.tv_pay, parent.parent.orderId, parent.parent.parent.activity.orderAmount + "", true);
    } else {
      parent.dialog.pay(R.id.tv_pay, parent.parent.orderId, parent.parent.parent.activity.orderAmount + "", false);
    }
  }
}
