/*
 * Routes toolbar navigation taps to the activity's onBackPressed, so the arrow steps back exactly
 * like the back key.
 */
package com.beldarex.twm.module.authentication;

import android.view.View;

class BackClickListener implements View.OnClickListener {

  final AuthenticationActivity activity;

  BackClickListener(AuthenticationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.onBackPressed();
  }

}
