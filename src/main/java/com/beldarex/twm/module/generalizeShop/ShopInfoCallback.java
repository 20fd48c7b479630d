/*
 * Fills the shop header from the shop-info response. This request is sent only when initData has a
 * shop id. Only the first record is used, and an empty record list leaves the header views
 * untouched.
 */
package com.beldarex.twm.module.generalizeShop;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableTypeRequest;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.ShopInfo;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.utils.DialogCallback;

import java.util.List;

class ShopInfoCallback extends DialogCallback<ExResults<ShopInfo>> {
  final GeneralizeStoreActivity activity;

  ShopInfoCallback(GeneralizeStoreActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(com.lzy.okgo.model.Response<ExResults<ShopInfo>> response) {
    ShopInfo shopInfo = response.body().getData();
    List<ShopInfo.ShopinfoBean> data = shopInfo.getShopinfo();
    // On an empty list nothing is written, so manner, address, logo and phone keep whatever the
    // layout gave them.
    if (data.isEmpty()) {
      return;
    }
    ShopInfo.ShopinfoBean bean = data.get(0);
    //经营
    activity.tvShopManner.setText("" + bean.getShop_manager());
    //地址
    if (TextUtils.isEmpty(bean.getDetailedAddress())) {
      // Used when the detailed address is null or empty, matching the extras path in initData.
      activity.tvShopAddress.setText("暂无地址");
    } else {
      activity.tvShopAddress.setText(bean.getDetailedAddress());
    }

    //商店图片
    if (!TextUtils.isEmpty(bean.getShopLogo())) {
      // Glide is bound to the activity and shows ic_shop_image while the logo loads.
      DrawableTypeRequest requestBuilder = Glide.with(activity).load(bean.getShopLogo());
      requestBuilder.placeholder(R.drawable.ic_shop_image);
      requestBuilder.into(activity.ivMyShopUrl);
    } else {
      activity.ivMyShopUrl.setImageResource(R.drawable.ic_shop_image);
    }
    //联系电话
    activity.tvMobile.setText("" + bean.getMobile());
  }
}
