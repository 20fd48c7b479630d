package com.beldarex.twm.module.headline;

import com.scwang.smartrefresh.layout.a.h;

/**
 * Forwards to HeadLineActivity.loadMoreData, which requests the page held in currentPage.
 */
class HeadLineLoadMoreListener implements com.scwang.smartrefresh.layout.f.b_2 {

  final HeadLineActivity activity;

  HeadLineLoadMoreListener(HeadLineActivity activity) {
    this.activity = activity;
  }

  @Override
  public void b(h refreshLayout) {
    activity.loadMoreData();
  }
}
