/*
 * Routes a tap on a shop row by shop type: "10" goes to openStore and "20" goes to openCateShop,
 * each given the shop's name, id, phone, building name, address and picture. Any other type is
 * ignored.
 */
package com.beldarex.twm.module.other;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldarex.twm.bean.other.SearchBean;

class ShopItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    final SearchResultActivity activity;

    ShopItemChildClickListener(SearchResultActivity searchResultActivity) {
        this.activity = searchResultActivity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The position indexes the adapter's current data, so it must match the list as displayed.
        SearchBean.ShopListBean shopListBean = (SearchBean.ShopListBean) activity.shopAdapter.getData().get(i);
        String shopName = shopListBean.getShopName();
        String shopBuildPostName = shopListBean.getShopBuildPostName();
        String detailedAddress = shopListBean.getDetailedAddress();
        String shopId = shopListBean.getShopId();
        String mobile = shopListBean.getMobile();
        String shopPicture = shopListBean.getShopPicture();
        String shopType = shopListBean.getShopType();
        // The same type codes pick the row icon in SearchShopListAdapter.
        if (shopType.equals("10")) {
            this.activity.openStore(shopName, shopId, mobile, shopBuildPostName, detailedAddress, shopPicture);
        } else if (shopType.equals("20")) {
            this.activity.openCateShop(shopName, shopId, mobile, shopBuildPostName, detailedAddress, shopPicture);
        }
    }
}
