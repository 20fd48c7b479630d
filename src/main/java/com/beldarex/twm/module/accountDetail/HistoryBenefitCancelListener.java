/*
 * Puts the down arrow back on the benefit time label when a dialog using this listener is
 * cancelled without a choice; the month picker sets that arrow to up when it opens.
 */
package com.beldarex.twm.module.accountDetail;

import android.content.DialogInterface;

import com.beldarex.twm.R;

class HistoryBenefitCancelListener implements DialogInterface.OnCancelListener {

    final HistoryBenefitDetailActivity activity;

    HistoryBenefitCancelListener(HistoryBenefitDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        activity.timeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_down, 0);
    }
}
