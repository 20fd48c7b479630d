/*
 * Turns a coupon-list response into the visible list for one tab of MyCouponFragment. The status
 * it was built with picks the target: "0" and "2" fill validCoupons and the main list, any other
 * status fills usedCoupons and the second list. Each returned coupon is stamped with that status,
 * and the no-data view is shown only when the list comes back empty.
 */
package com.beldarex.twm.module.card_bag.my_card_bag;

import android.app.Dialog;
import android.view.View;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.card_bag.MyStoredCouponListBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class CouponListCallback extends DialogCallback<ExResults<MyStoredCouponListBean>> {
    final String status;
    final MyCouponFragment fragment;

    CouponListCallback(MyCouponFragment fragment, Dialog dialog, String status) {
        super(dialog);
        this.fragment = fragment;
        this.status = status;
    }

    @Override
    public void onSuccess(Response<ExResults<MyStoredCouponListBean>> response) {
        // States "0" and "2" share the main ListView and adapter. This matches filterByState,
        // which shows usedListView only for "1".
        if (status.equals("0") || status.equals("2")) {
            fragment.validCoupons = response.body().getData().getMyStoredCouponList();
            if (fragment.validCoupons.size() > 0) {
                for (int i = 0; i < fragment.validCoupons.size(); i++) {
                    // Each coupon carries the status of the tab it was loaded for, so the adapter
                    // can tell the two states that share a list apart.
                    fragment.validCoupons.get(i).setStatus(status);
                }
                fragment.emptyView.setVisibility(View.GONE);
                fragment.listView.setVisibility(View.VISIBLE);
                fragment.adapter.setCoupons(fragment.validCoupons);
                return;
            }
            // An empty result hides the list and falls through to show the no-data view below. A
            // non-empty result returns early, leaving that view hidden.
            fragment.listView.setVisibility(View.GONE);
        } else {
            fragment.usedCoupons = response.body().getData().getMyStoredCouponList();
            if (fragment.usedCoupons.size() > 0) {
                for (int i = 0; i < fragment.usedCoupons.size(); i++) {
                    fragment.usedCoupons.get(i).setStatus(status);
                }
                fragment.emptyView.setVisibility(View.GONE);
                fragment.usedListView.setVisibility(View.VISIBLE);
                fragment.usedAdapter.setCoupons(fragment.usedCoupons);
                return;
            }
            fragment.usedListView.setVisibility(View.GONE);
        }
        fragment.emptyView.setVisibility(View.VISIBLE);
    }
}
