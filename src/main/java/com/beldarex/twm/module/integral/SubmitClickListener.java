/*
 * Checks PlaceActivity's entry before calling participate with the intent's "id" extra and the
 * points shown.
 */
package com.beldarex.twm.module.integral;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

class SubmitClickListener implements View.OnClickListener {

  final PlaceActivity activity;

  SubmitClickListener(PlaceActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // Disabled first so that repeated taps cannot submit twice. Each failed check below makes the
    // button clickable again, while an entry that passes leaves it disabled.
    activity.enterButton.setClickable(false);
    if (activity.shippingAddressId == null || activity.shippingAddressId.length() == 0) {
      ToastUtils.showShort("请添加收货地址");
      activity.enterButton.setClickable(true);
      return;
    }

    if (activity.quantity == 0) {
      ToastUtils.showShort("请输入参与的积分数量");
      activity.enterButton.setClickable(true);
      return;
    }

    // Example: with 50.00 points available, an entry of 60 is rejected here, before the stock
    // check.
    if (activity.quantity > Double.parseDouble(activity.haveView.getText().toString())) {
      ToastUtils.showShort("投入积分数量超出可用数量");
      activity.enterButton.setClickable(true);
      return;
    }

    if (activity.quantity > activity.stock) {
      ToastUtils.showShort("投入积分数量超出剩余数量");
      activity.enterButton.setClickable(true);
      return;
    }
    activity.participate(activity.getIntent().getStringExtra("id"), activity.payPointsView.getText().toString());
  }
}
