/*
 * Hands a tap on a category row to AddGeneralizeGoodsActivity.onMenuItemSelected with the row's
 * position; the child view's id is not checked, so any clickable child counts.
 */
package com.beldarex.twm.module.manageShop;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 菜单分类点击：高亮该分类并滚动到它的商品
 */
class MenuItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final AddGeneralizeGoodsActivity activity;

    MenuItemClickListener(AddGeneralizeGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        activity.onMenuItemSelected(position);
        // setSelectedPosition does not refresh, so the highlight is repainted here.
        adapter.notifyDataSetChanged();
    }
}
