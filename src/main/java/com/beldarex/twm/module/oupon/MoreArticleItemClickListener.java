package com.beldarex.twm.module.oupon;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldarex.twm.R;

/**
 * Removes a chosen goods item when its delete control is tapped; the grid shows the whole list, so
 * the adapter position is the list index.
 */
class MoreArticleItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final ChooseMore_ArticleActivity activity;

    MoreArticleItemClickListener(ChooseMore_ArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.item_choose_delete) {
            activity.selectedGoods.remove(position);
            activity.goodsAdapter.setNewData(activity.selectedGoods);
        }
    }
}
