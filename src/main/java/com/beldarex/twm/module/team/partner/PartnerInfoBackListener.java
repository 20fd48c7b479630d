/*
 * Finishes the PartnerInfoActivity passed to its constructor whenever the back icon it is attached
 * to is clicked.
 */
package com.beldarex.twm.module.team.partner;

import android.view.View;

class PartnerInfoBackListener implements View.OnClickListener {
    final PartnerInfoActivity activity;

    PartnerInfoBackListener(PartnerInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
