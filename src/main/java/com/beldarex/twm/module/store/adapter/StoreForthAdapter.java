/*
 * Shows each ForthListBean entry as its classification text, and registers the row container so
 * taps reach the host through the adapter's item-child click listener.
 */
package com.beldarex.twm.module.store.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.store.ShowGoodsBean;

import java.util.List;

public class StoreForthAdapter extends BaseQuickAdapter<ShowGoodsBean.ForthListBean, BaseViewHolder> {


    public StoreForthAdapter(List<ShowGoodsBean.ForthListBean> shopGoodBeen) {
        super(R.layout.item_store_forth, shopGoodBeen);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShowGoodsBean.ForthListBean item) {
        helper.addOnClickListener(R.id.ll_online_forth);
        helper.setText(R.id.tv_item_forth,item.getClassification());

    }
}
