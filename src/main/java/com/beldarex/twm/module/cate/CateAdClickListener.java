/*
 * Opens the shop screen for the first ad entry in the list on any click, passing that
 * AdDatasBean's name, id, mobile, an empty string, address and picture to
 * CateActivity.openShopActivity.
 */
package com.beldarex.twm.module.cate;

import android.view.View;

import com.beldarex.twm.bean.cate.CateShopBean;

import java.util.List;

class CateAdClickListener implements View.OnClickListener {
  final CateActivity activity;
  final List list;

  CateAdClickListener(CateActivity activity, List list) {
    this.activity = activity;
    this.list = list;
  }

  @Override
  public void onClick(View view) {
    // Only index 0 is read, so the list must hold at least one AdDatasBean.
    CateShopBean.AdDatasBean mData = (CateShopBean.AdDatasBean) list.get(0);
    activity.openShopActivity(mData.getShopName(),
            mData.getShop_id(),
            mData.getMobile(),
            "",
            mData.getShop_address(),
            mData.getPic());
  }
}
