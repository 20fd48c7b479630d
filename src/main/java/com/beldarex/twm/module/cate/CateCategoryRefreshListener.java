/*
 * Forwards each pull-to-refresh gesture to CateCategoryShopActivity.loadShops; the refreshLayout
 * argument passed to onRefresh is ignored.
 */
package com.beldarex.twm.module.cate;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class CateCategoryRefreshListener implements OnRefreshListener {
  final CateCategoryShopActivity activity;

  CateCategoryRefreshListener(CateCategoryShopActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    activity.loadShops();
  }
}
