/*
 * Centres the map on the found district's centre at zoom 16 when address geocoding fails. It
 * reaches the map through the geocode listener's own activity field.
 */
package com.beldarex.twm.module.openShop;

import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.search.district.DistrictResult;
import com.baidu.mapapi.search.district.OnGetDistricSearchResultListener;

class DistrictResultListener implements OnGetDistricSearchResultListener {
    final BusinessGeoCodeListener activity;

    DistrictResultListener(BusinessGeoCodeListener activity) {
        this.activity = activity;
    }

    @Override
    public void onGetDistrictResult(DistrictResult districtResult) {
        MapStatusUpdate update = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(districtResult.getCenterPt()).zoom(16.0f).build());
        activity.activity.baiduMap.setMapStatus(update);
    }
}
