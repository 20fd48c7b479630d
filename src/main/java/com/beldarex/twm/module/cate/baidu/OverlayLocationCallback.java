/*
 * Handles the fix that BaiduActivity requests. It stores the device position, centers the map on
 * the shop, places a shop marker and a device marker, and shows the distance between them.
 */
package com.beldarex.twm.module.cate.baidu;

import android.view.View;

import com.baidu.mapapi.model.LatLng;
import com.beldarex.twm.R;

class OverlayLocationCallback implements LocationHelper.LocationCallback {
    final BaiduActivity activity;

    OverlayLocationCallback(BaiduActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationReceived(double longitude, double latitude, String city, String district) {
        activity.myLongitude = longitude;
        activity.myLatitude = latitude;
        activity.mapView.setCenter(new LatLng(Double.parseDouble(activity.destLatitude), Double.parseDouble(activity.destLongitude)));
        activity.mapView.addMarker(View.inflate(activity.getApplicationContext(), R.layout.mapoverlay_driver_view, null), new LatLng(Double.parseDouble(activity.destLatitude), Double.parseDouble(activity.destLongitude)), "title");
        // Both markers use the id "title", so BaiduMapView's marker map keeps only this second
        // one, though both stay drawn.
        activity.mapView.addMarker(View.inflate(activity.getApplicationContext(), R.layout.mapoverlay_person_view, null), new LatLng(latitude, longitude), "title");
        activity.updateDistance(latitude, longitude, Double.parseDouble(activity.destLatitude), Double.parseDouble(activity.destLongitude));
    }
}
