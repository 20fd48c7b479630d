/*
 * Handles the response for a further page of shops. Both load-more indicators are closed first.
 * When a body is present, the shops are appended, the keyword is reapplied and pageIndex advances;
 * once pageIndex passes itemTotal, the footer is added and load-more is disabled. On error, both
 * indicators report failure.
 */
package com.beldarex.twm.module.other;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.other.SearchBean;
import com.beldarex.twm.utils.DialogCallback;

class ShopNextPageCallback extends DialogCallback<ExResults<SearchBean>> {

    final SearchResultActivity activity;

    ShopNextPageCallback(SearchResultActivity searchResultActivity) {
        this.activity = searchResultActivity;
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<ExResults<SearchBean>> response) {
        super.onError(response);
        this.activity.refreshLayout.finishLoadmore(false);
        this.activity.shopAdapter.loadMoreFail();
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<ExResults<SearchBean>> response) {
        ExResults<SearchBean> results = response.body();
        // The indicators are stopped before the null check, so a null body still ends the loading
        // state.
        this.activity.shopAdapter.loadMoreComplete();
        this.activity.refreshLayout.finishLoadmore();
        if (results != null) {
            this.activity.shopAdapter.addData(results.getData().getShopList());
            this.activity.shopAdapter.setKeyword(this.activity.searchInput.getText().toString());
            activity.pageIndex++;
            if (activity.pageIndex > activity.itemTotal) {
                this.activity.shopAdapter.addFooterView(this.activity.footView);
                this.activity.refreshLayout.setEnableLoadmore(false);
            }
        }
    }
}
