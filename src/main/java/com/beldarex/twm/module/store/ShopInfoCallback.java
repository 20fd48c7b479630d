/*
 * Fills StoreActivity's shop header from the first shop entry in the response. It sets the
 * manager, address, logo and mobile. The address falls back to a placeholder text, and the logo
 * falls back to a default drawable.
 */
package com.beldarex.twm.module.store;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.ShopInfo;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class ShopInfoCallback extends DialogCallback<ExResults<ShopInfo>> {

    final StoreActivity activity;

    ShopInfoCallback(StoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<ExResults<ShopInfo>> response) {
        ShopInfo shopInfo = response.body().getData();
        // With no entries, the header views keep their current contents.
        if (shopInfo.getShopinfo().isEmpty()) {
            return;
        }
        ShopInfo.ShopinfoBean mShopinfoBean = shopInfo.getShopinfo().get(0);
        // Appending "" shows a null manager as the text "null".
        activity.tvShopManner.setText(mShopinfoBean.getShop_manager() + "");
        if (TextUtils.isEmpty(mShopinfoBean.getDetailedAddress())) {
            activity.tvShopAddress.setText("暂无地址");
        } else {
            activity.tvShopAddress.setText(mShopinfoBean.getDetailedAddress());
        }

        // A non-empty logo URL is loaded with Glide, showing the default shop image until it
        // arrives. Otherwise, that image is set directly.
        if (!TextUtils.isEmpty(mShopinfoBean.getShopLogo())) {
            com.bumptech.glide.DrawableTypeRequest load = Glide.with(activity).load(mShopinfoBean.getShopLogo());
            load.placeholder(R.drawable.ic_shop_image);
            load.into(activity.ivMyShopUrl);
        } else {
            activity.ivMyShopUrl.setImageResource(R.drawable.ic_shop_image);
        }
        activity.tvMobile.setText(mShopinfoBean.getMobile() + "");
    }
}
