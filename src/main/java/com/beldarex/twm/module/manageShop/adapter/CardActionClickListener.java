/*
 * Handles a tap on a card's action view by looking up the card at a fixed list position and
 * passing the tapped view and that card's id to the adapter's records listener.
 */
package com.beldarex.twm.module.manageShop.adapter;

import android.view.View;

class CardActionClickListener implements View.OnClickListener {
    final CardAdapter<?> adapter;
    /**
     * The position is fixed when the listener is made, so the card is looked up in adapter.cards
     * each time the view is clicked.
     */
    final int position;

    CardActionClickListener(CardAdapter cardAdapter, int i) {
        adapter = cardAdapter;
        position = i;
    }

    @Override
    public void onClick(View v) {
        adapter.recordsListener.onRecordsClick(v, adapter.cards.get(position).getId());
    }
}
