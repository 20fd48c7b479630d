/*
 * Handles a tap on a child view of a user category item. It closes the activity's category popup,
 * shows the chosen name in categoryText at size 14 in black333, and stores the category's id in
 * goodsCategories. The activity is reached through the owning CategoryPickerCallback.
 */
package com.beldarex.twm.module.manageShop;

import android.support.v4.content.ContextCompat;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldarex.twm.R;
import com.beldarex.twm.module.manageShop.adapter.UserCategoryAdapter;

class UserCategoryClickListener implements BaseQuickAdapter.OnItemChildClickListener {
        final UserCategoryAdapter adapter;
        final CategoryPickerCallback owner;

        UserCategoryClickListener(CategoryPickerCallback owner, UserCategoryAdapter adapter) {
                this.owner = owner;
                this.adapter = adapter;
        }
        @Override
        public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                owner.activity.popupHelper.dismiss();
                // The item is read from the adapter's data at index i, so the index must match the
                // tapped row.
                owner.activity.categoryText.setText(adapter.getData().get(i).getCategory_name());
                owner.activity.categoryText.setTextSize(14);
                owner.activity.categoryText.setTextColor(ContextCompat.getColor(owner.activity, R.color.black333));
                // goodsCategories holds the id, while categoryText shows only the name.
                owner.activity.goodsCategories = adapter.getData().get(i).getId();
        }
}
