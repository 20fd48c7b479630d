/*
 * Starts the activity's device scan, then hides the pressed scan button with View.GONE.
 */
package com.beldarex.twm.module.manageShop.bluetooth;

import android.view.View;

class ScanButtonListener implements View.OnClickListener {

  final DeviceListActivity activity;

  ScanButtonListener(DeviceListActivity deviceListActivity) {
    this.activity = deviceListActivity;
  }

  @Override
  public void onClick(View v) {
    activity.startScan();
    v.setVisibility(View.GONE);
  }
}
