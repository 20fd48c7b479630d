package com.beldarex.twm.module.cate;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.cate.CateShopCategoryBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class CateCategoryShopCallback extends DialogCallback<ExResults<CateShopCategoryBean>> {
  final CateCategoryShopActivity activity;

  CateCategoryShopCallback(CateCategoryShopActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onError(Response<ExResults<CateShopCategoryBean>> response) {
    super.onError(response);
    activity.refreshLayout.finishRefresh(false);
  }

  @Override
  public void onSuccess(Response<ExResults<CateShopCategoryBean>> response) {
    CateShopCategoryBean data = response.body().getData();
    // Clearing first makes each load replace the list instead of appending, which keeps adapter
    // positions equal to indices in shopList.
    activity.shopAdapter.getData().clear();
    activity.shopList = data.getShopList();
    activity.shopAdapter.addData(activity.shopList);
    activity.refreshLayout.finishRefresh();
  }
}
