/*
 * Turns Bluetooth status messages for ShopOrderActivity into toasts and two persisted flags,
 * NotConnected and Bluetooth. Only message 4 writes to the activity, storing the device name.
 * Message 5 shows whatever text arrives under the bundle key "toast". Bluetooth is only ever set
 * to "1" in this handler; nothing here resets it.
 */
package com.beldarex.twm.module.manageShop;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.module.manageShop.bluetooth.BluetoothService;

class ShopOrderBluetoothHandler extends Handler {
    final ShopOrderActivity activity;

    ShopOrderBluetoothHandler(ShopOrderActivity activity) {
        // The no-argument Handler constructor binds to the Looper of the constructing thread, so
        // this must be created on a thread with a Looper, such as the main thread where the toasts
        // belong.
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // connection state changed
            case 1:
                // For arg1, STATE_CONNECTED toasts 已连接 and sets NotConnected to "0" and Bluetooth to
                // "1". STATE_CONNECTING only toasts. STATE_LISTEN and STATE_NONE set NotConnected to
                // "1" with no toast.
                switch (msg.arg1) {
                    case BluetoothService.STATE_CONNECTED:
                        Toast.makeText(activity.getApplicationContext(), "已连接",
                                Toast.LENGTH_SHORT).show();
                        SPUtils.getInstance().put("NotConnected", "0");
                        SPUtils.getInstance().put("Bluetooth", "1");
                        break;
                    case BluetoothService.STATE_CONNECTING:
                        Toast.makeText(activity.getApplicationContext(), "正在连接",
                                Toast.LENGTH_SHORT).show();
                        break;
                    case BluetoothService.STATE_LISTEN:
                    case BluetoothService.STATE_NONE:
                        SPUtils.getInstance().put("NotConnected", "1");
                        break;
                    default:
                        break;
                }
                break;
            case 4:
                // save the connected device's name
                activity.connectedDeviceName = msg.getData().getString("device_name");
                Toast.makeText(activity.getApplicationContext(),
                        "正在连接到… " + activity.connectedDeviceName,
                        Toast.LENGTH_SHORT).show();
                break;
            case 5:
                // The text comes straight from the sender's bundle, so this handler adds nothing
                // to it.
                Toast.makeText(activity.getApplicationContext(),
                        msg.getData().getString("toast"),
                        Toast.LENGTH_SHORT).show();
                break;
            case 6:
                Toast.makeText(activity.getApplicationContext(), "蓝牙已断开连接",
                        Toast.LENGTH_SHORT).show();
                // 6 and 7 both mark not connected, like STATE_NONE or STATE_LISTEN; unknown codes are
                // ignored.
                SPUtils.getInstance().put("NotConnected", "1");
                break;
            case 7:
                Toast.makeText(activity.getApplicationContext(), "无法连接设备",
                        Toast.LENGTH_SHORT).show();
                SPUtils.getInstance().put("NotConnected", "1");
                break;
            default:
                break;
        }
    }
}
