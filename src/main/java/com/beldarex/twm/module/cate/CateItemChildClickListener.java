/*
 * Opens a shop's page when a child view in a row of the category shop list is tapped.
 */
package com.beldarex.twm.module.cate;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 商店List条目的点击事件
 */
class CateItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    private final CateActivity activity;

    CateItemChildClickListener(CateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row's shop is looked up by adapter position in shopListAdapter.shopList, and its
        // name, id, mobile, name again, detailed address and picture are passed in that order. For
        // example, a tap on position 2 sends the third shop's fields.
        activity.openShopActivity(
                activity.shopListAdapter.shopList.get(position).getShopName(),
                activity.shopListAdapter.shopList.get(position).getShopId(),
                activity.shopListAdapter.shopList.get(position).getMobile(),
                activity.shopListAdapter.shopList.get(position).getShopName(),
                activity.shopListAdapter.shopList.get(position).getDetailedAddress(),
                activity.shopListAdapter.shopList.get(position).getShopPicture());
    }
}
