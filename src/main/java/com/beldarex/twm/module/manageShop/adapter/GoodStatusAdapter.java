/*
 * Shows each good-status option as tappable text, in the theme color when its is_select flag is
 * true and grey otherwise. Taps go through the adapter's child click listener, so the owner
 * updates the flags and refreshes the list to move the highlight.
 */
package com.beldarex.twm.module.manageShop.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.manageShop.GoodStatusBean;

import java.util.List;

public class GoodStatusAdapter extends BaseQuickAdapter<GoodStatusBean.Bean, BaseViewHolder> {
    public GoodStatusAdapter(List<GoodStatusBean.Bean> data) {
        super(R.layout.item_select_good_status, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodStatusBean.Bean item) {
        TextView tvStatus = helper.getView(R.id.tv_text);


        helper
                .setText(R.id.tv_text, item.getStatus())
                .addOnClickListener(R.id.tv_text)
                ;

        tvStatus.setTextColor(ContextCompat.getColor(mContext, item.isIs_select() ? R.color.theme : R.color.black666));



    }
}
