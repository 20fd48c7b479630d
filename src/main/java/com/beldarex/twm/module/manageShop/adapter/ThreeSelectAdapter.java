/*
 * Binds rows of a selection list backed by string maps, showing each row's "name" value and
 * coloring the text with the theme color when its "isselect" value is "1" and a gray color
 * otherwise.
 */
package com.beldarex.twm.module.manageShop.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;

import java.util.List;
import java.util.Map;

/**
 * 三级联动-选择
 */
public class ThreeSelectAdapter extends BaseQuickAdapter<Map<String, String>, BaseViewHolder> {
    /**
     * Points to the same list that was given to the base adapter, so changes to the adapter's data
     * show up here too.
     */
    public List<Map<String, String>> list;

    public ThreeSelectAdapter(List<Map<String, String>> data) {
        super(R.layout.item_three_select, data);
        list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, Map<String, String> item) {
        TextView textView = helper.getView(R.id.tv_text);

        // Looks the row up in list by the holder's adapter position rather than using the item
        // argument, so both must refer to the same entries.
        helper.setText(R.id.tv_text, list.get(helper.getAdapterPosition()).get("name")).addOnClickListener(R.id.tv_text);
        // Any "isselect" value other than "1", such as "0", gives the gray color.
        if (list.get(helper.getAdapterPosition()).get("isselect").equals("1")) {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.theme));
        } else {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.black666));
        }
    }
}
