/*
 * Click handler set for pay type 4. It passes the given status string to RechargeProcessActivity
 * in the "rechargeStatus" extra and closes the result screen.
 */
package com.beldarex.twm.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.beldarex.twm.module.recharge.RechargeProcessActivity;

class RechargeClickListener implements View.OnClickListener {

    private final WXPayEntryActivity activity;
    private final String rechargeStatus;

    RechargeClickListener(WXPayEntryActivity activity, String rechargeStatus) {
        this.activity = activity;
        this.rechargeStatus= rechargeStatus;
    }

    @Override
    public void onClick(View view) {

        Intent intent = new Intent(activity, RechargeProcessActivity.class);
        Bundle bundle = new Bundle();

        bundle.putString("rechargeStatus", rechargeStatus);

        intent.putExtras(bundle);
        // finish only marks the activity to close, so startActivity on the next line still
        // launches from it.
        activity.finish();
        activity.startActivity(intent);
    }
}
