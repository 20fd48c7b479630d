/*
 * Fills the store banner with the address of each show picture from the response, keeping their
 * order. When the response has no pictures, the banner shows the single built-in default drawable
 * instead.
 */
package com.beldarex.twm.module.generalizeShop;

import com.beldarex.twm.R;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.store.ShopGoodsBean;
import com.beldarex.twm.utils.DialogCallback;

import java.util.ArrayList;
import java.util.List;

class ShopGoodsCallback extends DialogCallback<ExResults<ShopGoodsBean>> {
  final GeneralizeStoreActivity activity;

  ShopGoodsCallback(GeneralizeStoreActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(com.lzy.okgo.model.Response<ExResults<ShopGoodsBean>> response) {
    ShopGoodsBean bean = response.body().getData();
    List<String> images = new ArrayList<>();
    // Expects getShow_pics to return a list, since size() is called on it with no null check; an
    // empty list leads to the default image.
    for (int i = 0; i < bean.getShow_pics().size(); i++) {
      images.add(bean.getShow_pics().get(i).getAddress());
    }
    if (images.size() > 0) {
      //设置banner加载图片
      activity.flb_store.setImagesUrl(images);
      // The indicator points are hidden only when URLs are shown; the default-image branch leaves
      // them as they are.
      activity.flb_store.setPointsIsVisible(false);
    } else {
      List<Integer> images1 = new ArrayList<>();
      images1.add(R.drawable.ic_banner_default);
      activity.flb_store.setImages(images1);
    }
  }
}
