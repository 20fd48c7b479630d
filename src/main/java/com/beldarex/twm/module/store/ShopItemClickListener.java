/*
 * Opens the page for a shop tapped in the store activity's shop list. The row's ShopListBean is
 * read from the adapter by position. Its shopType picks the target screen. The shop's id, name,
 * mobile, manager, picture and address travel as bundle extras.
 */
package com.beldarex.twm.module.store;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldarex.twm.bean.ShopBean;
import com.beldarex.twm.module.generalizeShop.GeneralizeStoreActivity;

class ShopItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    final OnlineStoreActivity activity;

    ShopItemClickListener(OnlineStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        ShopBean.ShopListBean shopList = (ShopBean.ShopListBean) activity.shopListAdapter.getData().get(position);
        String shopName = shopList.getShopName();
        String shopBuildPostName = shopList.getShopBuildPostName();
        String shopId = shopList.getShopId();
        String mobile = shopList.getMobile();
        String shopPicture = shopList.getShopPicture();
        String detailedAddress = shopList.getDetailedAddress();
        String shopType = shopList.getShopType();
        Intent mIntent = null;
        Bundle mBundle = new Bundle();
        // Type "10" opens StoreActivity and "30" opens GeneralizeStoreActivity. A null shopType
        // makes this String switch throw a NullPointerException.
        switch (shopType) {
            case "10":
                mIntent = new Intent(activity, StoreActivity.class);
                break;
            case "30":
                mIntent = new Intent(activity, GeneralizeStoreActivity.class);
                break;
        }
        // The bundle is filled before the type check, so for any other type it is built and then
        // dropped unused.
        mBundle.putString("shop_id", shopId);
        mBundle.putString("shop_name", shopName);
        mBundle.putString("mobile", mobile);
        mBundle.putString("shop_manager", shopBuildPostName);
        mBundle.putString("my_shop_url", shopPicture);
        mBundle.putString("shop_address", detailedAddress);
        // no page for other shop types
        if (mIntent == null) {
            return;
        }
        mIntent.putExtras(mBundle);
        activity.startActivity(mIntent);
    }
}
