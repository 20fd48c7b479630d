/*
 * Handles the shop-query response for ShopList2Fragment. It either fills the fragment's
 * RecyclerView or shows its no-data view.
 */
package com.beldarex.twm.module.oupon.coupon;

import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.oupon.OuponShopList2Bean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class ShopList2Callback extends DialogCallback<ExResults<OuponShopList2Bean>> {
    final ShopList2Fragment fragment;

    ShopList2Callback(ShopList2Fragment fragment, Dialog loadingDialog) {
        super(loadingDialog);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Response<ExResults<OuponShopList2Bean>> response) {
        fragment.shops = response.body().getData().getStoredCouponQueryShop();
        if (fragment.shops.size() > 0) {
            // Clears the adapter's current rows, then attaches the adapter and a vertical
            // LinearLayoutManager before setNewData. The adapter is attached to the RecyclerView
            // only here, so the list shows nothing until a non-empty response arrives.
            fragment.adapter.getData().clear();
            fragment.recyclerView.setAdapter(fragment.adapter);
            fragment.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
            fragment.adapter.setNewData(fragment.shops);
        } else {
            // An empty result hides the RecyclerView and shows the no-data view instead.
            fragment.recyclerView.setVisibility(View.GONE);
            fragment.noDataView.setVisibility(View.VISIBLE);
        }
    }
}
