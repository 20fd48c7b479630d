/*
 * Loads the store-card response into CardBagFragment's shared fields and adapter, and switches the
 * fragment to its empty view when no store cards come back.
 */
package com.beldarex.twm.module.card_bag.my_card_bag;

import android.app.Dialog;
import android.view.View;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.card_bag.MyCardBagBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class CardBagCallback extends DialogCallback<ExResults<MyCardBagBean>> {
    final CardBagFragment fragment;

    CardBagCallback(CardBagFragment fragment, Dialog dialog) {
        super(dialog);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Response<ExResults<MyCardBagBean>> response) {
        // The fragment's store-card list is replaced by the server list, not merged. A non-empty
        // list goes to the adapter, followed by whatever myCards holds, before the refresh. An
        // empty list hides the RecyclerView and shows the no-data view.
        fragment.storeCards = response.body().getData().getStoreCardList();
        if (fragment.storeCards.size() > 0) {
            fragment.adapter.setShopList(fragment.storeCards);
            fragment.adapter.allCards.addAll(fragment.myCards);
            fragment.adapter.notifyDataSetChanged();
        } else {
            fragment.cardList.setVisibility(View.GONE);
            fragment.emptyView.setVisibility(View.VISIBLE);
        }
    }
}
