/*
 * Finishes the PartnerDutyActivity given at construction on each click of the view it is set on.
 */
package com.beldarex.twm.module.team.partner;

import android.view.View;

class PartnerDutyBackListener implements View.OnClickListener {
    final PartnerDutyActivity activity;

    PartnerDutyBackListener(PartnerDutyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
