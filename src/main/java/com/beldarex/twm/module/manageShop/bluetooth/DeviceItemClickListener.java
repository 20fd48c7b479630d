package com.beldarex.twm.module.manageShop.bluetooth;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.beldarex.twm.R;

class DeviceItemClickListener implements View.OnClickListener {

  final DeviceSelectDialog.DeviceAdapter adapter;
  final TextView Name;
  final TextView Address;

  DeviceItemClickListener(DeviceSelectDialog.DeviceAdapter deviceAdapter, TextView name,
                          TextView address) {
    this.adapter = deviceAdapter;
    this.Name = name;
    this.Address = address;
  }

  @Override
  public void onClick(View v) {
    adapter.dialog.bluetoothAdapter.cancelDiscovery();

    // Get the device MAC address, which is the last 17 chars in the View
    String info = Name.getText().toString() + Address.getText().toString();
    String title = adapter.dialog.context.getResources().getText(R.string.none_paired).toString();
    String none = adapter.dialog.context.getResources().getText(R.string.none_found).toString();
    // Skip the placeholder entry shown when no devices are paired
    if (!info.equals(title) && !info.equals(none) && !info.equals(title + none)) {
      String address = info.substring(info.length() - 17);
      // Create the result Intent and include the MAC address
      Intent intent = new Intent();
      intent.putExtra(DeviceSelectDialog.EXTRA_DEVICE_ADDRESS, address);
      // Set result and finish this Activity
      ((Activity) adapter.dialog.context).setResult(Activity.RESULT_OK, intent);
      ((Activity) adapter.dialog.context).finish();
    }
  }
}
