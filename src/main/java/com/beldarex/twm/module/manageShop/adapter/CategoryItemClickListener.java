/*
 * Handles a tap on a category row: only when the adapter is in editable mode does it record the
 * row's position on the adapter and open the edit dialog with the category's name and id.
 */
package com.beldarex.twm.module.manageShop.adapter;

import android.view.View;

import com.beldarex.twm.bean.GoodsCategory;

class CategoryItemClickListener implements View.OnClickListener {
    final GoodsCategoryAdapter adapter;
    final int position;
    final GoodsCategory.CommodityBean.UserCommodityBean category;

    CategoryItemClickListener(GoodsCategoryAdapter goodsCategoryAdapter, int i,
                       GoodsCategory.CommodityBean.UserCommodityBean categoryData) {
        adapter = goodsCategoryAdapter;
        position = i;
        category = categoryData;
    }

    @Override
    public void onClick(View v) {
        if (adapter.editable) {
            // UpdateCategoryCallback later reads defaultPosition to find which row to rename once
            // the save succeeds.
            adapter.defaultPosition = position;
            // Concatenating with an empty string turns a null name into the text "null" instead of
            // passing null.
            adapter.showEditDialog(category.getCategory_name() + "", category.getId());
        }
    }
}
