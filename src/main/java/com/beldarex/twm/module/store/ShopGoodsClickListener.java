/*
 * Starts StoreInfoActivity for a tapped shop goods row. It puts that row's id, name, prices and
 * picture URLs into a Bundle, along with the whole goods list, the shop id and the activity's
 * goodsPics.
 */
package com.beldarex.twm.module.store;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldarex.twm.bean.store.ShopGoodsBean;

import java.io.Serializable;
import java.util.List;

class ShopGoodsClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    final ShopGoodsCallback shopEntry;
    /**
     * Must be the list the adapter shows, so that positions match rows.
     */
    final List goodsList;

    ShopGoodsClickListener(ShopGoodsCallback shopEntry, List goodsList) {
        this.shopEntry = shopEntry;

        this.goodsList = goodsList;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ShopGoodsBean.OnlineShopGoodOutBean mOutBean = (ShopGoodsBean.OnlineShopGoodOutBean) goodsList.get(position);
        String goodsId = mOutBean.getId();
        List<String> pics = mOutBean.getPics();
        String product_name = mOutBean.getProduct_name();
        double promotion_price = mOutBean.getPromotion_price();
        double the_unit_price = mOutBean.getThe_unit_price();

        Intent intent = new Intent(shopEntry.activity, StoreInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("intentType", "store");
        bundle.putString("good_id", goodsId);
        // These casts need the lists to be Serializable, as ArrayList is, or building the Bundle
        // throws ClassCastException.
        bundle.putSerializable("goods", (Serializable) goodsList);
        bundle.putString("shop_id", shopEntry.shopId);
        bundle.putSerializable("shop_urls", (Serializable) pics);
        bundle.putString("product_name", product_name);
        bundle.putDouble("promotion_price", promotion_price);
        bundle.putDouble("the_unit_price", the_unit_price);
        // Sends the pictures that ShopGoodsCallback gathered into goodsPics.
        bundle.putSerializable("shop_urls2", (Serializable) shopEntry.activity.goodsPics);
        intent.putExtras(bundle);
        shopEntry.activity.startActivity(intent);
    }
}
