/*
 * Replaces the host's shop list with the page returned after a refresh. It stores the server's
 * maximum page count in initialPage and advances nowPage. If nowPage then passes that maximum, the
 * footer is shown and load-more is disabled. The refresh state is closed on success and reported
 * as failed on error.
 */
package com.beldarex.twm.module.main;

import com.beldarex.twm.bean.ShopBean;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class ShopRefreshCallback extends DialogCallback<ExResults<ShopBean>> {
    final HomeFragment host;

    ShopRefreshCallback(HomeFragment host) {
        this.host = host;
    }

    @Override
    public void onError(Response<ExResults<ShopBean>> response) {
        super.onError(response);
        host.shopListAdapter.loadMoreFail();
        host.refreshLayout.finishRefresh(false);
    }

    @Override
    public void onSuccess(Response<ExResults<ShopBean>> response) {
        if (host.shopListAdapter != null) {
            // The old footer is removed first so an earlier end-of-list footer does not stay under
            // fresh data.
            host.shopListAdapter.removeAllFooterView();

        }
        ExResults<ShopBean> msgResults = response.body();
        host.initialPage = msgResults.getData().getModel().getMaxpage();
        host.shopListAdapter.getData().clear();
        host.shopListAdapter.setNewData(msgResults.getData().getShopList());
        host.nowPage++;
        // For example, with maxpage 1 and nowPage 1 before this call, nowPage becomes 2, which is
        // above 1, so the list ends immediately.
        if (host.nowPage > host.initialPage) {
            host.shopListAdapter.addFooterView(host.footView);
            host.refreshLayout.setEnableLoadmore(false);
        }
        host.refreshLayout.finishRefresh();
    }
}
