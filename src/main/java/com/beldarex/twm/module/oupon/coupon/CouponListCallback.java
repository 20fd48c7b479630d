/*
 * Handles the coupon-list response for CouponListFragment by writing straight into the fragment's
 * package-visible fields. The fragment's adapter, listView and noDataView must already exist when
 * the response arrives.
 */
package com.beldarex.twm.module.oupon.coupon;

import android.app.Dialog;
import android.view.View;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.oupon.OuponBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class CouponListCallback extends DialogCallback<ExResults<OuponBean>> {
    final CouponListFragment fragment;

    CouponListCallback(CouponListFragment fragment, Dialog loadingDialog) {
        super(loadingDialog);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Response<ExResults<OuponBean>> response) {
        fragment.coupons = response.body().getData().getStoredCouponList();
        // A non-empty list goes to the adapter and the list is shown. An empty one hides the list
        // and shows the no-data view, and leaves the adapter's earlier rows in place.
        if (fragment.coupons.size() > 0) {
            fragment.adapter.setCouponList(fragment.coupons);
            fragment.listView.setVisibility(View.VISIBLE);
            fragment.noDataView.setVisibility(View.GONE);
        } else {
            fragment.listView.setVisibility(View.GONE);
            fragment.noDataView.setVisibility(View.VISIBLE);
        }
    }
}
