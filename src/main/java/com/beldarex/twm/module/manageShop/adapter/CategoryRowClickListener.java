/*
 * Forwards a click on one category row to the adapter's categoryListener with the bean captured
 * when the listener was built, not a position read at click time.
 */
package com.beldarex.twm.module.manageShop.adapter;

import android.view.View;

import com.beldarex.twm.bean.GoodsCategory;

class CategoryRowClickListener implements View.OnClickListener {
    final ManageCategoryAdapter adapter;
    final GoodsCategory.CommodityBean item;

    CategoryRowClickListener(ManageCategoryAdapter manageCategoryAdapter, GoodsCategory.CommodityBean bean) {
        adapter = manageCategoryAdapter;
        item = bean;
    }

    @Override
    public void onClick(View v) {
        adapter.categoryListener.onCategoryClick(item);
    }
}
