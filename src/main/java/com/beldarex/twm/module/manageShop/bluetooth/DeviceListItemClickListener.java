package com.beldarex.twm.module.manageShop.bluetooth;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.beldarex.twm.R;

/**
 * Listener that is called whenever a device is selected from the list in
 * the device list activity.
 */
class DeviceListItemClickListener implements AdapterView.OnItemClickListener {

  final DeviceListActivity activity;

  DeviceListItemClickListener(DeviceListActivity deviceListActivity) {
    this.activity = deviceListActivity;
  }

  @Override
  public void onItemClick(AdapterView<?> av, View v, int arg2, long arg3) {
    // Cancel discovery
    activity.bluetoothAdapter.cancelDiscovery();

    // Get the device MAC address, which is the last 17 chars in the View
    String info = ((TextView) v).getText().toString();
    String title = activity.getResources().getText(R.string.none_paired).toString();
    String none = activity.getResources().getText(R.string.none_found).toString();
    Log.i("tag", info);
    if (!info.equals(title) && !info.equals(none)) {
      String address = info.substring(info.length() - 17);
      // Create the result Intent and include the MAC address
      Intent intent = new Intent();
      intent.putExtra(DeviceListActivity.EXTRA_DEVICE_ADDRESS, address);
      // Set result and finish this Activity
      activity.setResult(Activity.RESULT_OK, intent);
      activity.finish();
    }
  }

}
