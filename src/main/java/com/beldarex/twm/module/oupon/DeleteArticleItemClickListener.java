/*
 * Removes a chosen item when its delete button is tapped, then rebuilds the chosen-goods preview.
 * The preview switches between the list and the empty text, and the extra layout shows only while
 * more than four items remain.
 */
package com.beldarex.twm.module.oupon;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldarex.twm.R;

class DeleteArticleItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final ChooseArticleActivity activity;

    DeleteArticleItemClickListener(ChooseArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps on other child views of the row are ignored.
        if (view.getId() == R.id.item_choose_delete) {
            // position indexes goodsList directly, because the preview shows the list's first
            // four items in the same order.
            activity.goodsList.remove(position);
            if (activity.goodsList.size() > 0) {
                activity.chosenRecycler.setVisibility(View.VISIBLE);
                activity.emptyText.setVisibility(View.GONE);
            } else {
                activity.chosenRecycler.setVisibility(View.GONE);
                activity.emptyText.setVisibility(View.VISIBLE);
            }
            // Example: removing one of six items leaves five, so the preview shows subList(0, 4)
            // and otherLayout stays visible. Removing one of five leaves four and hides
            // otherLayout.
            if (activity.goodsList.size() > 4) {
                activity.otherLayout.setVisibility(View.VISIBLE);
                activity.chooseAdapter.setNewData(activity.goodsList.subList(0, 4));
            } else {
                activity.otherLayout.setVisibility(View.GONE);
                activity.chooseAdapter.setNewData(activity.goodsList);
            }
        }
    }
}
