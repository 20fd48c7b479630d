package com.beldarex.twm.module.manageShop.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * Keeps one serial (SPP) connection to a Bluetooth receipt printer. It reports to the handler:
 * what 1 with the new state in arg1, 4 with the device under "device_name" once connected, 6 when
 * a live connection drops and 7 when a connection attempt fails.
 */
public class BluetoothService {

  // Serial port profile, which Bluetooth receipt printers speak
  private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

  public static final int STATE_NONE = 0;       // 未启动
  public static final int STATE_LISTEN = 1;     // 等待连接
  public static final int STATE_CONNECTING = 2; // 正在连接
  public static final int STATE_CONNECTED = 3;  // 已连接

  private final BluetoothAdapter adapter;
  private final Handler handler;
  private int state = STATE_NONE;
  private BluetoothSocket socket;
  private OutputStream out;

  public BluetoothService(Context context, Handler handler) {
    this.adapter = BluetoothAdapter.getDefaultAdapter();
    this.handler = handler;
  }

  private synchronized void setState(int state) {
    this.state = state;
    handler.obtainMessage(1, state, -1).sendToTarget();
  }

  public synchronized int getState() {
    return state;
  }

  /**
   * Drops any connection and waits for connect.
   */
  public synchronized void start() {
    close();
    setState(STATE_LISTEN);
  }

  /**
   * Connects to the device on a worker thread, dropping any earlier connection.
   */
  public synchronized void connect(BluetoothDevice device) {
    close();
    setState(STATE_CONNECTING);
    new ConnectThread(device).start();
  }

  public synchronized void stop() {
    close();
    setState(STATE_NONE);
  }

  /**
   * Sends the bytes to the connected printer; nothing is sent when not connected.
   */
  public void write(byte[] bytes) {
    OutputStream stream;
    BluetoothSocket s;
    synchronized (this) {
      if (state != STATE_CONNECTED) {
        return;
      }
      stream = out;
      s = socket;
    }
    try {
      stream.write(bytes);
      stream.flush();
    } catch (IOException e) {
      lost(s);
    }
  }

  private synchronized void close() {
    if (socket != null) {
      try {
        socket.close();
      } catch (IOException e) {
        // already closed
      }
    }
    socket = null;
    out = null;
  }

  /**
   * A socket closed by start, connect or stop reports nothing; only the current one does.
   */
  private synchronized void failed(BluetoothSocket s) {
    if (s != socket) {
      return;
    }
    close();
    handler.obtainMessage(7).sendToTarget();
    setState(STATE_LISTEN);
  }

  private synchronized void lost(BluetoothSocket s) {
    if (s == null || s != socket) {
      return;
    }
    close();
    handler.obtainMessage(6).sendToTarget();
    setState(STATE_LISTEN);
  }

  private synchronized boolean connected(BluetoothSocket s, BluetoothDevice device) throws IOException {
    if (s != socket) {
      return false;
    }
    out = s.getOutputStream();
    Message msg = handler.obtainMessage(4);
    Bundle bundle = new Bundle();
    bundle.putString("device_name", device.getName());
    msg.setData(bundle);
    handler.sendMessage(msg);
    setState(STATE_CONNECTED);
    return true;
  }

  private class ConnectThread extends Thread {
    private final BluetoothDevice device;

    ConnectThread(BluetoothDevice device) {
      this.device = device;
    }

    @Override
    public void run() {
      // Discovery slows the connection down
      adapter.cancelDiscovery();
      BluetoothSocket s = null;
      try {
        s = device.createRfcommSocketToServiceRecord(SPP_UUID);
        synchronized (BluetoothService.this) {
          socket = s;
        }
        s.connect();
        if (!connected(s, device)) {
          return;
        }
      } catch (IOException e) {
        failed(s);
        return;
      }
      // The printer sends next to nothing; reading only tells when the link drops.
      try {
        InputStream in = s.getInputStream();
        byte[] buffer = new byte[256];
        while (in.read(buffer) >= 0) {
          // nothing to do with printer status bytes
        }
      } catch (IOException e) {
        // link dropped
      }
      lost(s);
    }
  }
}
