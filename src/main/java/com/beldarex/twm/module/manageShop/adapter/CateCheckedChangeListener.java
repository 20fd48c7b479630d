package com.beldarex.twm.module.manageShop.adapter;

import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseViewHolder;

class CateCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final CateGoodsAdapter adapter;
    final BaseViewHolder holder;

    CateCheckedChangeListener(CateGoodsAdapter cateGoodsAdapter, BaseViewHolder baseViewHolder) {
        adapter = cateGoodsAdapter;
        holder = baseViewHolder;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The row's current position is read at change time, and the flag is kept on the item.
        adapter.getData().get(holder.getAdapterPosition()).setCheck(isChecked);
    }
}
