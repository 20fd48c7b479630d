/*
 * Lowers PlaceActivity.quantity by one and copies the new value into the count field and the
 * points display.
 */
package com.beldarex.twm.module.integral;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

class DecreaseCountListener implements View.OnClickListener {

  final PlaceActivity activity;

  DecreaseCountListener(PlaceActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // The floor is 1: at 1 or below, such as 0 from an emptied field, the count stays as it is and
    // a toast is shown.
    if (activity.quantity > 1) {
      activity.quantity--;
      activity.countEdit.setText("" + activity.quantity);
      activity.payPointsView.setText(activity.quantity + "");
    } else {
      ToastUtils.showShort("购买数量不能小于1");
    }
  }
}
