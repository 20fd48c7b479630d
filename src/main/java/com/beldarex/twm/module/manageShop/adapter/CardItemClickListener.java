/*
 * Handles a tap on a card row by sending the adapter's up/down listener the tapped view, the
 * current text of the holder's tv_down_up view and the id of the card at the captured position.
 */
package com.beldarex.twm.module.manageShop.adapter;

import android.view.View;

class CardItemClickListener implements View.OnClickListener {
    final CardAdapter<?> adapter;
    final CardAdapter.ViewHolder holder;
    final int position;

    CardItemClickListener(CardAdapter cardAdapter, CardAdapter.ViewHolder viewHolder, int i) {
        adapter = cardAdapter;
        holder = viewHolder;
        position = i;
    }
    @Override
    public void onClick(View v) {
        // The label text is read at click time, so whatever tv_down_up shows at that moment is
        // what the listener receives.
        adapter.upDownListener.onUpDownClick(v, holder.tv_down_up.getText().toString(), adapter.cards.get(position).getId());
    }
}
