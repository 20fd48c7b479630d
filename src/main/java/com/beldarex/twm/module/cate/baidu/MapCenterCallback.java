/*
 * Centers the given BaiduMapView at zoom 17 on each position LocationHelper reports; the city and
 * district arguments are unused.
 */
package com.beldarex.twm.module.cate.baidu;

import com.baidu.mapapi.model.LatLng;

class MapCenterCallback implements LocationHelper.LocationCallback {
    final BaiduMapView mapView;

    MapCenterCallback(BaiduMapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public void onLocationReceived(double longitude, double latitude, String city, String district) {
        mapView.setCenter(new LatLng(latitude, longitude));
    }
}
