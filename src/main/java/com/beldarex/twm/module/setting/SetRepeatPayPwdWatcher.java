/*
 * Watches the repeat field of the set-pay-password form; equality with the first entry is checked
 * only when the button is tapped.
 */
package com.beldarex.twm.module.setting;

import com.beldarex.twm.utils.SimpleTextWatcher;

class SetRepeatPayPwdWatcher extends SimpleTextWatcher {
    final PayPwdFragment fragment;

    SetRepeatPayPwdWatcher(PayPwdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        fragment.setRepeatFilled = s.toString().trim().length() > 0;
        fragment.setPwdButton.setEnabled(fragment.setPwdFilled && fragment.setRepeatFilled);
    }
}
