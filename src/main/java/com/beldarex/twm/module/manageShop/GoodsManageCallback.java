/*
 * Handles the paged goods response for AllGoodsActivity by writing paging state directly into that
 * activity's fields. On success with data, it advances pageNum, stores the server's max page, and
 * turns off load-more once pageNum passes that max. It then hands the bean to loadClassification.
 * Missing data or a request error instead dismisses the loading state and ends the refresh as
 * failed.
 */
package com.beldarex.twm.module.manageShop;

import com.beldarex.twm.bean.GoodsManageShopBean;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class GoodsManageCallback extends DialogCallback<ExResults<GoodsManageShopBean>> {
    final AllGoodsActivity activity;

    GoodsManageCallback(AllGoodsActivity allGoodsActivity1) {
        this.activity = allGoodsActivity1;
    }

    public void onError(Response<ExResults<GoodsManageShopBean>> linkedHashMapExResponse) {
        super.onError(linkedHashMapExResponse);
        activity.dismissLoading();
        activity.refreshLayout.finishRefresh(false);
    }

    public void onSuccess(Response<ExResults<GoodsManageShopBean>> linkedHashMapExResponse) {
        GoodsManageShopBean goodsManageShopBean = linkedHashMapExResponse.body().getData();
        if (goodsManageShopBean != null) {
            // For example, if pageNum is 2 and maxpage is 2, pageNum becomes 3 and load-more is
            // switched off.
            activity.pageNum++;
            activity.maxPage = goodsManageShopBean.getModel().getMaxpage();
            if (activity.pageNum > activity.maxPage) {
                activity.refreshLayout.setEnableLoadmore(false);
            }
            activity.loadClassification(goodsManageShopBean);
        } else {
            activity.dismissLoading();
            activity.refreshLayout.finishRefresh(false);
        }
    }
}
