/*
 * Shows a list of plain strings, one per item_treasure_detail row, by setting each string as the
 * text of the row's single TextView.
 */
package com.beldarex.twm.module.integral.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;

import java.util.List;

public class TreasureDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public TreasureDetailAdapter(List<String> data) {
        super(R.layout.item_treasure_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tv = (TextView) helper.getView(R.id.item_treasure_detail_tv);
        tv.setText(item);
    }
}
