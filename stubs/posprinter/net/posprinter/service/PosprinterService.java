// Stand-in for the Posprinter SDK service: the printer is a device that is not here, so the bound service
// connects to no printer port and says so in the log.
package net.posprinter.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import net.posprinter.posprinterface.IMyBinder;

public class PosprinterService extends Service {

    public class MyBinder extends Binder implements IMyBinder {
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.i("PosprinterService", "no printer connected");
        return new MyBinder();
    }
}
