/*
 * Toggles a goods category group row in ManageCategoryAdapter by reading the bound bean's expanded
 * flag and collapsing or expanding the row at the holder's current position.
 */
package com.beldarex.twm.module.manageShop.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.bean.GoodsCategory;

class GoodsCategoryExpandListener implements View.OnClickListener {
    final ManageCategoryAdapter adapter;
    final BaseViewHolder holder;
    final GoodsCategory.CommodityBean bean;

    GoodsCategoryExpandListener(ManageCategoryAdapter manageCategoryAdapter, BaseViewHolder baseViewHolder, GoodsCategory.CommodityBean genera) {
        adapter = manageCategoryAdapter;
        holder = baseViewHolder;
        bean = genera;
    }
    @Override
    public void onClick(View v) {
        // Read at click time because expanding or collapsing other groups inserts or removes child
        // rows and shifts this row's index.
        int pos = holder.getAdapterPosition();
        if (bean.isExpanded()) {
            adapter.collapse(pos);
        } else {
            adapter.expand(pos);
        }
    }
}
