/*
 * Sets newRePwdFilled when its field holds non-blank text, and enables setButton only if
 * newPwdFilled, set by PayPwdFourthWatcher, is also true. Text made only of spaces trims to empty.
 */
package com.beldarex.twm.module.withdrawDeposit;

import com.beldarex.twm.utils.SimpleTextWatcher;

class PayPwdFifthWatcher extends SimpleTextWatcher {
    final PayPwdActivity activity;

    PayPwdFifthWatcher(PayPwdActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.newRePwdFilled = s.toString().trim().length() > 0;
        activity.setButton.setEnabled(activity.newPwdFilled && activity.newRePwdFilled);

    }
}
