/*
 * Loads one page of a shop's goods into AllGoodsActivity. On success it advances the page counter,
 * stores the page total, resets every item's selection flags and replaces both allGoods and the
 * adapter data with the new items. Once the counter passes the total, it turns off load-more and
 * shows the end footer.
 */
package com.beldarex.twm.module.manageShop;

import com.beldarex.twm.bean.GoodsManageShopBean;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * 加载商品列表
 */
class GoodsListCallback extends DialogCallback<ExResults<GoodsManageShopBean>> {
    final AllGoodsActivity activity;

    GoodsListCallback(AllGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<ExResults<GoodsManageShopBean>> response) {
        // The footer is removed first so that a later add never stacks a second copy.
        activity.goodsAdapter.removeAllFooterView();
        activity.clearSelection();
        GoodsManageShopBean data = response.body().getData();
        //数据加载成功后让分页基数+1,并且获取当前商品类别分页总数
        activity.pageNum++;
        activity.maxPage = data.getModel().getMaxpage();
        // 先把选中状态处理一下
        List<GoodsManageShopBean.BasicProductInformatuionBean> goodsList = data.getBasic_Product_Informatuion();
        if (goodsList != null && goodsList.size() > 0) {
            for (int i = 0; i < goodsList.size(); i++) {
                // Every item arrives unselected, so checkbox state from an earlier list never
                // carries over.
                goodsList.get(i).setGood_show_select(false);
                goodsList.get(i).setGoods_is_select("0");
            }
        }
        // The new items replace the old ones rather than being appended; a null goods list leaves
        // allGoods empty.
        activity.allGoods.clear();
        if (goodsList != null) {
            activity.allGoods.addAll(goodsList);
        }
        activity.goodsAdapter.mData.clear();
        activity.goodsAdapter.mData.addAll(activity.allGoods);
        activity.goodsAdapter.notifyDataSetChanged();
        //判断当前加载页数是否超过总的商品类别页数
        if (activity.pageNum > activity.maxPage){
            // Example: with maxPage 3, a response that moves pageNum from 3 to 4 turns load-more
            // off and adds the footer, while 2 to 3 leaves load-more on.
            activity.refreshLayout.setEnableLoadmore(false);//禁止上拉加载
            activity.goodsAdapter.addFooterView(activity.footerView);
        }
    }
}
