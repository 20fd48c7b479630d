/*
 * Handles a load-more response for the withdrawal list. It appends the returned records, advances
 * the page counter and ends paging once the counter passes the maximum page the first-page
 * callback stored in firstPage.
 */
package com.beldarex.twm.module.myMessage;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.message.MessageWithDrawBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class WithDrawLoadMoreCallback extends DialogCallback<ExResults<MessageWithDrawBean>> {

  final MessageWithDrawInfoActivity activity;

  WithDrawLoadMoreCallback(MessageWithDrawInfoActivity messageWithDrawInfoActivity) {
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
    MessageWithDrawBean messageWithDrawBean = results.getData();
    // The load-more state is finished before the data is checked, so the spinner also stops when
    // the body carries no list.
    activity.adapter.loadMoreComplete();
    activity.refreshLayout.finishLoadmore();//结束上拉加载
    if (messageWithDrawBean != null && messageWithDrawBean.getMycashlist() != null) {
      activity.adapter.addData(messageWithDrawBean.getMycashlist());
      activity.nowPage += 1;
      // For example, with firstPage 3, appending page 3 moves nowPage to 4, so the footer is added
      // and load-more is disabled.
      if (activity.nowPage > activity.firstPage) {
        activity.adapter.addFooterView(activity.footView);
        activity.refreshLayout.setEnableLoadmore(false);//是否启用上拉加载功能

      }
    }
    activity.dismissLoading();
  }
}
