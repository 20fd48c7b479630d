/*
 * Watches the new login password field and updates its filled flag and the submit button of
 * ChangeLoginPwdFragment.
 */
package com.beldarex.twm.module.setting;

import com.beldarex.twm.utils.SimpleTextWatcher;

class NewPwdWatcher extends SimpleTextWatcher {
    final ChangeLoginPwdFragment fragment;

    NewPwdWatcher(ChangeLoginPwdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Whitespace-only text trims to length 0, so "   " counts as not filled.
        fragment.newPwdFilled = s.toString().trim().length() > 0;
        fragment.submitButton.setEnabled(fragment.oldPwdFilled && fragment.newPwdFilled && fragment.repeatPwdFilled);
    }
}
