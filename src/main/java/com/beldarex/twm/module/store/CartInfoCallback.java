/*
 * Handles the cart response by grouping each shop's goods into the StoreGoodsCarActivity and then
 * building its list, or showing the empty view when the cart has no entries.
 */
package com.beldarex.twm.module.store;

import android.view.View;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.store.CartInfo;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * Keeps a reference to StoreGoodsCarActivity and writes straight into its package-visible
 * cartBeans, goodsByShop, listView and no_data fields.
 */
class CartInfoCallback extends DialogCallback<ExResults<CartInfo>> {

    final StoreGoodsCarActivity activity;

    CartInfoCallback(StoreGoodsCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<ExResults<CartInfo>> response) {
        CartInfo cartInfo = response.body().getData();
        activity.cartBeans = cartInfo.getShopping_cart_info();
        // A null or empty cart hides the list and shows no_data, and setupAdapter is not called.
        // goodsByShop is not cleared first, so entries from an earlier response stay unless the
        // same shop id comes back.
        if (activity.cartBeans != null && activity.cartBeans.size() > 0) {
            for (int i = 0; i < activity.cartBeans.size(); i++) {
                CartInfo.ShoppingCartInfoBean shoppingCartInfoBean = (CartInfo.ShoppingCartInfoBean) activity.cartBeans.get(i);
                String shopId = shoppingCartInfoBean.getShop_id();
                List<CartInfo.ShoppingCartInfoBean.ShoppingCartShopInformationsBean> shoppingCartShopInformationsBeans = shoppingCartInfoBean.getShopping_Cart_Shop_Informations();
                activity.goodsByShop.put(shopId, shoppingCartShopInformationsBeans);
            }
            // Runs only after every shop's goods are in goodsByShop, so the adapter is built from
            // the complete grouping.
            activity.setupAdapter();
        } else {
            activity.listView.setVisibility(View.GONE);
            activity.no_data.setVisibility(View.VISIBLE);
        }
    }
}
