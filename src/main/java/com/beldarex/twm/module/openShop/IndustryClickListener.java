package com.beldarex.twm.module.openShop;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldarex.twm.bean.IndustryList;
import com.beldarex.twm.module.openShop.adapter.IndustryAdapter;

/**
 * Handles a tap on an industry row by closing the picker, showing the row's name and storing its
 * id in the fragment's industryId.
 */
class IndustryClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    final IndustryListCallback owner;
    final IndustryAdapter adapter;

    IndustryClickListener(IndustryListCallback owner, IndustryAdapter adapter) {
        this.owner = owner;
        this.adapter = adapter;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        owner.owner.industryPicker.dismiss();
        owner.owner.industryText.setText(((IndustryList.IndustryInfoBean) this.adapter.getData().get(position)).getName());
        // industryId holds the industry id, which ApplyOpenShopCallback copies into
        // applyInfo.industry.
        owner.owner.industryId = ((IndustryList.IndustryInfoBean) this.adapter.getData().get(position)).getId();
    }
}
