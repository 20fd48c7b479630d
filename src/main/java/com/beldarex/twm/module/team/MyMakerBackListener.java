/*
 * Click handler that finishes the MyMakerActivity it holds, closing that screen.
 */
package com.beldarex.twm.module.team;

import android.view.View;

class MyMakerBackListener implements View.OnClickListener {
  final MyMakerActivity activity;

  MyMakerBackListener(MyMakerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.finish();
  }
}
