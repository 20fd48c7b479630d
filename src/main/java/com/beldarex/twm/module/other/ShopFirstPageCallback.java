/*
 * Handles the response that replaces SearchResultActivity's shop list. On success it stores the
 * server's page count, swaps in the new shops, tags them with the current search text for
 * highlighting, advances pageIndex and ends the refresh. On error it marks load-more failed and
 * ends the refresh unsuccessfully.
 */
package com.beldarex.twm.module.other;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.other.SearchBean;
import com.beldarex.twm.utils.DialogCallback;

class ShopFirstPageCallback extends DialogCallback<ExResults<SearchBean>> {

    final SearchResultActivity activity;

    ShopFirstPageCallback(SearchResultActivity searchResultActivity) {
        this.activity = searchResultActivity;
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<ExResults<SearchBean>> response) {
        super.onError(response);
        this.activity.shopAdapter.loadMoreFail();
        this.activity.refreshLayout.finishRefresh(false);
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<ExResults<SearchBean>> response) {
        // Clearing footers first removes a no-more-data footer left from an earlier search; it is
        // added again below only when this result has no further pages.
        if (activity.shopAdapter != null) {
            activity.shopAdapter.removeAllFooterView();
        }
        ExResults<SearchBean> results = response.body();
        this.activity.itemTotal = results.getData().getModel().getMaxpage();
        this.activity.shopAdapter.getData().clear();
        this.activity.shopAdapter.setNewData(results.getData().getShopList());
        this.activity.shopAdapter.setKeyword(this.activity.searchInput.getText().toString());
        activity.pageIndex++;
        // e.g. with maxpage 2, a pageIndex of 2 becomes 3 above and exceeds the total, so the
        // no-more-data footer is shown and load-more is turned off.
        if (activity.pageIndex > activity.itemTotal) {
            this.activity.shopAdapter.addFooterView(this.activity.footView);
            this.activity.refreshLayout.setEnableLoadmore(false);
        }
        this.activity.refreshLayout.finishRefresh();
    }
}
