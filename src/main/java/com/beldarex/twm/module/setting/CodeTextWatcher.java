/*
 * Tracks whether the code field has non-blank text, and enables ChangePhoneFragment's next button
 * only when the phone field is filled too.
 */
package com.beldarex.twm.module.setting;

import com.beldarex.twm.utils.SimpleTextWatcher;

class CodeTextWatcher extends SimpleTextWatcher {
    final ChangePhoneFragment owner;

    CodeTextWatcher(ChangePhoneFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Whitespace-only input counts as empty because of trim.
        owner.codeFilled = s.toString().trim().length() > 0;
        owner.nextButton.setEnabled(owner.phoneFilled && owner.codeFilled);

    }
}
