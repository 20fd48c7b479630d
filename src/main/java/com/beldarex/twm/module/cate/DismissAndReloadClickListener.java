/*
 * On click, dismisses ValueInfoActivity's couponDialog before calling startBuyIndent, so the
 * dialog is closed when that next step starts.
 */
package com.beldarex.twm.module.cate;

import android.view.View;

class DismissAndReloadClickListener implements View.OnClickListener {
  final ValueInfoActivity activity;

  DismissAndReloadClickListener(ValueInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.couponDialog.dismiss();
    activity.startBuyIndent();
  }
}
