// Stand-in for the Baidu Location SDK 7.x LocationClient: reports the position Android's LocationManager
// holds for its network provider as a network fix (with the address from Android's Geocoder when the
// option asks for one), or "no fix" when there is none; once after start() and requestLocation(), and
// every scan span (1000 ms or more) while started. Listeners are called on the main thread.
package com.baidu.location;

import android.content.Context;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    final Context context;
    final Handler handler = new Handler(Looper.getMainLooper());
    final List<BDLocationListener> listeners = new ArrayList<>();
    LocationClientOption option = new LocationClientOption();
    boolean started;
    private final Runnable locateTask = new LocateTask(this);

    public LocationClient(Context context) {
        this.context = context;
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        started = true;
        requestLocation();
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(locateTask);
    }

    /**
     * 1 when the client is not started; a request already waiting is answered once.
     */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        handler.removeCallbacks(locateTask);
        handler.post(locateTask);
        return 0;
    }

    BDLocation locate() {
        Location fix = null;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            fix = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException e) {
            // no location permission: no fix
        }
        if (fix == null) {
            return new BDLocation(BDLocation.TypeCriteriaException, Double.MIN_VALUE, Double.MIN_VALUE, new Address(null, null, null));
        }
        Address address = new Address(null, null, null);
        if (option.isNeedAddress && Geocoder.isPresent()) {
            try {
                List<android.location.Address> found = new Geocoder(context).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    android.location.Address a = found.get(0);
                    address = new Address(a.getAddressLine(0), a.getLocality(), a.getSubLocality());
                }
            } catch (IOException e) {
                // no address service reachable: the fix comes without an address
            }
        }
        return new BDLocation(BDLocation.TypeNetWorkLocation, fix.getLatitude(), fix.getLongitude(), address);
    }
}
