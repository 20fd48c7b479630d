/*
 * Watches the repeat field of the login-password form; it only checks that text is present, and
 * the match with the new password is checked on submit.
 */
package com.beldarex.twm.module.setting;

import com.beldarex.twm.utils.SimpleTextWatcher;

class RepeatPwdWatcher extends SimpleTextWatcher {
    final ChangeLoginPwdFragment fragment;

    RepeatPwdWatcher(ChangeLoginPwdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        fragment.repeatPwdFilled = s.toString().trim().length() > 0;
        // For example, with old and new already filled, typing one character here enables the
        // button.
        fragment.submitButton.setEnabled(fragment.oldPwdFilled && fragment.newPwdFilled && fragment.repeatPwdFilled);
    }
}
