/*
 * Sends any child-view click in an adapter row to StoreInfoActivity.fetchShopGoods, passing the
 * adapter and the clicked position unchanged.
 */
package com.beldarex.twm.module.store;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class StoreItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final StoreInfoActivity activity;

    StoreItemChildClickListener(StoreInfoActivity act) {
        this.activity = act;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        activity.fetchShopGoods(adapter, position);
    }
}
