/*
 * Removes a shop from ChooseShopActivity's chosen list when its delete button in the chosen grid
 * is tapped. It then re-applies the grid, empty-text and "more" row display rules.
 */
package com.beldarex.twm.module.oupon;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldarex.twm.R;

class ShopDeleteClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final ChooseShopActivity activity;

    ShopDeleteClickListener(ChooseShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.item_choose_delete:
                // The adapter position is also the chosenShops index, because the grid shows
                // either the whole list or subList(0, 4), both starting at index 0.
                activity. chosenShops.remove(position);

                // A non-empty list shows the grid; removing the last shop shows the empty text
                // instead.
                if (activity. chosenShops.size() > 0) {
                    activity. chosenRecycler.setVisibility(View.VISIBLE);
                    activity. emptyText.setVisibility(View.GONE);
                } else {
                    activity. chosenRecycler.setVisibility(View.GONE);
                    activity. emptyText.setVisibility(View.VISIBLE);
                }
                // Example: deleting one of five leaves four, so the "more" row hides and the whole
                // list is shown.
                if (activity. chosenShops.size() > 4) {
                    activity. moreLayout.setVisibility(View.VISIBLE);
                    activity. chosenShopAdapter.setNewData(activity. chosenShops.subList(0, 4));
                } else {
                    activity. moreLayout.setVisibility(View.GONE);
                    activity. chosenShopAdapter.setNewData(activity. chosenShops);
                }
                break;
        }
    }
}
