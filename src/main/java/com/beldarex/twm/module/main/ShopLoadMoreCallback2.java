/*
 * Appends the next page of shops to the host's list when a load-more request finishes, and
 * advances the host's nowPage. Once nowPage passes initialPage, which the refresh callback fills
 * with the server's maximum page, it adds the footer view and turns off further loading.
 */
package com.beldarex.twm.module.main;

import com.beldarex.twm.bean.ShopBean;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class ShopLoadMoreCallback2 extends DialogCallback<ExResults<ShopBean>> {
    final HomeFragment host;

    ShopLoadMoreCallback2(HomeFragment host) {
        this.host = host;
    }

    @Override
    public void onError(Response<ExResults<ShopBean>> response) {
        super.onError(response);
        host.refreshLayout.finishLoadmore(false);
        host.shopListAdapter.loadMoreFail();
    }

    @Override
    public void onSuccess(Response<ExResults<ShopBean>> response) {
        ExResults<ShopBean> msgResults = response.body();
        ShopBean value = msgResults.getData();
        // Load-more state is closed before the data check, so the loading indicator stops even
        // when the body has no data.
        host.shopListAdapter.loadMoreComplete();
        host.refreshLayout.finishLoadmore();
        if (value != null) {
            host.shopListAdapter.addData(value.getShopList());
            host.nowPage++;
            // For example, with initialPage 3 and nowPage 3 before this call, the increment makes
            // 4, which is above 3, so the footer shows and loading stops.
            if (host.nowPage > host.initialPage) {
                host.shopListAdapter.addFooterView(host.footView);
                host.refreshLayout.setEnableLoadmore(false);
            }
        }
    }
}
