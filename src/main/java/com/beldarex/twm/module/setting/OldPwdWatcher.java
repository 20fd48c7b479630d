/*
 * Watches the old login password field and stores in ChangeLoginPwdFragment whether it holds
 * non-blank text.
 */
package com.beldarex.twm.module.setting;

import com.beldarex.twm.utils.SimpleTextWatcher;

class OldPwdWatcher extends SimpleTextWatcher {
    final ChangeLoginPwdFragment fragment;

    OldPwdWatcher(ChangeLoginPwdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        fragment.oldPwdFilled = s.toString().trim().length() > 0;
        // The button state is recomputed from all three flags on every change, so the flags set by
        // the other two watchers count as well.
        fragment.submitButton.setEnabled(fragment.oldPwdFilled && fragment.newPwdFilled && fragment.repeatPwdFilled);
    }
}
