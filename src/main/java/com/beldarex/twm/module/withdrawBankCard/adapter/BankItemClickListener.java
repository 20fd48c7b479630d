/*
 * Forwards a click on one bank row to the listener set on SelectBankAdapter, passing the row
 * position captured when the row was bound.
 */
package com.beldarex.twm.module.withdrawBankCard.adapter;

import android.view.View;

class BankItemClickListener implements View.OnClickListener {

    final SelectBankAdapter adapter;
    final int position;

    BankItemClickListener(SelectBankAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.adapter.listener.onItemClick(position);
    }

}
