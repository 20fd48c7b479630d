/*
 * Passes a tap on a child view of a menu category row to the hosting CateGoodsFragment, along with
 * the row's adapter position.
 */
package com.beldarex.twm.module.cate;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 菜单分类点击：高亮该分类并滚动到它的商品
 */
class MenuItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final CateGoodsFragment host;

    MenuItemClickListener(CateGoodsFragment host) {
        this.host = host;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        host.selectCategory(position);
    }
}
