/*
 * Binds rows of a selection list backed by string maps, showing each row's "name" value; a row
 * whose "isselect" value is "1" gets the theme text color and a highlight background, and any
 * other row gets gray text and no background.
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
public class ThreeSelectOneAdapter extends BaseQuickAdapter<Map<String, String>, BaseViewHolder> {
    public List<Map<String, String>> list;

    public ThreeSelectOneAdapter(List<Map<String, String>> data) {
        super(R.layout.item_three_select, data);
        list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, Map<String, String> item) {
        TextView textView = helper.getView(R.id.tv_text);

        // Looks the row up in list by the holder's adapter position rather than using the item
        // argument, so both must refer to the same entries.
        helper.setText(R.id.tv_text, list.get(helper.getAdapterPosition()).get("name")).addOnClickListener(R.id.tv_text);
        if (list.get(helper.getAdapterPosition()).get("isselect").equals("1")) {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.theme));
            // The highlight background marks the selected entry in addition to the text color.
            helper.getView(R.id.tv_text).setBackgroundResource(R.drawable.shape_textview_radio);
        } else {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.black666));
            // A resource id of 0 removes the background, so a recycled row that was selected
            // earlier does not keep its highlight.
            helper.getView(R.id.tv_text).setBackgroundResource(0);
        }
    }
}
