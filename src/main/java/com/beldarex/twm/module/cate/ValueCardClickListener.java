/*
 * Opens ValueInfoActivity for the tapped stored-value card. It passes the shop id, logo and name
 * from the fragment, and the card's id, name, sell price, use rule and total price from the cards
 * list.
 */
package com.beldarex.twm.module.cate;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ValueCardClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final CateValueFragment valueFragment;

    ValueCardClickListener(CateValueFragment valueFragment) {
        this.valueFragment = valueFragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(valueFragment.context, ValueInfoActivity.class);
        intent.putExtra("shop_id", valueFragment.shopId);
        // position is the adapter position, which matches cards because PurchasedCardListCallback
        // gives the adapter that same list.
        intent.putExtra("card_id", valueFragment.cards.get(position).getId());
        intent.putExtra("card_name", valueFragment.cards.get(position).getCard_name());
        intent.putExtra("card_price", valueFragment.cards.get(position).getSell_price());
        intent.putExtra("card_rule", valueFragment.cards.get(position).getUse_rule());
        intent.putExtra("card_total", valueFragment.cards.get(position).getTotal_price());
        intent.putExtra("shop_logo", valueFragment.shopLogo);
        intent.putExtra("shop_name", valueFragment.shopName);
        valueFragment.startActivity(intent);
    }
}
