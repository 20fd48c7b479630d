/*
 * Handles the response for the first page of withdrawal records. It replaces the adapter's rows
 * with the returned list, advances the activity's page counter and, once the maximum page is
 * passed or nothing came back, shows the no-more-data footer and turns load-more off.
 */
package com.beldarex.twm.module.myMessage;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.message.MessageWithDrawBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

class WithDrawListCallback extends DialogCallback<ExResults<MessageWithDrawBean>> {

  final MessageWithDrawInfoActivity activity;

  WithDrawListCallback(MessageWithDrawInfoActivity messageWithDrawInfoActivity) {
    this.activity = messageWithDrawInfoActivity;
  }

  @Override
  public void onError(Response<ExResults<MessageWithDrawBean>> response) {
    super.onError(response);
    activity.dismissLoading();
  }

  @Override
  public void onSuccess(Response<ExResults<MessageWithDrawBean>> response) {
    ExResults<MessageWithDrawBean> results = response.body();
    // With no data object, only the loading indicator is hidden and the current rows stay as they
    // are.
    if (results.getData() == null) {
      activity.dismissLoading();
      return;
    }
    // firstPage receives the server's maximum page number, which the page check below compares
    // against.
    activity.firstPage = results.getData().getModel().getMaxpage();
    // Clearing the footers first keeps the footer from being added twice when this callback runs
    // again.
    activity.adapter.removeAllFooterView();
    activity.adapter.getData().clear();
    List<MessageWithDrawBean.MycashlistBean> mycashlist = results.getData().getMycashlist();
    if (mycashlist != null && mycashlist.size() > 0) {
      activity.adapter.setNewData(mycashlist);
      activity.nowPage += 1;
      // For example, with maxpage 1 and nowPage at 1, nowPage becomes 2, which is greater than 1,
      // so the footer appears and load-more stops.
      if (activity.nowPage > activity.firstPage) {
        activity.adapter.addFooterView(activity.footView);
        activity.refreshLayout.setEnableLoadmore(false);//是否启用上拉加载功能

      }
    } else {
      activity.adapter.setNewData(mycashlist);
      activity.adapter.addFooterView(activity.footView);
      activity.refreshLayout.setEnableLoadmore(false);//是否启用上拉加载功能

    }
    activity.dismissLoading();
  }
}
