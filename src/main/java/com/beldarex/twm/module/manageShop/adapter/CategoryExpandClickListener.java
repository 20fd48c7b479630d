/*
 * Toggles a category group row in ManageCateGoodsAdapter by reading the bound bean's expanded flag
 * and collapsing or expanding the row at the holder's current position.
 */
package com.beldarex.twm.module.manageShop.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.bean.CateGoodsBean;

class CategoryExpandClickListener implements View.OnClickListener {
    final ManageCateGoodsAdapter adapter;
    final BaseViewHolder holder;
    final CateGoodsBean.UserCommodityClassBean bean;

    CategoryExpandClickListener(ManageCateGoodsAdapter manageCateGoodsAdapter, BaseViewHolder baseViewHolder,
            CateGoodsBean.UserCommodityClassBean userCommodityClassBean) {
        adapter = manageCateGoodsAdapter;
        holder = baseViewHolder;
        bean = userCommodityClassBean;
    }

    @Override
    public void onClick(View v) {
        // The position is read at click time rather than stored at bind time, because expanding or
        // collapsing other groups inserts or removes child rows and shifts this row's index.
        int pos = holder.getAdapterPosition();
        if (bean.isExpanded()) {
            adapter.collapse(pos);
        } else {
            adapter.expand(pos);
        }
    }
}
