/*
 * Passes the pull-to-refresh gesture on to HeadLineActivity.refreshData, which restarts paging
 * from the first page.
 */
package com.beldarex.twm.module.headline;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class HeadLineRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {

  final HeadLineActivity activity;

  HeadLineRefreshListener(HeadLineActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    activity.refreshData();
  }
}
