/*
 * Lets the user pick a Bluetooth device. onCreate builds the screen in code, lists the paired
 * devices and registers DeviceFoundReceiver for discovery broadcasts. The scan button's listener
 * calls startScan, and DeviceListItemClickListener handles a picked row. The result starts as
 * cancelled, so backing out returns no device, and onDestroy stops discovery and unregisters the
 * receiver.
 */
package com.beldarex.twm.module.manageShop.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.beldarex.twm.R;

import java.util.Set;

/**
 * Lists the paired devices, and after a scan the devices found nearby. Picking one returns its
 * MAC address under EXTRA_DEVICE_ADDRESS.
 */
public class DeviceListActivity extends Activity {

  /**
   * Return Intent extra
   */
  public static String EXTRA_DEVICE_ADDRESS = "device_address";

  /**
   * Set in onCreate; startScan and onDestroy depend on it being there.
   */
  BluetoothAdapter bluetoothAdapter;

  /**
   * One line per device: name, a newline, then the 17-character address
   */
  ArrayAdapter<String> adapter;

  /**
   * One receiver handles both found and finished broadcasts, so it is unregistered once in
   * onDestroy.
   */
  private DeviceFoundReceiver receiver;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTitle(R.string.select_device);
    // Backing out returns no device
    setResult(Activity.RESULT_CANCELED);

    LinearLayout layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    Button scanButton = new Button(this);
    scanButton.setText("扫描设备");
    // The button only hands the click to ScanButtonListener, which holds this activity.
    scanButton.setOnClickListener(new ScanButtonListener(this));
    ListView deviceList = new ListView(this);
    adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
    deviceList.setAdapter(adapter);
    // Rows are plain strings, so the click listener has to take the address back out of the row
    // text.
    deviceList.setOnItemClickListener(new DeviceListItemClickListener(this));
    layout.addView(scanButton);
    layout.addView(deviceList);
    setContentView(layout);

    receiver = new DeviceFoundReceiver(this);
    registerReceiver(receiver, new IntentFilter(BluetoothDevice.ACTION_FOUND));
    // Registering the same receiver twice, with one action each, has the same effect as one filter
    // holding both actions.
    registerReceiver(receiver, new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));

    bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    Set<BluetoothDevice> pairedDevices = bluetoothAdapter.getBondedDevices();
    // With nothing paired, a note is added as an ordinary row, so it can be tapped like a device
    // row.
    if (pairedDevices.size() > 0) {
      for (BluetoothDevice device : pairedDevices) {
        // The name comes first and the address goes after the newline, so the address is always
        // the last 17 characters of the row.
        adapter.add(device.getName() + "\n" + device.getAddress());
      }
    } else {
      adapter.add(getResources().getText(R.string.none_paired).toString());
    }
  }

  /**
   * Starts device discovery; DeviceFoundReceiver adds what it finds.
   */
  void startScan() {
    setProgressBarIndeterminateVisibility(true);
    setTitle("正在扫描…");
    // A scan already running is cancelled before a new one starts, so each tap restarts discovery.
    if (bluetoothAdapter.isDiscovering()) {
      bluetoothAdapter.cancelDiscovery();
    }
    bluetoothAdapter.startDiscovery();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Discovery keeps running after the screen closes unless it is cancelled here, before the
    // receiver goes away.
    bluetoothAdapter.cancelDiscovery();
    unregisterReceiver(receiver);
  }
}
