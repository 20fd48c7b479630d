/*
 * Binds a list of industry entries to a RecyclerView using the address-selection row layout, one
 * row per entry. Each row shows the entry's name and reports taps on its text view as child
 * clicks.
 */
package com.beldarex.twm.module.openShop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.IndustryList;

import java.util.List;

public class IndustryAdapter extends BaseQuickAdapter<IndustryList.IndustryInfoBean, BaseViewHolder> {
    public IndustryAdapter(List<IndustryList.IndustryInfoBean> addressInfoBeans) {
        super(R.layout.item_select_address, addressInfoBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndustryList.IndustryInfoBean item) {
        helper.setText(R.id.tv_text, item.getName())
                .addOnClickListener(R.id.tv_text);
    }
}
