/*
 * Returns the chosen location to the caller with result code 100 and the extras "lat", "lon" and
 * "addr". Only a positive latitude counts as a choice; zero or below shows a toast and keeps the
 * map open.
 */
package com.beldarex.twm.module.openShop;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

class BusinessMapConfirmListener implements View.OnClickListener {

    final BusinessMapActivity activity;

    BusinessMapConfirmListener(BusinessMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        if (activity.latitude > 0) {
            Intent intent = new Intent();
            intent.putExtra("lat", activity.latitude);
            intent.putExtra("lon", activity.longitude);
            intent.putExtra("addr", activity.address);
            activity.setResult(100, intent);
            activity.finish();
        } else
            ToastUtils.showShort("请选择店铺地址");
    }
}
