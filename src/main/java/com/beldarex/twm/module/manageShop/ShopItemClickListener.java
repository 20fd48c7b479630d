/*
 * Opens the page for a tapped shop according to its shop_type. "10" and "20" open
 * ShopDetailActivity with that type as the flag, and "30" opens GeneralizeShopDetailActivity. Any
 * other type does nothing. The list position is passed along.
 */
package com.beldarex.twm.module.manageShop;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldarex.twm.bean.ShopList;

import java.util.List;

class ShopItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final ManagerShopActivity activity;

    ShopItemClickListener(ManagerShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<ShopList.ShopListBean> shopBeans = adapter.getData();
        String shopType = shopBeans.get(position).getShop_type();
        // shop_type must be non-null, because a switch on a null String throws a
        // NullPointerException.
        switch (shopType) {
            case "10":
                activity.openShopPageWithFlag(ShopDetailActivity.class, position, "10");
                break;
            case "20":
                activity.openShopPageWithFlag(ShopDetailActivity.class, position, "20");
                break;
            case "30":
                activity.openShopPage(GeneralizeShopDetailActivity.class, position);
                break;
            default:
                break;
        }
    }
}
