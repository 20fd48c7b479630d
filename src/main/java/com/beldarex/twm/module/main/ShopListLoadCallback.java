/*
 * Handles the first-page response of HomeCategoryShopActivity's shop list. On success it replaces
 * the adapter data, records maxPage and switches between the list and the no-data view. It then
 * advances nowPage and, once past the last page, adds the end footer and turns off load-more. On
 * error it shows the no-data view and finishes the refresh as failed. It shares nowPage, maxPage,
 * footerView and the adapter with ShopLoadMoreCallback.
 */
package com.beldarex.twm.module.main;

import android.view.View;

import com.beldarex.twm.bean.ShopBean;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

class ShopListLoadCallback extends DialogCallback<ExResults<ShopBean>> {

    /** 持有外部类引用 */
    final HomeCategoryShopActivity activity;

    ShopListLoadCallback(HomeCategoryShopActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onError(Response<ExResults<ShopBean>> response) {
        super.onError(response);
        activity.shopAdapter.loadMoreFail();
        activity.refreshLayout.finishRefresh(false);

        // After an error the list is hidden entirely, so shops loaded earlier are no longer shown.
        activity.recyclerView.setVisibility(View.GONE);
        activity.noDataView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(Response<ExResults<ShopBean>> response) {
        if (activity.shopAdapter != null) {
            // Removes the end footer left by an earlier load, so the footer returns only if this
            // page is again the last.
            activity.shopAdapter.removeAllFooterView();
        }
        ExResults<ShopBean> results = response.body();
        // maxPage is stored before nowPage is advanced, so the end check below compares against
        // this response's page count.
        activity.maxPage = results.getData().getModel().getMaxpage();
        activity.shopAdapter.getData().clear();
        List<ShopBean.ShopListBean> shopList = results.getData().getShopList();
        if (shopList.size() <= 0) {
            activity.recyclerView.setVisibility(View.GONE);
            activity.noDataView.setVisibility(View.VISIBLE);
        } else {
            activity.recyclerView.setVisibility(View.VISIBLE);
            activity.noDataView.setVisibility(View.GONE);
        }
        activity.shopAdapter.setNewData(shopList);
        // Example: with nowPage 3 and maxPage 3, nowPage becomes 4 and the end footer is
        // added.
        activity.nowPage += 1;
        if (activity.nowPage > activity.maxPage) {
            activity.shopAdapter.addFooterView(activity.footerView);
            activity.refreshLayout.setEnableLoadmore(false);
        }
        activity.refreshLayout.finishRefresh();
    }
}
