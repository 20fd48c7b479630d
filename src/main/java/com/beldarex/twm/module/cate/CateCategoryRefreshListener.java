package com.beldarex.twm.module.cate;

import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.f.d_2;

class CateCategoryRefreshListener implements d_2 {
  final CateCategoryShopActivity activity;

  CateCategoryRefreshListener(CateCategoryShopActivity activity) {
    this.activity = activity;
  }

  /**
   * Each pull calls loadShops, whose callback replaces the whole list.
   */
  @Override
  public void a(h refreshLayout) {
    activity.loadShops();
  }
}
