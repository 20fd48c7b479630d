/*
 * Receives taps on child views inside the grid that CouponShopListCallback fills, and keeps that
 * callback as owner so it can reach the popup and its coupon screen.
 */
package com.beldarex.twm.module.card_bag;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class CouponShopItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

  final CouponShopListCallback owner;

  CouponShopItemChildClickListener(
      CouponShopListCallback owner) {
    this.owner = owner;
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
  }

}
