/*
 * Handles the response to a shop-list request for CateActivity. It ends the refresh animation,
 * replaces the adapter's rows with the returned page, updates paging state and the ad header, then
 * hides the loading view. On error it marks the refresh as failed.
 */
package com.beldarex.twm.module.cate;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.cate.CateShopBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class CateShopCallback extends DialogCallback<ExResults<CateShopBean>> {

    private final CateActivity activity;

    CateShopCallback(CateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<ExResults<CateShopBean>> response) {
        activity.refreshLayout.finishRefresh();
        // The "no more" footer is removed first, so it only comes back when the page check below
        // adds it again.
        activity.shopListAdapter.removeAllFooterView();

        CateShopBean shopBean = response.body().getData();
        // pageFlag holds the server's maxpage and is the limit that nowPage is compared against.
        activity.pageFlag = shopBean.getModel().getMaxpage();
        // The list is cleared and then refilled, so the adapter shows only the shops from this
        // response.
        activity.shopListAdapter.shopList.clear();
        activity.shopListAdapter.shopList.addAll(shopBean.getShopList());
        activity.shopListAdapter.notifyDataSetChanged();

        // nowPage advances once per successful load. Past maxpage, load-more stops and the footer
        // shows. Example: with maxpage 3, nowPage reaching 4 stops it.
        activity.nowPage++;
        if (activity.nowPage > activity.pageFlag) {
            activity.refreshLayout.setEnableLoadmore(false); //   关闭上拉加载更多
            activity.shopListAdapter.addFooterView(activity.footerView);    //  添加尾部视图
        }

        // 设置广告图片
        activity.bindHeader(shopBean.getAdDatas(), shopBean.getAdDataInf());

        activity.dismissLoading();
    }

    @Override
    public void onError(Response<ExResults<CateShopBean>> response) {
        super.onError(response);
        // Passing false ends the refresh animation as a failed refresh. The loading view is hidden
        // on both paths.
        activity.refreshLayout.finishRefresh(false);
        activity.dismissLoading();
    }
}
