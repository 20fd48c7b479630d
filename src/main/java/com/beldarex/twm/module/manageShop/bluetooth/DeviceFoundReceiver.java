package com.beldarex.twm.module.manageShop.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.beldarex.twm.R;

/**
 * The BroadcastReceiver that listens for discovered devices and changes the
 * title when discovery is finished.
 */
class DeviceFoundReceiver extends BroadcastReceiver {

  final DeviceListActivity activity;

  DeviceFoundReceiver(DeviceListActivity deviceListActivity) {
    this.activity = deviceListActivity;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    final String action = intent.getAction();
    // When discovery finds a device
    if (BluetoothDevice.ACTION_FOUND.equals(action)) {
      // Get the BluetoothDevice object from the Intent
      BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
      // Skip devices that are already paired
      if (device.getBondState() != BluetoothDevice.BOND_BONDED) {
        activity.adapter.add(device.getName() + "\n" + device.getAddress());
      }
      // When discovery is finished, change the Activity title
    } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
      activity.setProgressBarIndeterminateVisibility(false);
      activity.setTitle(R.string.select_device);
      if (activity.adapter.getCount() == 0) {
        String noDevices = activity.getResources().getText(R.string.none_found).toString();
        activity.adapter.add(noDevices);
      }
    }
  }

}
