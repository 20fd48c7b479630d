/*
 * Handles the shop-query response for ShopListFragment. It either fills the fragment's
 * RecyclerView or shows its no-data view.
 */
package com.beldarex.twm.module.oupon.coupon;

import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.oupon.OuponShopListBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class ShopListCallback extends DialogCallback<ExResults<OuponShopListBean>> {
    final ShopListFragment fragment;

    ShopListCallback(ShopListFragment fragment, Dialog loadingDialog) {
        super(loadingDialog);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Response<ExResults<OuponShopListBean>> response) {
        fragment.shops = response.body().getData().getStoredCouponQueryShop();
        if (fragment.shops.size() > 0) {
            // Existing rows are cleared first, and then the adapter and a vertical
            // LinearLayoutManager are attached. This runs again on each non-empty response, and
            // setNewData installs the server's list as the adapter's data.
            fragment.adapter.getData().clear();
            fragment.recyclerView.setAdapter(fragment.adapter);
            fragment.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
            fragment.adapter.setNewData(fragment.shops);
        } else {
            // With no shops, the list is hidden and the no-data view takes its place.
            fragment.recyclerView.setVisibility(View.GONE);
            fragment.noDataView.setVisibility(View.VISIBLE);
        }
    }
}
