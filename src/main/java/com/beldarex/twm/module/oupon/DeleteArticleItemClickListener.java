package com.beldarex.twm.module.oupon;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldarex.twm.R;

/**
 * Removes a selected goods item when its delete control is tapped, then redraws the preview.
 */
class DeleteArticleItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final ChooseArticleActivity activity;

    DeleteArticleItemClickListener(ChooseArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.item_choose_delete) {
            // position indexes selectedGoods directly, because the preview shows the list's first
            // four items in the same order.
            activity.selectedGoods.remove(position);
            if (activity.selectedGoods.size() > 0) {
                activity.selectedLayout.setVisibility(View.VISIBLE);
                activity.emptyView.setVisibility(View.GONE);
            }
            if (activity.selectedGoods.size() > 4) {
                activity.moreView.setVisibility(View.VISIBLE);
                activity.selectedAdapter.setNewData(activity.selectedGoods.subList(0, 4));
            } else {
                activity.moreView.setVisibility(View.GONE);
                activity.selectedAdapter.setNewData(activity.selectedGoods);
            }
        }
    }
}
