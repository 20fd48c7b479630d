/*
 * Leaves checkout for the order list: it reaches CateBuyValueIndentActivity through
 * PayDialogCallback, PayStatusCallback and CreateOrderCallback, starts OrderActivity, then
 * finishes the checkout screen so Back does not return to it.
 */
package com.beldarex.twm.module.cate;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.beldarex.twm.module.myOrder.OrderActivity;

class OpenOrderClickListener implements View.OnClickListener {
  final PayDialogCallback parent;

  OpenOrderClickListener(PayDialogCallback parent) {
    this.parent = parent;
  }

  @Override
  public void onClick(View v) {
    Activity activity = parent.parent.parent.activity;
    activity.startActivity(new Intent(activity, OrderActivity.class));
    parent.parent.parent.activity.finish();
  }
}
