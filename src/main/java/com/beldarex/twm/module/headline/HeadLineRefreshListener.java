package com.beldarex.twm.module.headline;

import com.scwang.smartrefresh.layout.a.h;

/**
 * Forwards to HeadLineActivity.refreshData, which reloads from page 1.
 */
class HeadLineRefreshListener implements com.scwang.smartrefresh.layout.f.d_2 {

  final HeadLineActivity activity;

  HeadLineRefreshListener(HeadLineActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(h refreshLayout) {
    activity.refreshData();
  }
}
