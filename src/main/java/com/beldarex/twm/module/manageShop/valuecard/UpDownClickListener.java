/*
 * Button handler for the confirmation dialog. On click it passes the captured action label and
 * card id to CardFragment.updateStatus, which sends the status change.
 */
package com.beldarex.twm.module.manageShop.valuecard;

import android.view.View;

class UpDownClickListener implements View.OnClickListener {
    final CardFragment owner;
    final String action;
    final String cardId;

    UpDownClickListener(CardFragment owner, String action, String cardId) {
        this.owner = owner;
        this.action = action;
        this.cardId = cardId;
    }

    public void onClick(View v) {
        this.owner.updateStatus(this.action, this.cardId);
    }
}
