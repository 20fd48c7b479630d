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
 * the device selection dialog.
 */
class DialogItemClickListener implements AdapterView.OnItemClickListener {

  final DeviceSelectDialog dialog;

  DialogItemClickListener(DeviceSelectDialog deviceSelectDialog) {
    this.dialog = deviceSelectDialog;
  }

  @Override
  public void onItemClick(AdapterView<?> av, View v, int arg2, long arg3) {
    // Cancel discovery
    dialog.bluetoothAdapter.cancelDiscovery();

    // Get the device MAC address, which is the last 17 chars in the View
    String info = ((TextView) v).getText().toString();
    String title = dialog.context.getResources().getText(R.string.none_paired).toString();
    String none = dialog.context.getResources().getText(R.string.none_found).toString();
    Log.i("tag", info);
    if (!info.equals(title) && !info.equals(none)) {
      String address = info.substring(info.length() - 17);
      // Create the result Intent and include the MAC address
      Intent intent = new Intent();
      intent.putExtra(DeviceSelectDialog.EXTRA_DEVICE_ADDRESS, address);
      // Set result and finish this Activity
      ((Activity) dialog.context).setResult(Activity.RESULT_OK, intent);
      ((Activity) dialog.context).finish();
    }
  }

}
