/*
 * Sets oldPwdFilled when its field holds non-blank text. alterButton is enabled only while this
 * flag and the alterNewPwdFilled and alterRePwdFilled flags, set by the Second and Third watchers,
 * are all true.
 */
package com.beldarex.twm.module.withdrawDeposit;

import com.beldarex.twm.utils.SimpleTextWatcher;

class PayPwdFirstWatcher extends SimpleTextWatcher {
    final PayPwdActivity activity;

    PayPwdFirstWatcher(PayPwdActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.oldPwdFilled = s.toString().trim().length() > 0;
        activity.alterButton.setEnabled(activity.oldPwdFilled && activity.alterNewPwdFilled && activity.alterRePwdFilled);
    }
}
