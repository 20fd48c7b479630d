package com.beldarex.twm.module.manageShop.bluetooth;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;

import com.beldarex.twm.R;

/**
 * 选择蓝牙打印机: shows the paired devices in DeviceSelectDialog. The device picked there becomes
 * this screen's result (its address under DeviceSelectDialog.EXTRA_DEVICE_ADDRESS); cancelling the
 * dialog closes the screen without a result.
 */
public class DeviceActivity extends Activity implements DialogInterface.OnCancelListener {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    DeviceSelectDialog dialog = new DeviceSelectDialog(this, 0);
    dialog.setTitleText(getString(R.string.select_device));
    dialog.setOnCancelListener(this);
    dialog.show();
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    finish();
  }
}
