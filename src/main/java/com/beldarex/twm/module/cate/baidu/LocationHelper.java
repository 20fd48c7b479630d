/*
 * Starts a Baidu LocationClient with GPS on, bd09ll coordinates and a 5000 ms scan span. A
 * LocationReceiver stores each accepted fix in the static fields and passes it to the single
 * registered callback. Every startLocation call creates and starts a separate client, which its
 * receiver stops after the first handled fix.
 */
package com.beldarex.twm.module.cate.baidu;

import android.content.Context;
import android.util.Log;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * Shared static state for location. Longitude and latitude stay -1 until the first fix.
 */
public class LocationHelper {
    public static double longitude = -1;
    public static double latitude = -1;
    public static String city;
    public static String address;

    public interface LocationCallback {
        void onLocationReceived(double longitude, double latitude, String city, String address);
    }

    public static void startLocation(Context context) {
        final LocationClient client = new LocationClient(context);
        //声明LocationClient类实例并配置定位参数
        LocationClientOption option = new LocationClientOption();

        option.setOpenGps(true);//设置是否使用gps
        option.setCoorType("bd09ll");//设置返回的定位结果坐标系
        option.setPriority(2);
        option.setProdName("sampleshop");
        option.setScanSpan(5000);
        client.setLocOption(option);
        // 注册位置监听器
        final LocationReceiver locationListener = new LocationReceiver(client);
        client.registerLocationListener(locationListener);
        client.start();
        client.requestLocation();
        Log.d("baidulocation", "baidulocation");
    }


    /**
     * Only one callback at a time: setCallback replaces the previous one, and null stops
     * notifications while fixes still update the fields.
     */
    public static LocationCallback callback = null;

    public static void setCallback(LocationCallback locationCallback) {
        callback = locationCallback;
    }

}
