/*
 * Opens the shop behind a tapped child view of a row in the category shop list. It reads the bean
 * at that position from the activity's adapter and gathers its display fields. It then passes them
 * to openStore for shop type "10" or to openCateShop for "20"; any other type does nothing.
 */
package com.beldarex.twm.module.main;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldarex.twm.bean.ShopBean;

class ShopItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    /** 持有外部类引用 */
    final HomeCategoryShopActivity activity;

    ShopItemClickListener(HomeCategoryShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from activity.shopAdapter rather than the adapter argument; the cast requires each
        // data item to be a ShopBean.ShopListBean.
        ShopBean.ShopListBean shopBean = (ShopBean.ShopListBean) activity.shopAdapter.getData().get(position);
        String shopName = shopBean.getShopName();
        // The logo argument comes from getShopBuildPostName, not from getShopPicture.
        String shopLogo = shopBean.getShopBuildPostName();
        String shopAddress = shopBean.getDetailedAddress();
        String shopId = shopBean.getShopId();
        String shopPhone = shopBean.getMobile();
        String shopPicture = shopBean.getShopPicture();
        String shopType = shopBean.getShopType();
        if (shopType.equals("10")) {
            // Both open calls take name, id, phone, logo, address, picture, an order that differs
            // from the order the fields are read above.
            activity.openStore(shopName,shopId,shopPhone,shopLogo,shopAddress,shopPicture);
        } else if (shopType.equals("20")) {
            activity.openCateShop(shopName,shopId,shopPhone,shopLogo,shopAddress,shopPicture);
        }
    }
}
