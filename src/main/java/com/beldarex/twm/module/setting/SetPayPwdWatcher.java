/*
 * Watches the first field of the set-pay-password form and enables its button once both fields of
 * that form are non-blank.
 */
package com.beldarex.twm.module.setting;

import com.beldarex.twm.utils.SimpleTextWatcher;

class SetPayPwdWatcher extends SimpleTextWatcher {
    final PayPwdFragment fragment;

    SetPayPwdWatcher(PayPwdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        fragment.setPwdFilled = s.toString().trim().length() > 0;
        fragment.setPwdButton.setEnabled(fragment.setPwdFilled && fragment.setRepeatFilled);
    }
}
