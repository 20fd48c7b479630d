/*
 * Renders a list of province entries as single-text rows that the user picks from.
 */
package com.beldarex.twm.module.applyAgent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.Address;

import java.util.List;

public class SelectAddressAdapter extends BaseQuickAdapter<Address.ProvinceBean, BaseViewHolder> {

    public SelectAddressAdapter(List<Address.ProvinceBean> data) {
        super(R.layout.item_select_address,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Address.ProvinceBean item) {
        // Sets the row text to the province's full name and registers tv_text as a child click
        // target, so taps reach the adapter's item-child click listener.
        helper.setText(R.id.tv_text,item.getFullName()).addOnClickListener(R.id.tv_text);
    }
}
