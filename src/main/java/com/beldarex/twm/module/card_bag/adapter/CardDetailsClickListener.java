/*
 * Opens MyValueCardDetails for one stored-value card when its details button is tapped. The card
 * is fixed when the listener is built. A tap therefore shows the card the row was bound to, and
 * onClick copies seven of its fields into the Intent.
 */
package com.beldarex.twm.module.card_bag.adapter;

import android.content.Intent;
import android.view.View;

import com.beldarex.twm.bean.card_bag.MyCardBagBean;
import com.beldarex.twm.module.card_bag.MyValueCardDetails;

/**
 * 查看详情: opens the card's details with the extras MyValueCardDetails reads.
 */
class CardDetailsClickListener implements View.OnClickListener {
    final CardBagAdapter.CardListAdapter adapter;
    final MyCardBagBean.storeCardList.myCardList card;

    CardDetailsClickListener(CardBagAdapter.CardListAdapter adapter, MyCardBagBean.storeCardList.myCardList card) {
        this.adapter = adapter;
        this.card = card;
    }

    @Override
    public void onClick(View view) {
        // Starts from the tapped view's context, so no Activity reference is needed.
        Intent intent = new Intent(view.getContext(), MyValueCardDetails.class);
        // Each key must match what MyValueCardDetails reads; a renamed key would find nothing
        // there.
        intent.putExtra("id", card.getId());
        intent.putExtra("card_name", card.getCard_name());
        intent.putExtra("card_code", card.getCard_code());
        intent.putExtra("surplus_price", card.getSurplus_price());
        intent.putExtra("effective_date", card.getEffective_date());
        intent.putExtra("effective_status", card.getEffective_status());
        intent.putExtra("use_rule", card.getUse_rule());
        view.getContext().startActivity(intent);
    }
}
