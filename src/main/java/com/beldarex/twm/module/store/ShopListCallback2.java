/*
 * Handles one page of the shop list. On success it ends the pull-to-refresh, records the page
 * limit, advances the page counter and gives the adapter this page's shops. Once the counter
 * passes the limit, load-more is turned off and the footer is shown. On error the refresh ends as
 * failed, and both outcomes dismiss the loading indicator.
 */
package com.beldarex.twm.module.store;

import com.beldarex.twm.bean.ShopBean;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class ShopListCallback2 extends DialogCallback<ExResults<ShopBean>> {
    final OnlineStoreActivity activity;

    ShopListCallback2(OnlineStoreActivity activity) {
        this.activity	=	activity;
    }

    @Override
    public void onError(Response<ExResults<ShopBean>> response) {
        super.onError(response);
        activity.refreshLayout.finishRefresh(false);
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(Response<ExResults<ShopBean>> response) {
        activity.refreshLayout.finishRefresh();
        ShopBean	body	=	response.body().getData();
        // totalCount takes the server's maximum page number, which the page counter is compared
        // with below.
        activity.totalCount=body.getModel().getMaxpage();
        activity.page++;
        activity.shopListAdapter.setNewData(body.getShopList());
        // page goes up by one per successful load. For example, when it moves from 1 to 2
        // with maxpage 1, the footer is added.
        if (activity.page>activity.totalCount) {
            activity.refreshLayout.setEnableLoadmore(false);
            activity.shopListAdapter.addFooterView(activity.footerView);
        }
        activity.dismissLoading();
    }
}
