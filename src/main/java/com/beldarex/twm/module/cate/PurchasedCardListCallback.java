/*
 * Handles the purchasable-card list response for CateValueFragment: it stores the list in the
 * fragment and either shows it or replaces the list view with the no-data view.
 */
package com.beldarex.twm.module.cate;

import android.view.View;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.cate.ValueInfoBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class PurchasedCardListCallback extends DialogCallback<ExResults<ValueInfoBean>> {
    final CateValueFragment valueFragment;

    PurchasedCardListCallback(CateValueFragment valueFragment) {
        this.valueFragment = valueFragment;
    }

    @Override
    public void onSuccess(Response<ExResults<ValueInfoBean>> response) {

        // The field and the adapter receive the same list, which ValueCardClickListener indexes by
        // position. A null or empty list hides the list and shows noDataView.
        valueFragment.cards = response.body().getData().getPurchaseStoredCardList();
        if (valueFragment.cards != null && valueFragment.cards.size() > 0)
            valueFragment.valueAdapter.setNewData(valueFragment.cards);
        else {
            valueFragment.cardList.setVisibility(View.GONE);
            valueFragment.noDataView.setVisibility(View.VISIBLE);
        }
    }
}
