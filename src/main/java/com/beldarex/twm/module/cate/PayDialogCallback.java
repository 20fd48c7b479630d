/*
 * Receives PayHelper2's result for the order created by CreateOrderCallback and checked by
 * PayStatusCallback, reaching CateBuyValueIndentActivity through parent.parent.activity. Each
 * outcome builds a different ActionDialog type and attaches this package's click listeners to it.
 * Those listeners read back response, dialog and the parent chain.
 */
package com.beldarex.twm.module.cate;

import com.beldarex.twm.R;
import com.beldarex.twm.app.CartManager;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.store.IsCardPayBean;
import com.beldarex.twm.utils.PayHelper2;
import com.beldarex.twm.view.ActionDialog;
import com.lzy.okgo.model.Response;

/**
 * Handles the PayHelper2 outcome. Both paths end by hiding loading and re-enabling payView so paying
 * can be tried again.
 */
class PayDialogCallback implements PayHelper2.PayCallback {
  final PayStatusCallback parent;
  /**
   * The status response is kept so OrderAgainClickListener can repeat the same last pay argument.
   */
  final Response<ExResults<IsCardPayBean>> response;
  /**
   * The PayHelper2 that reported the result is kept so a retry from OrderAgainClickListener calls
   * pay on it again rather than on a new helper.
   */
  final PayHelper2 dialog;

  PayDialogCallback(PayStatusCallback parent, Response<ExResults<IsCardPayBean>> response, PayHelper2 dialog) {
    this.parent = parent;
    this.response = response;
    this.dialog = dialog;
  }

  @Override
  public void onSuccess() {
    // This path offers tv_order_again, which pays again through OrderAgainClickListener, and
    // tv_cancel, which only dismisses the dialog.
    ActionDialog dialog = new ActionDialog(this.parent.parent.activity, 7);
    dialog.setClickListenerById(R.id.tv_order_again, new OrderAgainClickListener(this, dialog));
    dialog.setClickListenerById(R.id.tv_cancel, new DialogDismissClickListener(this, dialog));
    dialog.show();
    this.parent.parent.activity.dismissLoading();
    this.parent.parent.activity.payView.setEnabled(true);
  }

  @Override
  public void onFailure() {
    // This path empties the cart before showing a dialog whose tv_complete opens the order list
    // and finishes the checkout screen.
    CartManager.getInstance().clear();
    ActionDialog dialog = new ActionDialog(this.parent.parent.activity, 6);
    dialog.setClickListenerById(R.id.tv_complete, new OpenOrderClickListener(this));
    dialog.show();
    this.parent.parent.activity.dismissLoading();
    this.parent.parent.activity.payView.setEnabled(true);
  }
}
