/*
 * Handles each next-page response for the category shop list. It finishes the layout's load-more
 * state, appends the returned shops, advances nowPage and turns off load-more once nowPage passes
 * maxPage. On error it finishes load-more as failed and leaves nowPage as it was.
 */
package com.beldarex.twm.module.main;

import com.beldarex.twm.bean.ShopBean;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class ShopLoadMoreCallback extends DialogCallback<ExResults<ShopBean>> {

    /** 持有外部类引用 */
    final HomeCategoryShopActivity activity;

    ShopLoadMoreCallback(HomeCategoryShopActivity activity) {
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
        ShopBean model = response.body().getData();
        // Called before the null check, so the load-more indicator stops even when the data is
        // null.
        activity.refreshLayout.finishLoadmore();
        // Null data leaves both nowPage and the list unchanged.
        if (model != null) {
            activity.shopAdapter.addData(model.getShopList());
            activity.nowPage += 1;
            // Same end rule as ShopListLoadCallback: once nowPage exceeds maxPage, the footer
            // is added.
            if (activity.nowPage > activity.maxPage) {
                activity.shopAdapter.addFooterView(activity.footerView);
                activity.refreshLayout.setEnableLoadmore(false);
            }
        }
    }
}
