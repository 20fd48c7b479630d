// Stand-in for the Baidu Map SDK 5.x: the answer to one GeoCoder search, given to its listener unless
// the GeoCoder was destroyed meanwhile.
package com.baidu.mapapi.search.geocode;

final class GeoCodeAnswer implements Runnable {
    final GeoCoder geoCoder;
    final boolean reverse;

    GeoCodeAnswer(GeoCoder geoCoder, boolean reverse) {
        this.geoCoder = geoCoder;
        this.reverse = reverse;
    }

    @Override
    public void run() {
        if (geoCoder.listener == null) {
            return;
        }
        if (reverse) {
            geoCoder.listener.onGetReverseGeoCodeResult(new ReverseGeoCodeResult());
        } else {
            geoCoder.listener.onGetGeoCodeResult(new GeoCodeResult());
        }
    }
}
