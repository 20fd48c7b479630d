/*
 * Receives the shop's category tree and only then shows the goods result it was built with. On a
 * non-empty goods list it resets every row's selection flags, makes the list the activity's data,
 * stores the categories and marks the screen as loaded. An empty or missing list shows the no-data
 * view instead.
 */
package com.beldarex.twm.module.manageShop;

import android.view.View;

import com.beldarex.twm.bean.GoodsCategory;
import com.beldarex.twm.bean.GoodsManageShopBean;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.module.manageShop.adapter.GoodsListAdapter;
import com.beldarex.twm.utils.JsonCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

class GoodsLoadCallback extends JsonCallback<ExResults<GoodsCategory>> {

    final AllGoodsActivity activity;
    final GoodsManageShopBean goodsBean;

    GoodsLoadCallback(AllGoodsActivity activity, GoodsManageShopBean goodsBean) {
        super();
        this.activity = activity;
        this.goodsBean = goodsBean;
    }

    /**
     * Runs after the request ends, whether it succeeded or not, so the loading indicator and the
     * refresh animation stop even on failure.
     */
    @Override
    public void onFinish() {
        super.onFinish();
        activity.dismissLoading();
        activity.refreshLayout.finishRefresh(false);
    }

    @Override
    public void onSuccess(Response<ExResults<GoodsCategory>> response) {
        if (activity.goodsAdapter != null) {
            activity.goodsAdapter.removeAllFooterView();
        }
        // The goods come from the constructor argument, not from this response; the response
        // supplies only the categories.
        List<GoodsManageShopBean.BasicProductInformatuionBean> list = goodsBean.getBasic_Product_Informatuion();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setGood_show_select(false);
                list.get(i).setGoods_is_select("0");
            }
        }
        if (list != null && list.size() > 0) {
            activity.allGoods.clear();
            // allGoods and the new adapter hold the same row objects at the same indices, which
            // the activity's selection positions rely on.
            activity.allGoods.addAll(list);
            activity.goodsAdapter = new GoodsListAdapter(list);
            activity.goodsRecyclerView.setAdapter(activity.goodsAdapter);
            activity.maxPage = goodsBean.getModel().getMaxpage();
            // After a fresh load pageNum is 1, so with maxpage 1 the test 1 > 1 fails and
            // load-more stays on. Here it is switched off only when the server reports fewer pages
            // than the current one.
            if (activity.pageNum > activity.maxPage) {
                activity.refreshLayout.setEnableLoadmore(false);
                activity.goodsAdapter.addFooterView(activity.footerView);
            }
            activity.goodsCategory = response.body().getData();
            activity.dataLoaded = true;
            activity.refreshLayout.finishRefresh();
        } else {
            // dataLoaded is left unchanged here, so the category popup may still refuse to open.
            activity.goodsRecyclerView.setVisibility(View.GONE);
            activity.noDataView.setVisibility(View.VISIBLE);
        }
    }
}
