/*
 * Load-more callback for CateActivity's shop list. A success appends the page to shopListAdapter
 * and advances nowPage. Once nowPage passes pageFlag, load-more is turned off and footerView is
 * added. An error finishes the load-more as failed.
 */
package com.beldarex.twm.module.cate;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.cate.CateShopBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class CateShopListCallback extends DialogCallback<ExResults<CateShopBean>> {
  final CateActivity activity;

  CateShopListCallback(CateActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError(Response<ExResults<CateShopBean>> response) {
    super.onError(response);
    // nowPage is not advanced on error; only onSuccess increments it.
    this.activity.refreshLayout.finishLoadmore(false);
  }

  @Override
  public void onSuccess(Response<ExResults<CateShopBean>> response) {
    activity.refreshLayout.finishLoadmore();
    CateShopBean data = response.body().getData();
    activity.shopListAdapter.addData(data.getShopList());
    activity.nowPage++;
    // Checked after the increment. For example, with nowPage 3 and pageFlag 3, this load makes
    // nowPage 4, so the footer view is added.
    if (activity.nowPage > activity.pageFlag) {
      activity.refreshLayout.setEnableLoadmore(false);
      activity.shopListAdapter.addFooterView(activity.footerView);
    }
  }
}
