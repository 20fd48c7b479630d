/*
 * Handles the stored-value card usage log reply and stores the log list on MyValueCardDetails,
 * where ValueCardItemClickListener later reads it. A non-empty log is pushed into the screen's
 * adapter and the list is shown. An empty log hides the list and shows the no-data text instead.
 */
package com.beldarex.twm.module.card_bag;

import android.app.Dialog;
import android.view.View;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.card_bag.MyValueCardDetailsBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class ValueCardDetailsCallback extends
    DialogCallback<ExResults<MyValueCardDetailsBean>> {

  final MyValueCardDetails details;

  ValueCardDetailsCallback(
      MyValueCardDetails details,
      Dialog dialog) {
    super(dialog);
    this.details = details;
  }

  @Override
  public void onSuccess(Response<ExResults<MyValueCardDetailsBean>> response) {
    details.useLogList = response.body().getData().getStoreCardUselog();
    if (details.useLogList.size() > 0) {
      details.cardListView.setVisibility(View.VISIBLE);
      details.adapter.setData(details.useLogList);
      details.adapter.notifyDataSetChanged();
      details.noDataText.setVisibility(View.GONE);
    } else {
      details.cardListView.setVisibility(View.GONE);
      details.noDataText.setVisibility(View.VISIBLE);
    }
  }

}
