/*
 * Receives the printer service binder on connect and stores it, cast to the posprinter IMyBinder
 * type, in the static MainActivity.printerBinder. Disconnecting only writes a debug log.
 */
package com.beldarex.twm.module.main;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

class MainServiceConnection implements ServiceConnection {
    final MainActivity activity;

    MainServiceConnection(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        MainActivity.printerBinder = (net.posprinter.posprinterface.IMyBinder) iBinder;
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        // The stored binder is not cleared on disconnect.
        Log.d("zhr", "disconnected");
    }
}
