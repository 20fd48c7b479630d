/*
 * Shows plain strings in item_select_detail rows and registers tv_text as a child click target, so
 * taps reach the adapter's OnItemChildClickListener with the row position.
 */
package com.beldarex.twm.module.accountDetail.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;

import java.util.List;

public class FiltrateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public FiltrateAdapter(List<String> data) {
        super(R.layout.item_select_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_text, item).addOnClickListener(R.id.tv_text);
    }
}
