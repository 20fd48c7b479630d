/*
 * Handles a tap on a coupon detail row. Unless that row's applicable_commodity value equals the
 * string "0", it posts the coupon id and the row's shop id to the applicable-commodity query,
 * shows a loading dialog made by the details screen, and hands the reply to
 * CouponShopListCallback. That callback keeps this listener as its parent so it can reach the same
 * details screen.
 */
package com.beldarex.twm.module.card_bag;

import android.view.View;
import android.widget.AdapterView;

import com.welbevia.base.http.HttpUtils;
import com.lzy.okgo.model.HttpParams;

class CouponItemClickListener implements AdapterView.OnItemClickListener {

  final MyCouponDetails details;

  CouponItemClickListener(MyCouponDetails details) {
    this.details = details;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    if (!details.detailList.get(position).getApplicable_commodity().equals("0")) {
      HttpParams params = new HttpParams();
      params.put("coupon_id", details.couponId);
      params.put("shop_id", details.detailList.get(position).getShop_id());
      HttpUtils.post(this,
          "http://api.cardshop.example/web/StoredCardController_4M"
              + "/queryApplicableCommodity.action", params,
          new CouponShopListCallback(this, details.createLoadingDialog(true)));
    }

  }

}
