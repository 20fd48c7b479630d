/*
 * Handles taps on a card row's checkbox: an eligible card is marked checked in the adapter's list
 * and reported to the adapter's listener, while any other tap clears the mark.
 */
package com.beldarex.twm.module.cate.dilog;

import android.view.View;

class CardClickListener implements View.OnClickListener {
    final DilogAdapter<?> adapter;
    final DilogAdapter.ViewHolder holder;
    final int position;

    CardClickListener(DilogAdapter dilogAdapter, DilogAdapter.ViewHolder holder, int position) {
        this.adapter = dilogAdapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

            // The checkbox has already toggled when onClick runs, so isChecked is its new state; a
            // card whose effective status is "1" lands in the else branch and is forced back to
            // unchecked.
            if (holder.checkBox.isChecked() && !adapter.cards.get(position).getEffective_status().equals("1")) {
                adapter.cards.get(position).setChecked(true);
                holder.checkBox.setChecked(true);
                adapter.listener.onCardSelected(view, adapter.cards.get(position).getStore_user_id(), adapter.cards.get(position).getCard_name(), adapter.cards.get(position).getSurplus_price());
            } else {
                adapter.cards.get(position).setChecked(false);
                holder.checkBox.setChecked(false);
            }

    }
}
