/*
 * Handles the coupon-order response for CouponOrderFragment. It stores the orders on the fragment
 * and passes them to its OuponOrderAdapter.
 */
package com.beldarex.twm.module.oupon.coupon;

import android.app.Dialog;
import android.view.View;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.oupon.OuponOrderBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class CouponOrderCallback extends DialogCallback<ExResults<OuponOrderBean>> {
    final CouponOrderFragment fragment;

    CouponOrderCallback(CouponOrderFragment fragment, Dialog loadingDialog) {
        super(loadingDialog);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Response<ExResults<OuponOrderBean>> response) {
        fragment.orders = response.body().getData().getStoredCouponOrderList();
        // Only an empty result changes visibility, hiding the list and showing the no-data view. A
        // non-empty result just replaces the adapter's rows.
        if (fragment.orders.size() > 0) {
            fragment.adapter.setOrderList(fragment.orders);
        } else {
            fragment.listView.setVisibility(View.GONE);
            fragment.noDataView.setVisibility(View.VISIBLE);
        }
    }
}
