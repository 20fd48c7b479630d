/*
 * Opens a shop from CateActivity's shop list: the tapped row's position selects an AdDataInfBean,
 * and its name, id, mobile, address and picture go to openShopActivity with an empty fourth
 * argument.
 */
package com.beldarex.twm.module.cate;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldarex.twm.bean.cate.CateShopBean;

import java.util.List;

class CateShopItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
  final CateActivity activity;
  final List list;

  CateShopItemClickListener(CateActivity activity, List list) {
    this.activity = activity;
    this.list = list;
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    // Entries here are AdDataInfBean rather than the AdDatasBean used by the ad and banner
    // listeners, and position is read straight into list, so list must follow the adapter's row
    // order.
    CateShopBean.AdDataInfBean mData =
            (CateShopBean.AdDataInfBean) list.get(position);
    activity.openShopActivity(mData.getShopName(),
            mData.getShop_id(),
            mData.getMobile(),
            "",
            mData.getShop_address(),
            mData.getPic());
  }
}
