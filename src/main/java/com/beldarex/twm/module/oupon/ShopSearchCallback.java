/*
 * Receives the response to a fresh shop search. On success it replaces the adapter's shops, stores
 * the response's max page in selectedIndex and advances currentPage. When currentPage passes that
 * bound, it adds the no-more-data footer and disables load-more. Both outcomes end the refresh,
 * the error path as failed.
 */
package com.beldarex.twm.module.oupon;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.other.SearchBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class ShopSearchCallback extends DialogCallback<ExResults<SearchBean>> {
    final ChooseShopActivity activity;

    ShopSearchCallback(ChooseShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Response<ExResults<SearchBean>> response) {
        super.onError(response);
        activity.searchShopAdapter.loadMoreFail();
        activity.refreshLayout.finishRefresh(false);
    }

    @Override
    public void onSuccess(Response<ExResults<SearchBean>> response) {
        activity.dismissLoading();
        // Footers from an earlier search are removed first, so the no-more-data footer comes back
        // only when this result calls for it.
        if (activity.searchShopAdapter != null) {
            activity.searchShopAdapter.removeAllFooterView();
        }
        ExResults<SearchBean> results = response.body();
        // selectedIndex holds the page bound that ShopLoadMoreCallback also checks after each
        // appended page.
        activity.selectedIndex = results.getData().getModel().getMaxpage();
        activity.searchShopAdapter.setNewData(results.getData().getShopList());
        activity.searchShopAdapter.setKeyword(activity.searchEditText.getText().toString());
        activity.currentPage++;
        // Example: if currentPage reaches 2 and the max page is 1, then 2 > 1, so no load-more is
        // offered.
        if (activity.currentPage > activity.selectedIndex) {
            activity.searchShopAdapter.addFooterView(activity.noMoreDataFooter);
            activity.refreshLayout.setEnableLoadmore(false);//设置 Footer 是否为全部加载状态
        }
        activity.refreshLayout.finishRefresh();
    }
}
