// Stand-in for the Baidu Map SDK 5.x search: the city and address to find; no search service reads them.
package com.baidu.mapapi.search.geocode;

public class GeoCodeOption {
    public GeoCodeOption city(String city) {
        return this;
    }

    public GeoCodeOption address(String address) {
        return this;
    }
}
