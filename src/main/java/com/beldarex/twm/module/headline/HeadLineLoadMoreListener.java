/*
 * Passes the refresh layout's load-more gesture on to HeadLineActivity.loadMoreData, which
 * requests the page held in currentPage.
 */
package com.beldarex.twm.module.headline;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class HeadLineLoadMoreListener implements com.scwang.smartrefresh.layout.listener.OnLoadmoreListener {

  final HeadLineActivity activity;

  HeadLineLoadMoreListener(HeadLineActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadmore(RefreshLayout refreshLayout) {
    activity.loadMoreData();
  }
}
