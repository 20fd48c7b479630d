/*
 * Toggles one coupon row of SelectValueAdapter open or closed, accordion style. When the row's
 * nested RecyclerView is hidden, every coupon is marked closed ("0") and this one open ("1");
 * otherwise only this one is closed. notifyDataSetChanged then rebinds all rows from those flags.
 */
package com.beldarex.twm.module.cate.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.bean.cate.SelectValueBean;

class ExpandClickListener implements View.OnClickListener {
    final SelectValueAdapter adapter;

   final RecyclerView recyclerView;

    final BaseViewHolder holder;

    ExpandClickListener(SelectValueAdapter adapter, RecyclerView recyclerView, BaseViewHolder holder) {
        this.adapter = adapter;
        this.recyclerView = recyclerView;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        SelectValueBean.ChoiceCouponListBean ccb;

        if (recyclerView.getVisibility() == View.GONE) {
            for (int i = 0; i < adapter.couponList.size(); i++) {
                adapter.couponList.get(i).setIsOpen("0");
            }
            // The couponList index is the adapter position minus one, so a holder at position 3
            // toggles couponList.get(2).
            ccb = adapter.couponList.get(holder.getAdapterPosition()-1);
            ccb.setIsOpen("1");
        } else {
            ccb = adapter.couponList.get(holder.getAdapterPosition()-1);
            ccb.setIsOpen("0");
        }
        adapter.notifyDataSetChanged();
    }
}
