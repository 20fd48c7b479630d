/*
 * Opens DeliverGoodsActivity for a whole online order, passing the order id and the ids of all its
 * goods in one string.
 */
package com.beldarex.twm.module.manageShop.adapter;

import android.content.Intent;
import android.view.View;

import com.beldarex.twm.bean.manageShop.ShopOnLineOrderBean;
import com.beldarex.twm.module.manageShop.DeliverGoodsActivity;

class DeliverOrderClickListener implements View.OnClickListener {
    final ShopOnlineOrderAdapter adapter;
    final ShopOnLineOrderBean.ShopOrderListBean order;

    DeliverOrderClickListener(ShopOnlineOrderAdapter shopOnlineOrderAdapter, ShopOnLineOrderBean.ShopOrderListBean item) {
        adapter = shopOnlineOrderAdapter;
        order = item;
    }

    @Override
    public void onClick(View v) {
        // Ships the whole order: the ids of all its goods, joined with commas, e.g. "12,15".
        String goodIds = "";
        for (ShopOnLineOrderBean.ShopOrderListBean.ShoplistBean good : order.getShoplist()) {
            // The first id is stored alone and each later one gets a comma in front: ids 12, 15
            // and 20 give "12", then "12,15", then "12,15,20".
            goodIds = goodIds.equals("") ? good.getGood_id() : goodIds + "," + good.getGood_id();
        }
        Intent intent = new Intent(v.getContext(), DeliverGoodsActivity.class);
        intent.putExtra("orderId", order.getId());
        // The single-good screen uses this same key for one id, so the receiving screen reads one
        // id or several from one extra.
        intent.putExtra("goodId", goodIds);
        v.getContext().startActivity(intent);
    }
}
