// Stand-in for the Baidu Map SDK 5.x search: the city and district to find; no search service reads them.
package com.baidu.mapapi.search.district;

public class DistrictSearchOption {
    public DistrictSearchOption cityName(String cityName) {
        return this;
    }

    public DistrictSearchOption districtName(String districtName) {
        return this;
    }
}
