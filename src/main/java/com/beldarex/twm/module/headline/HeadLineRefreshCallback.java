/*
 * Handles the response to HeadLineActivity.refreshData. It replaces the list with the first page,
 * updates the banner and sets the paging state that load-more continues from.
 */
package com.beldarex.twm.module.headline;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.headLine.HeadLineBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class HeadLineRefreshCallback extends DialogCallback<ExResults<HeadLineBean>> {

  final HeadLineActivity activity;

  HeadLineRefreshCallback(HeadLineActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onError(Response<ExResults<HeadLineBean>> response) {
    super.onError(response);
    activity.refreshLayout.finishRefresh(false);
  }

  @Override
  public void onSuccess(Response<ExResults<HeadLineBean>> response) {
    HeadLineBean bean = response.body().getData();
    // The refresh animation ends on every success, including one whose body carries no data.
    activity.refreshLayout.finishRefresh();
    if (bean != null) {
      // Any end-of-list footer left from an earlier pass is removed before the page is rebuilt.
      activity.adapter.removeAllFooterView();
      activity.maxPage = bean.getModel().getMaxpage();
      // refreshData set currentPage to 1, so this makes it 2, the page that loadMoreData will
      // request next.
      activity.currentPage ++;
      activity.adapter.getData().clear();
      activity.adapter.setNewData(bean.getJournalist());
      if (bean.getBannerlist() != null) {
        activity.showBanners(bean.getBannerlist());
      }
      // With maxPage 1 the single page is already the last, so load-more is switched off at once.
      if (activity.currentPage > activity.maxPage) {
        activity.adapter.addFooterView(activity.footView);
        activity.refreshLayout.setEnableLoadmore(false);
      }
    }
  }
}
