/*
 * Keeps PlaceActivity.quantity and the points display in step with what is typed into the count
 * field.
 */
package com.beldarex.twm.module.integral;

import android.text.Editable;
import android.text.TextWatcher;

class CountTextWatcher implements TextWatcher {

  final PlaceActivity activity;

  CountTextWatcher(PlaceActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
  }

  @Override
  public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
  }

  @Override
  public void afterTextChanged(Editable editable) {
    if (editable.length() > 0) {
      // Integer.parseInt throws on text that is not a plain integer within int range. An empty
      // field counts as 0, which SubmitClickListener then rejects.
      activity.quantity = Integer.parseInt(editable.toString());
      activity.payPointsView.setText(activity.quantity + "");
    } else {
      activity.quantity = 0;
      activity.payPointsView.setText(activity.quantity + "");
    }
  }
}
