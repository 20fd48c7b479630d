package com.beldarex.twm.module.cate;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldarex.twm.bean.cate.CateShopCategoryBean;

class CateCategoryShopClickListener implements BaseQuickAdapter.OnItemChildClickListener {
  final CateCategoryShopActivity activity;

  CateCategoryShopClickListener(CateCategoryShopActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    // Taps are ignored while shopList is null, for example before CateCategoryShopCallback has filled
    // it.
    if (activity.shopList == null) {
      return;
    }
    // Pictures go under "pic" and the detailed address under "shop_address". position matches
    // shopList because the adapter holds exactly that list.
    Intent intent = new Intent(activity, CateShopActivity.class);
    intent.putExtra("pic", ((CateShopCategoryBean.ShopListBean) activity.shopList.get(position)).getPictures());
    intent.putExtra("shopName", ((CateShopCategoryBean.ShopListBean) activity.shopList.get(position)).getShopName());
    intent.putExtra("mobile", ((CateShopCategoryBean.ShopListBean) activity.shopList.get(position)).getMobile());
    intent.putExtra("shop_address", ((CateShopCategoryBean.ShopListBean) activity.shopList.get(position)).getDetailedAddress());
    intent.putExtra("shop_id", ((CateShopCategoryBean.ShopListBean) activity.shopList.get(position)).getShopId());
    activity.startActivity(intent);
  }
}
