// Stand-in for the Baidu Map SDK 5.x search: the position whose address is wanted; no search service
// reads it.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class ReverseGeoCodeOption {
    public ReverseGeoCodeOption location(LatLng location) {
        return this;
    }
}
