/*
 * Sets alterNewPwdFilled when its field holds non-blank text. alterButton is enabled only while
 * oldPwdFilled and alterRePwdFilled, set by the First and Third watchers, are true as well.
 */
package com.beldarex.twm.module.withdrawDeposit;

import com.beldarex.twm.utils.SimpleTextWatcher;

class PayPwdSecondWatcher extends SimpleTextWatcher {
    final PayPwdActivity activity;

    PayPwdSecondWatcher(PayPwdActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.alterNewPwdFilled = s.toString().trim().length() > 0;
        activity.alterButton.setEnabled(activity.oldPwdFilled && activity.alterNewPwdFilled && activity.alterRePwdFilled);
    }
}
