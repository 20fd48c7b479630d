package com.beldarex.twm.module.cate.baidu;

import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;

final class LocationReceiver implements BDLocationListener {
    final LocationClient client;

    LocationReceiver(LocationClient client) {
        this.client = client;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // Network, GPS and offline fixes are handled. Other location types are ignored, and the client
        // keeps polling.
        if (location == null)
            return;

        //获取类型
        Log.d("baidulocation", "baidulocation1");
        int locType = location.getLocType();
        if (locType == BDLocation.TypeNetWorkLocation || locType == BDLocation.TypeGpsLocation
                || locType == BDLocation.TypeOffLineLocation) {
            String district = location.getAddress().district;
            // The static fields are updated before the callback runs, so the callback can read
            // them.
            LocationHelper.address = location.getAddrStr();
            LocationHelper.city = location.getCity();
            LocationHelper.longitude = location.getLongitude();
            LocationHelper.latitude = location.getLatitude();
            Log.d("baidulocation", LocationHelper.longitude + "\n" + LocationHelper.latitude + "\n" + LocationHelper.city + "\n" + district);
            if (LocationHelper.callback != null) {
                LocationHelper.callback.onLocationReceived(LocationHelper.longitude, LocationHelper.latitude, LocationHelper.city, district);
            }
            // The client stops once a fix has been handled, whether or not a callback was set.
            client.stop();
        }
    }
}
