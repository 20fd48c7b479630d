/*
 * Applies a type chosen from the popup list: it closes the popup, shows the type, stores it as the
 * remark filter and reloads the shop-balance detail.
 */
package com.beldarex.twm.module.accountDetail;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ShopBalanceItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    final ShopBalanceDetailActivity activity;

    ShopBalanceItemClickListener(ShopBalanceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        activity.popup.dismiss();
        // position indexes typeList, so the popup's items must follow typeList's order.
        activity.typeText.setText(activity.typeList.get(position));
        activity.remark = activity.typeList.get(position);
        activity.loadShopBalanceDetail();
    }
}
