/*
 * Handles a tap inside a row of the industry picker list. It closes the picker, shows the chosen
 * industry's name on the business form and stores its id in the fragment's shopName field, which
 * the submit callback later copies into the application as the industry.
 */
package com.beldarex.twm.module.openShop;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldarex.twm.module.openShop.adapter.IndustryAdapter;

class IndustryItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final IndustryListCallback2 owner;
    final IndustryAdapter adapter;

    IndustryItemClickListener(IndustryListCallback2 owner, IndustryAdapter adapter) {
        this.owner = owner;
        this.adapter = adapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
        IndustryItemClickListener.this.owner.fragment.industryPicker.dismiss();
        // Rows are read from the adapter captured at construction, not the adapter1 argument, so
        // position must index that adapter's data list.
        IndustryItemClickListener.this.owner.fragment.industryText.setText(adapter.getData().get(position).getName());
        IndustryItemClickListener.this.owner.fragment.shopName = adapter.getData().get(position).getId();
    }
}
