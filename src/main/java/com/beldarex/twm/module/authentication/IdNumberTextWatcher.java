/*
 * Keeps FirstStepFragment's numberFilled flag in step with the ID field and rechecks the next
 * button after each change. A field holding only spaces counts as empty, so the button stays
 * disabled.
 */
package com.beldarex.twm.module.authentication;

import android.text.TextUtils;

import com.beldarex.twm.utils.SimpleTextWatcher;

class IdNumberTextWatcher extends SimpleTextWatcher {

  final FirstStepFragment fragment;

  IdNumberTextWatcher(FirstStepFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    fragment.numberFilled = s.toString().trim().length() > 0;
    fragment.nextButton.setEnabled(fragment.nameFilled && fragment.numberFilled
        && !TextUtils.isEmpty(fragment.dateText.getText().toString()) && !TextUtils
        .isEmpty(fragment.frontPhotoPath) && !TextUtils.isEmpty(fragment.sidePhotoPath));
  }

}
