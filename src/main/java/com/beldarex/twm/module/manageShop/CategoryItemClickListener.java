/*
 * Handles a tap on a row of UploadCard's category popup. It closes the popup and writes the chosen
 * category name into savePriceView, setting the text size to 12 and the colour to black999.
 */
package com.beldarex.twm.module.manageShop;

import android.support.v4.content.ContextCompat;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldarex.twm.R;
import com.beldarex.twm.module.manageShop.adapter.UserCategoryAdapter;

class CategoryItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final UploadCard card;
    final UserCategoryAdapter adapter;

    CategoryItemClickListener(UploadCard card, UserCategoryAdapter adapter) {
        this.card = card;
        this.adapter = adapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapterName, View view, int position) {
        card.popupHelper.dismiss();
        // The name comes from the adapter captured at construction, read at the tapped position.
        card.savePriceView.setText(adapter.getData().get(position).getCategory_name());
        card.savePriceView.setTextSize(12);
        card.savePriceView.setTextColor(ContextCompat.getColor(card, R.color.black999));
    }
}
