/*
 * Raises PlaceActivity.quantity by one and copies the new value into the count field and the
 * points display.
 */
package com.beldarex.twm.module.integral;

import android.view.View;

class IncreaseCountListener implements View.OnClickListener {

  final PlaceActivity activity;

  IncreaseCountListener(PlaceActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // There is no upper bound here; SubmitClickListener checks the total against available points
    // and stock.
    activity.quantity++;
    activity.countEdit.setText("" + activity.quantity);
    activity.payPointsView.setText("" + activity.quantity);
  }
}
