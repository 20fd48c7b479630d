/*
 * Forwards a tap on a cart item's decrease control to the adapter's quantityListener as onReduce.
 * It passes the item's group and child positions, the holder's goodsNum and whether the item's
 * checkbox is ticked at the moment of the tap.
 */
package com.beldarex.twm.module.store.adapter;

import android.view.View;

// 子项数量减少监听器
    class ChildReduceListener implements View.OnClickListener {
        final ShopCarAdapter adapter;
        final int groupPosition;
        final int childPosition;
        final ShopCarAdapter.ChildViewHolder holder;

        /**
         * Positions are captured at bind time, so the listener must be rebuilt when the row shows
         * a different item.
         */
        ChildReduceListener(ShopCarAdapter adapter, int groupPosition, int childPosition, ShopCarAdapter.ChildViewHolder holder) {
            this.adapter = adapter;
            this.groupPosition = groupPosition;
            this.childPosition = childPosition;
            this.holder = holder;
        }

        public void onClick(View v) {
            adapter.quantityListener.onReduce(groupPosition, childPosition, holder.goodsNum, holder.singleCheckBox.isChecked());
        }

    }
