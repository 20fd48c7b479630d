/*
 * Copies the shop name, mobile and address from the first shopinfo entry into
 * AddGeneralizeGoodsActivity's fields. It then shows the name and either the address or a
 * placeholder. The mobile is stored but not displayed here.
 */
package com.beldarex.twm.module.manageShop;

import com.beldarex.twm.bean.ShopInfo;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class ShopInfoCallback extends DialogCallback<ExResults<ShopInfo>> {
    final AddGeneralizeGoodsActivity activity;

    ShopInfoCallback(AddGeneralizeGoodsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<ExResults<ShopInfo>> response) {
        ShopInfo shopInfo = response.body().getData();
        // Only the first entry is read; an empty shopinfo list leaves the screen as it is.
        if (shopInfo.getShopinfo().isEmpty()) {
            return;
        }
        ShopInfo.ShopinfoBean shopinfoBean = shopInfo.getShopinfo().get(0);
        activity.shopName = shopinfoBean.getShop_name();
        activity.shopMobile = shopinfoBean.getMobile();
        activity.shopAddress = shopinfoBean.getDetailed_address();

        activity.shopNameText.setText(activity.shopName);
        // Both null and "" get the placeholder text, while an address of only spaces is shown as
        // it is.
        if (activity.shopAddress == null || "".equals(activity.shopAddress)) {
            activity.addressText.setText("暂无地址");
        } else {
            activity.addressText.setText(activity.shopAddress);
        }
    }
}
