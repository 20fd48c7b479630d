/*
 * Row click handler that looks up the coupon at its fixed position in the adapter's list and
 * reports that coupon's id, with the view, to the adapter's listener.
 */
package com.beldarex.twm.module.oupon.adapter;

import android.view.View;

import com.beldarex.twm.bean.oupon.OuponBean;

class OuponItemClickListener implements View.OnClickListener {
    final OuponAdapter adapter;
    final int position;


    OuponItemClickListener(OuponAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onLookShopClick(view, ((OuponBean.storedCouponList) adapter.couponList.get(position)).getId());
    }
}
