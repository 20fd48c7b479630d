/*
 * Sets newPwdFilled when its field holds non-blank text, and enables setButton only if
 * newRePwdFilled, set by PayPwdFifthWatcher, is also true. Text made only of spaces trims to
 * empty.
 */
package com.beldarex.twm.module.withdrawDeposit;

import com.beldarex.twm.utils.SimpleTextWatcher;

class PayPwdFourthWatcher extends SimpleTextWatcher {
    final PayPwdActivity activity;

    PayPwdFourthWatcher(PayPwdActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.newPwdFilled = s.toString().trim().length() > 0;
        activity.setButton.setEnabled(activity.newPwdFilled && activity.newRePwdFilled);
    }
}
