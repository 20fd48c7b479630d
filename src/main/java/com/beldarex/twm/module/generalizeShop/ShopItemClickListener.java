/*
 * Forwards every child click in the store grid to the activity's openShopDetail. It uses the shop
 * fields captured when ShopDetailCallback created it and ignores both the clicked view and its
 * position.
 */
package com.beldarex.twm.module.generalizeShop;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldarex.twm.bean.recommend.GeneralizedShopBean;

class ShopItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
  final ShopDetailCallback parent;
  final GeneralizedShopBean.OnlineShopGoodOutBean shop;

  ShopItemClickListener(ShopDetailCallback parent, GeneralizedShopBean.OnlineShopGoodOutBean shop) {
    this.parent = parent;
    this.shop = shop;
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    // The shop's build post name goes into the shop manager slot, and getMy_shop_url goes into the
    // pic slot.
    parent.activity.openShopDetail(shop.getShop_name(), shop.getShop_id(), shop.getMobile(), shop.getShopBuildPostName(), shop.getDetailedAddress(), shop.getMy_shop_url());
  }
}
