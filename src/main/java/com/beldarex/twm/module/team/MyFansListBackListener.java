/*
 * Click handler that finishes the MyFansListActivity it holds, closing the fan list screen.
 */
package com.beldarex.twm.module.team;

import android.view.View;

class MyFansListBackListener implements View.OnClickListener {
  final MyFansListActivity activity;

  MyFansListBackListener(MyFansListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.finish();
  }
}
