/*
 * Text watcher for the old-password field of the change-pay-password form that keeps one filled
 * flag on PayPwdFragment current.
 */
package com.beldarex.twm.module.setting;

import com.beldarex.twm.utils.SimpleTextWatcher;

class AlterOldPayPwdWatcher extends SimpleTextWatcher {
    final PayPwdFragment fragment;

    AlterOldPayPwdWatcher(PayPwdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Trimming makes whitespace-only input count as empty, so "  " sets the flag to false.
        fragment.alterOldFilled = s.toString().trim().length() > 0;
        fragment.alterPwdButton.setEnabled(fragment.alterOldFilled && fragment.alterNewFilled && fragment.alterRepeatFilled);
    }
}
