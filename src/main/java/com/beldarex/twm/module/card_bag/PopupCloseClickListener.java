/*
 * Closes the applicable-commodity popup by dismissing the PopupHelper stored on the coupon screen,
 * which it reaches through the owning callback.
 */
package com.beldarex.twm.module.card_bag;

import android.view.View;

class PopupCloseClickListener implements View.OnClickListener {

  final CouponShopListCallback owner;

  PopupCloseClickListener(
      CouponShopListCallback owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    owner.parent.details.helper.dismiss();
  }

}
