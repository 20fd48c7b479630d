/*
 * Handles the my-fans response for MyFansActivity. It stores the fan list on the activity, then
 * either shows the list in lvFans through a MyFansAdapter with the footer view appended, or hides
 * the list and shows the no-data view when the list is empty.
 */
package com.beldarex.twm.module.team;

import android.app.Dialog;
import android.view.View;

import com.beldarex.twm.bean.FanBean;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.module.team.adapter.MyFansAdapter;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class MyFansCallback extends DialogCallback<ExResults<FanBean>> {
  final MyFansActivity activity;

  MyFansCallback(MyFansActivity activity, Dialog loadingDialog) {
    super(loadingDialog);
    this.activity = activity;
  }

  @Override
  public void onSuccess(Response<ExResults<FanBean>> response) {
    ExResults<FanBean> results = response.body();
    activity.fans = results.getData().getMyFanslist();
    // A null list changes neither view, and activity.fans stays null.
    if (activity.fans != null) {
      if (activity.fans.size() > 0) {
        // The footer is added before setAdapter, so it sits after the last fan row.
        activity.lvFans.addFooterView(activity.footView);
        activity.lvFans.setAdapter(new MyFansAdapter(activity.fans));
      } else {
        activity.lvFans.setVisibility(View.GONE);
        activity.no_data.setVisibility(View.VISIBLE);
      }
    }
  }
}
