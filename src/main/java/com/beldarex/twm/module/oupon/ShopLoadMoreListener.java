/*
 * Requests the next page of shops when the refresh layout asks for more. Paging state and the
 * request itself live in the activity's loadShopPage.
 */
package com.beldarex.twm.module.oupon;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

class ShopLoadMoreListener implements OnLoadmoreListener {
    final ChooseShopActivity activity;

    ShopLoadMoreListener(ChooseShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        activity.loadShopPage();
    }
}
