/*
 * Appends one page of goods to AllGoodsActivity from a paged request. On success it ends the
 * load-more animation, moves pageNum forward and stores the server's maxPage. It marks each new
 * item with the current select mode and as unselected, then adds the items to both allGoods and
 * the adapter. Once pageNum passes maxPage, load-more is switched off and the footer is shown. On
 * error, load-more is finished as failed.
 */
package com.beldarex.twm.module.manageShop;

import android.view.View;

import com.beldarex.twm.bean.GoodsManageShopBean;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

class AllGoodsListCallback extends DialogCallback<ExResults<GoodsManageShopBean>> {
    final AllGoodsActivity activity;

    AllGoodsListCallback(AllGoodsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<ExResults<GoodsManageShopBean>> response) {
        // This runs before the null check, so the indicator stops even when the body has no data.
        activity.refreshLayout.finishLoadmore();
        GoodsManageShopBean body = response.body().getData();
        if (body != null) {
            // pageNum moves forward before the last-page check below. For example, with maxPage 3,
            // loading the page when pageNum is 3 moves it to 4, which ends loading.
            activity.pageNum = activity.pageNum + 1;
            activity.maxPage = body.getModel().getMaxpage();
            List<GoodsManageShopBean.BasicProductInformatuionBean> goods = body.getBasic_Product_Informatuion();
            // Select mode is read from whether the operation bar is visible, so items loaded while
            // selecting show the select control and start unselected.
            boolean isSelectMode = activity.operationStatusLayout.getVisibility() == View.VISIBLE;
            if (goods != null && goods.size() > 0) {
                for (int i = 0; i < goods.size(); i++) {
                    goods.get(i).setGood_show_select(isSelectMode);
                    goods.get(i).setGoods_is_select("0");
                }
            }

            // last page reached: stop loading more and show the footer
            if (activity.pageNum > activity.maxPage) {
                activity.refreshLayout.setEnableLoadmore(false);
                activity.goodsAdapter.addFooterView(activity.footerView);
            }
            if (goods != null) {
                activity.allGoods.addAll(goods);
                activity.goodsAdapter.addData(goods);
            }
            activity.goodsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(Response<ExResults<GoodsManageShopBean>> response) {
        super.onError(response);
        activity.dismissLoading();
        activity.refreshLayout.finishLoadmore(false);
    }

}
