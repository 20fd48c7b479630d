/*
 * Opens the coupon detail screen when a row in MyCouponFragment's main coupon list is tapped. The
 * row's position and the whole current list travel with the intent.
 */
package com.beldarex.twm.module.card_bag.my_card_bag;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.beldarex.twm.bean.card_bag.MyStoredCouponListBean;
import com.beldarex.twm.module.card_bag.MyCouponDetails;

class CouponItemClickListener implements AdapterView.OnItemClickListener {
    final MyCouponFragment fragment;

    CouponItemClickListener(MyCouponFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the "0" tab opens details; taps on the same list under state "2" do nothing. The
        // full validCoupons list is wrapped in a bean under "enty", and "position" tells the
        // detail screen which entry was tapped.
        if (fragment.state.equals("0")) {
            Intent intent = new Intent().setClass(fragment.getActivity(), MyCouponDetails.class);
            MyStoredCouponListBean bean = new MyStoredCouponListBean();
            bean.setMyStoredCouponList(fragment.validCoupons);
            Bundle b = new Bundle();
            b.putSerializable("enty", bean);
            intent.putExtra("position", position);
            intent.putExtras(b);
            fragment.startActivity(intent);
        }
    }
}
