// Stand-in for the Baidu Map SDK 5.x search: the centre of the district found; never one here.
package com.baidu.mapapi.search.district;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class DistrictResult extends SearchResult {
    public LatLng getCenterPt() {
        return null;
    }
}
