/*
 * Opens DeliverGoodsActivity for a single good of an online order, passing the order id and that
 * good's id as extras.
 */
package com.beldarex.twm.module.manageShop.adapter;

import android.content.Intent;
import android.view.View;

import com.beldarex.twm.bean.manageShop.ShopOnLineOrderBean;
import com.beldarex.twm.module.manageShop.DeliverGoodsActivity;

class DeliverGoodClickListener implements View.OnClickListener {
    final ShopOnlineOrderAdapter adapter;
    final ShopOnLineOrderBean.ShopOrderListBean order;
    final int index;

    DeliverGoodClickListener(ShopOnlineOrderAdapter shopOnlineOrderAdapter, ShopOnLineOrderBean.ShopOrderListBean item, int i) {
        adapter = shopOnlineOrderAdapter;
        order = item;
        index = i;
    }

    @Override
    public void onClick(View v) {
        // Ships the one good at index of this order.
        Intent intent = new Intent(v.getContext(), DeliverGoodsActivity.class);
        intent.putExtra("orderId", order.getId());
        // The index was fixed when the listener was built and must still be inside getShoplist at
        // click time; DeliverOrderClickListener fills the same goodId key with a comma list
        // instead.
        intent.putExtra("goodId", order.getShoplist().get(index).getGood_id());
        v.getContext().startActivity(intent);
    }
}
