/*
 * Sets the form's faceReady flag when the trimmed text is non-empty, then enables the upload
 * button only when uploading, faceReady and identReady are all true.
 */
package com.beldarex.twm.module.authentication;

import com.beldarex.twm.utils.SimpleTextWatcher;

class SecondFieldWatcher extends SimpleTextWatcher {

  final AuthenticationThirdFragment form;

  SecondFieldWatcher(AuthenticationThirdFragment form) {
    this.form = form;
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
      form.faceReady = s.toString().trim().length() > 0;
      form.uploadButton.setEnabled(form.uploading && form.faceReady && form.identReady);
  }
}
