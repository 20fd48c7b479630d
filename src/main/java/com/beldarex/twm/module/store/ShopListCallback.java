/*
 * Handles one page of the shop list for the store activity. On success it ends the load-more
 * state, appends the shops to the adapter and advances the page counter. On error it ends
 * load-more marked as failed.
 */
package com.beldarex.twm.module.store;

import com.beldarex.twm.bean.ShopBean;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class ShopListCallback extends DialogCallback<ExResults<ShopBean>> {

    final OnlineStoreActivity activity;

    ShopListCallback(OnlineStoreActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onError(Response<ExResults<ShopBean>> response) {
        super.onError(response);
        activity.refreshLayout.finishLoadmore(false);
    }

    @Override
    public void onSuccess(Response<ExResults<ShopBean>> response) {
        // This runs before the null check, so a response without data still stops the spinner but
        // does not advance the page.
        activity.refreshLayout.finishLoadmore();
        ShopBean shopBeanData = response.body().getData();
        if (shopBeanData != null) {
            activity.shopListAdapter.addData(shopBeanData.getShopList());
            // For example, with totalCount 3, the response that moves page from 3 to 4 disables
            // load more and adds the footer.
            activity.page++;
            // past the last page: stop loading more and show the footer
            if (activity.page > activity.totalCount) {
                activity.refreshLayout.setEnableLoadmore(false);
                activity.shopListAdapter.addFooterView(activity.footerView);
            }
        }
    }
}
