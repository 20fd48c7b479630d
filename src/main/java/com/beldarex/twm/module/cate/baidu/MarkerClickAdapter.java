/*
 * Forwards Baidu marker taps to the BaiduMapView's markerClickListener when one is set, and
 * returns true for every tap either way.
 */
package com.beldarex.twm.module.cate.baidu;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;

class MarkerClickAdapter implements BaiduMap.OnMarkerClickListener {
    final BaiduMapView view;

    MarkerClickAdapter(BaiduMapView view) {
        this.view = view;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        if (view.markerClickListener != null) {
            view.markerClickListener.onMarkerClick(marker);
        }
        return true;
    }
}
