/*
 * Flips the selected flag of a goods row between "0" and "1" on each tap and updates the row's
 * select icon directly on the holder without refreshing the adapter.
 */
package com.beldarex.twm.module.manageShop.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.GoodsManageShopBean;

class GoodsSelectClickListener implements View.OnClickListener {
    final GoodsListAdapter adapter;
    final GoodsManageShopBean.BasicProductInformatuionBean bean;
    final BaseViewHolder holder;

    GoodsSelectClickListener(GoodsListAdapter goodsListAdapter, GoodsManageShopBean.BasicProductInformatuionBean basicProductInformatuionBean, BaseViewHolder viewHolder) {
        adapter = goodsListAdapter;
        bean = basicProductInformatuionBean;
        holder = viewHolder;
    }


    @Override
    public void onClick(View v) {
        // The flag is a string; only "0" and "1" are handled, so any other value leaves both the
        // data and the icon unchanged.
        if (bean.getGoods_is_select().equals("0")) {
            //0-未选择 -->1-选择
            adapter.mData.get(holder.getAdapterPosition()).setGoods_is_select("1");
            // Only the icon is changed in place, so the row is not rebound and the rest of the
            // list is untouched.
            holder.setImageResource(R.id.iv_is_select, R.drawable.ic_select);
        } else if (bean.getGoods_is_select().equals("1")) {
            //1-选择 -->0-未选择
            adapter.mData.get(holder.getAdapterPosition()).setGoods_is_select("0");
            holder.setImageResource(R.id.iv_is_select, R.drawable.ic_no_select);
        }
    }
}
