/*
 * Tracks whether its field is non-blank after trimming, stores that in the form's uploading flag,
 * and enables the upload button only when all three flags are true.
 */
package com.beldarex.twm.module.authentication;

import com.beldarex.twm.utils.SimpleTextWatcher;

class FirstFieldWatcher extends SimpleTextWatcher {

  final AuthenticationThirdFragment form;

  FirstFieldWatcher(AuthenticationThirdFragment form) {
    this.form = form;
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    form.uploading = s.toString().trim().length() > 0;
    form.uploadButton.setEnabled(form.uploading && form.faceReady && form.identReady);
  }

}
