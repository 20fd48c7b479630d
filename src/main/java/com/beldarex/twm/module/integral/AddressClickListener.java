/*
 * Opens SettingActivity with the boolean extra "address" set to true each time the view it is
 * attached to in PlaceActivity is clicked.
 */
package com.beldarex.twm.module.integral;

import android.content.Intent;
import android.view.View;

import com.beldarex.twm.module.setting.SettingActivity;

class AddressClickListener implements View.OnClickListener {

  final PlaceActivity activity;

  AddressClickListener(PlaceActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent(activity, SettingActivity.class);
    intent.putExtra("address", true);
    activity.startActivity(intent);
  }
}
