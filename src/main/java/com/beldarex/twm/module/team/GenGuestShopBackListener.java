/*
 * Click handler that finishes the GenGuestShopActivity it holds, closing that screen.
 */
package com.beldarex.twm.module.team;

import android.view.View;

class GenGuestShopBackListener implements View.OnClickListener {
  final GenGuestShopActivity activity;

  GenGuestShopBackListener(GenGuestShopActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.finish();
  }
}
