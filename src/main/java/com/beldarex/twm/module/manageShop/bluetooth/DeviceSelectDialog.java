/*
 * Shows a dialog listing the Bluetooth devices already bonded with the phone, so the user can pick
 * one. onCreate sizes the window, applies the title and fills a DeviceAdapter with one DeviceInfo
 * per bonded device, or with a single placeholder built from the none_paired and none_found
 * strings. Each row built by DeviceAdapter.getView gets a DeviceItemClickListener. That listener
 * cancels discovery, takes the last 17 characters of the row's text as the MAC address, returns it
 * to the hosting Activity under EXTRA_DEVICE_ADDRESS and finishes that Activity.
 */
package com.beldarex.twm.module.manageShop.bluetooth;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.beldarex.twm.R;

import java.util.Set;

public class DeviceSelectDialog extends Dialog implements View.OnClickListener {

  /**
   * Return Intent extra
   */
  public static String EXTRA_DEVICE_ADDRESS = "device_address";

  /**
   * Package-private so the row click listener can call cancelDiscovery on it; assigned from
   * BluetoothAdapter.getDefaultAdapter in onCreate and again on each positive-button click.
   */
  BluetoothAdapter bluetoothAdapter;

  /**
   * Adapter for the device list
   */
  private ArrayAdapter<DeviceInfo> adapter;

  /**
   * Previously paired devices
   */
  private ListView pairedList;

  /**
   * Read only once, in onCreate, where a null or empty value hides the title view, so setTitleText
   * has to be called before the dialog is first shown.
   */
  private String titleText;


  private String message;
  private int topVisibility;
  /**
   * Must be an Activity, because the row click listener casts it to Activity to set the result and
   * finish.
   */
  Context context;
  private AdapterView.OnItemClickListener itemClickListener = new DialogItemClickListener(this);

  public DeviceSelectDialog(Context context, int theme) {
    super(context, theme);
    this.context = context;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public void setTitleText(String titleText) {
    this.titleText = titleText;
  }

  @Override
  public void onClick(View v) {
    // Detaches the old adapter first and, when devices are bonded, attaches a fresh DeviceAdapter,
    // so repeated clicks rebuild the list instead of appending duplicate rows.
    if (v.getId() == R.id.callback_dialog_tv_positive) {
      pairedList.setAdapter(null);
      bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
      // Get a set of currently paired devices
      Set<BluetoothDevice> pairedDevices = bluetoothAdapter.getBondedDevices();

      // If there are paired devices, add each one to the ArrayAdapter
      if (pairedDevices.size() > 0) {
        adapter = new DeviceAdapter(context, R.layout.device_name);
        pairedList.setAdapter(adapter);
        findViewById(R.id.title_paired_devices).setVisibility(View.VISIBLE);
        for (BluetoothDevice device : pairedDevices) {

          DeviceInfo deviceInfo = new DeviceInfo(device.getName(), device.getAddress());

          adapter.add(deviceInfo);
        }
      } else {
        String noDevices = context.getResources().getText(R.string.none_paired).toString();
        String None = context.getResources().getText(R.string.none_found).toString();
        DeviceInfo deviceInfo = new DeviceInfo(noDevices, None);
        adapter.add(deviceInfo);
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.custom_dialog);
    Display d = getWindow().getWindowManager().getDefaultDisplay();  //为获取屏幕宽、高
    WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
    p.width = d.getWidth() - 100;   //宽度设置为屏幕宽度减100
    getWindow().setAttributes(p);     //设置生效
    LinearLayout top = (LinearLayout) findViewById(R.id.callback_dialog_ll_top);
    // topVisibility goes straight to setVisibility; its int default of 0 equals View.VISIBLE, so
    // the top bar shows unless the field is changed.
    top.setVisibility(topVisibility);
    TextView title = (TextView) findViewById(R.id.callback_dialog_tv_title);
    if (!TextUtils.isEmpty(titleText)) {
      title.setVisibility(View.VISIBLE);
      title.setText(titleText);
    } else {
      title.setVisibility(View.GONE);
    }
    TextView tvDividers = (TextView) findViewById(R.id.callback_dialog_tv_dividers);
    TextView tvPositive = (TextView) findViewById(R.id.callback_dialog_tv_positive);
    tvPositive.setOnClickListener(this);

    adapter = new DeviceAdapter(context, R.layout.device_name);

    pairedList = (ListView) findViewById(R.id.paired_devices);
    pairedList.setAdapter(adapter);

    // Get the local Bluetooth adapter
    bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    // Get a set of currently paired devices
    Set<BluetoothDevice> pairedDevices = bluetoothAdapter.getBondedDevices();

    // If there are paired devices, add each one to the ArrayAdapter
    if (pairedDevices.size() > 0) {
      findViewById(R.id.title_paired_devices).setVisibility(View.VISIBLE);
      for (BluetoothDevice device : pairedDevices) {
        DeviceInfo deviceInfo = new DeviceInfo(device.getName(), device.getAddress());

        adapter.add(deviceInfo);
      }
    } else {
      // The placeholder uses the none_paired text as its name and none_found as its address, so
      // the click listener, which compares the joined row text with title + none, recognizes the
      // row and ignores it.
      String noDevices = context.getResources().getText(R.string.none_paired).toString();
      String None = context.getResources().getText(R.string.none_found).toString();
      DeviceInfo deviceInfo = new DeviceInfo(noDevices, None);
      adapter.add(deviceInfo);
    }


  }



  /* *
 * 自定义一个数组适配器来显示列表数据
 */
  class DeviceAdapter extends ArrayAdapter<DeviceInfo> {

    /**
     * Exposes the enclosing dialog so DeviceItemClickListener can reach its bluetoothAdapter and
     * context.
     */
    final DeviceSelectDialog dialog = DeviceSelectDialog.this;

    private int layoutRes;


    public DeviceAdapter(Context context, int layoutRes) {
      super(context, layoutRes);
      this.layoutRes = layoutRes;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      LayoutInflater inflater = getLayoutInflater();
      // A new row is inflated on every call and convertView is not reused; getLayoutInflater here
      // resolves to the enclosing Dialog's method.
      View mView = inflater.inflate(layoutRes, null);
      DeviceInfo deviceInfo = this.getItem(position);//获取当前项的DeviceInfo实例
      TextView Name = (TextView) mView.findViewById(R.id.title);
      TextView Address = (TextView) mView.findViewById(R.id.tv_coent);
      // An address of exactly "0" leaves the address view as the layout defines it; any other
      // address, including the placeholder's text, is shown under the name.
      if (deviceInfo.getAddress().equals("0")) {
        Name.setText(deviceInfo.getName());
      } else {
        Name.setText(deviceInfo.getName());
        Address.setText(deviceInfo.getAddress());
      }

      // The listener keeps the row's two TextViews and joins their text on click, so the address
      // view has to end with the 17-character MAC for the extracted substring to be the address.
      mView.setOnClickListener(new DeviceItemClickListener(this, Name, Address));
      return mView;
    }
  }

  class DeviceInfo {
    private String name;
    private String address;

    public DeviceInfo(String name, String address) {
      this.name = name;
      this.address = address;
    }

    public String getName() {
      return name;
    }

    public String getAddress() {
      return address;
    }
  }
}
