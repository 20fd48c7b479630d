/*
 * Receives the response to a next-page shop request. On success it appends that page's shops and
 * advances currentPage. Once currentPage passes the max page in selectedIndex, it adds the
 * no-more-data footer and disables load-more. On error it ends the load-more as failed.
 */
package com.beldarex.twm.module.oupon;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.other.SearchBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class ShopLoadMoreCallback extends DialogCallback<ExResults<SearchBean>> {
    final ChooseShopActivity activity;

    ShopLoadMoreCallback(ChooseShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Response<ExResults<SearchBean>> response) {
        super.onError(response);
        activity.refreshLayout.finishLoadmore(false);
        activity.searchShopAdapter.loadMoreFail();
    }

    @Override
    public void onSuccess(Response<ExResults<SearchBean>> response) {
        activity.dismissLoading();
        ExResults<SearchBean> results = response.body();
        activity.searchShopAdapter.loadMoreComplete();
        activity.refreshLayout.finishLoadmore();
        // With a null body, the load-more indicators above still end, but the data and the page
        // count stay unchanged.
        if (results != null) {
            activity.searchShopAdapter.addData(results.getData().getShopList());
            activity.searchShopAdapter.setKeyword(activity.searchEditText.getText().toString());
            activity.currentPage++;
            // Example: with selectedIndex 3 and currentPage 3 before this page, the counter
            // becomes 4, which exceeds 3, so further loading stops.
            if (activity.currentPage > activity.selectedIndex) {
                activity.searchShopAdapter.addFooterView(activity.noMoreDataFooter);
                activity.refreshLayout.setEnableLoadmore(false);//设置 Footer 是否为全部加载状态
            }
        }
    }
}
