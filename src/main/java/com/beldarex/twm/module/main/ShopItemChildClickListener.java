/*
 * Opens a shop screen when a child view in a home shop row is tapped. The shop at that position is
 * read from the fragment's shopListAdapter, and its type picks which screen opens.
 */
package com.beldarex.twm.module.main;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldarex.twm.bean.ShopBean;

import java.util.List;

class ShopItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final HomeFragment host;

    ShopItemChildClickListener(HomeFragment host) {
        this.host = host;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from host.shopListAdapter, not from the adapter argument, so the position must
        // index into that adapter's data.
        List<ShopBean.ShopListBean> list = host.shopListAdapter.getData();
        ShopBean.ShopListBean shopListBean = list.get(position);
        String shopName = shopListBean.getShopName();
        String shopManager = shopListBean.getShopBuildPostName();
        String shopAddress = shopListBean.getDetailedAddress();
        String shopId = shopListBean.getShopId();
        String mobile = shopListBean.getMobile();
        String shopPic = shopListBean.getShopPicture();
        String capacity = shopListBean.getShopType();
        // Shop type "10" calls openStore and "20" calls openCateShop, each with the shop picture
        // as the last argument. Any other type does nothing.
        if (capacity.equals("10")) {
            host.openStore(shopName, shopId, mobile, shopManager, shopAddress, shopPic);
        } else if (capacity.equals("20")) {
            host.openCateShop(shopName, shopId, mobile, shopManager, shopAddress, shopPic);
        }
    }
}
