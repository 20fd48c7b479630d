/*
 * Click handler that dismisses ValueInfoActivity's couponDialog and changes nothing else.
 */
package com.beldarex.twm.module.cate;

import android.view.View;

class CloseValueDialogListener implements View.OnClickListener {
  final ValueInfoActivity activity;

  CloseValueDialogListener(ValueInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.couponDialog.dismiss();
  }
}
