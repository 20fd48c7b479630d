/*
 * Click handler that closes the GenGuestActivity it was built with by calling finish, returning
 * the user to the previous screen.
 */
package com.beldarex.twm.module.team;

import android.view.View;

class GenGuestBackListener implements View.OnClickListener {
  final GenGuestActivity activity;

  GenGuestBackListener(GenGuestActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.finish();
  }
}
