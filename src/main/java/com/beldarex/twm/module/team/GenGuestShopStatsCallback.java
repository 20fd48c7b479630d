/*
 * Follows the same flow as the fan-statistics callback but reads the shop counts. On success it
 * builds five count headers from the statistics block and moves the five period lists into
 * GenGuestShopActivity, then calls setClickListeners. Errors go straight to DialogCallback, which
 * was given the loading dialog.
 */
package com.beldarex.twm.module.team;

import android.app.Dialog;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.fan.FanShopBean;
import com.beldarex.twm.bean.fan.GroupBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class GenGuestShopStatsCallback extends DialogCallback<ExResults<FanShopBean>> {
  final GenGuestShopActivity activity;

  GenGuestShopStatsCallback(GenGuestShopActivity activity, Dialog loadingDialog) {
    super(loadingDialog);
    this.activity = activity;
  }

  @Override
  public void onError(Response<ExResults<FanShopBean>> response) {
    super.onError(response);
  }

  @Override
  public void onSuccess(Response<ExResults<FanShopBean>> response) {
    FanShopBean fansBean = response.body().getData();
    // Headers follow the fixed order all, today, yesterday, this week, last week and line up with
    // level0Shops to level4Shops. A shop count of 3 gives 全部(3个). Each success appends to groups
    // rather than replacing its contents.
    activity.groups.add(new GroupBean("全部(" + fansBean.getStatisticsDatebean().getAll_shop_num() + "个)"));
    activity.groups.add(new GroupBean("今天(" + fansBean.getStatisticsDatebean().getToday_shop_num() + "个)"));
    activity.groups.add(new GroupBean("昨天(" + fansBean.getStatisticsDatebean().getDay_shop_num() + "个)"));
    activity.groups.add(new GroupBean("本周(" + fansBean.getStatisticsDatebean().getThis_week_shop_num() + "个)"));
    activity.groups.add(new GroupBean("上周(" + fansBean.getStatisticsDatebean().getLast_shop_week_num() + "个)"));

    activity.level0Shops = fansBean.getAllList();
    activity.level1Shops = fansBean.getTodayList();
    activity.level2Shops = fansBean.getDayList();
    activity.level3Shops = fansBean.getThisWeekList();
    activity.level4Shops = fansBean.getLastWeekList();
    // Called only after the headers and all five lists have been assigned.
    activity.setClickListeners();
  }
}
