/*
 * Handles the card-list response for CardFragment and stores the returned list on the fragment. A
 * non-empty list goes to the adapter. An empty list leaves the adapter as it was and hides the
 * list (8 is View.GONE) in favour of the no-data view (0 is View.VISIBLE).
 */
package com.beldarex.twm.module.manageShop.valuecard;

import android.app.Dialog;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.manageShop.ValueCardBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class CardListCallback extends DialogCallback<ExResults<ValueCardBean>> {
    final CardFragment owner;

    CardListCallback(CardFragment owner, Dialog dialog) {
        super(dialog);
        this.owner = owner;
    }

    @Override
    public void onSuccess(Response<ExResults<ValueCardBean>> response) {
        this.owner.cards = response.body().getData().getStoredCardList();
        if (this.owner.cards.size() > 0) {
            this.owner.adapter.setCards(this.owner.cards);
            return;
        }
        this.owner.listView.setVisibility(8);
        this.owner.noDataView.setVisibility(0);
    }
}
