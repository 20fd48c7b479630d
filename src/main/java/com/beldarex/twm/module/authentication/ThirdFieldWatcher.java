/*
 * Sets the form's identReady flag when the trimmed text is non-empty, then enables the upload
 * button only if uploading, faceReady and identReady are all true.
 */
package com.beldarex.twm.module.authentication;

import com.beldarex.twm.utils.SimpleTextWatcher;

class ThirdFieldWatcher extends SimpleTextWatcher {

  final AuthenticationThirdFragment form;

  ThirdFieldWatcher(AuthenticationThirdFragment form) {
    this.form = form;
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    form.identReady = s.toString().trim().length() > 0;
    form.uploadButton.setEnabled(form.uploading && form.faceReady && form.identReady);
  }
}
