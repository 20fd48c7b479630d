/*
 * Handles the response to a load-more request for HeadLineActivity. It appends the returned
 * headlines, advances the activity's page counter and ends the load-more animation.
 */
package com.beldarex.twm.module.headline;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.headLine.HeadLineBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class HeadLineLoadMoreCallback extends DialogCallback<ExResults<HeadLineBean>> {

  final HeadLineActivity activity;

  HeadLineLoadMoreCallback(HeadLineActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onError(Response<ExResults<HeadLineBean>> response) {
    super.onError(response);
    // Passing false ends the load-more state as failed, so the user can pull again.
    activity.refreshLayout.finishLoadmore(false);
  }

  @Override
  public void onSuccess(Response<ExResults<HeadLineBean>> response) {
    HeadLineBean bean = response.body().getData();
    if (bean != null) {
      // Stored before the last-page check below, so that check compares against the value just
      // reported.
      activity.maxPage = bean.getModel().getMaxpage();
      activity.currentPage ++;
      // append the next page to the loaded items
      if (bean.getJournalist() != null) {
        activity.adapter.addData(bean.getJournalist());
      }
      activity.refreshLayout.finishLoadmore();
      // Example: with maxPage 3, loading page 3 leaves currentPage at 4, so no further pages are
      // offered.
      if (activity.currentPage > activity.maxPage) {
        activity.adapter.addFooterView(activity.footView);
        activity.refreshLayout.setEnableLoadmore(false);
      }
    } else {
      // A body without data also ends load-more as failed, and the page counter stays where it
      // was.
      activity.refreshLayout.finishLoadmore(false);
    }
  }
}
