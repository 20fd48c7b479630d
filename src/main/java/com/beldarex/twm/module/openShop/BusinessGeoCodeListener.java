/*
 * Handles forward and reverse geocoding replies for BusinessMapActivity. On success it stores the
 * found position and address on the activity and redraws the map with a single labelled marker.
 * When a forward lookup fails with the error name PERMISSION_UNFINISHED, it geocodes again from
 * the intent's "city" and "addr" extras. Any other forward failure, including a null result,
 * starts a district search on "city" and "area", and DistrictResultListener centres the map on its
 * result.
 */
package com.beldarex.twm.module.openShop;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.district.DistrictSearch;
import com.baidu.mapapi.search.district.DistrictSearchOption;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.blankj.utilcode.util.ToastUtils;
import com.beldarex.twm.R;

class BusinessGeoCodeListener implements OnGetGeoCoderResultListener {
    final BusinessMapActivity activity;

    BusinessGeoCodeListener(BusinessMapActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
        // The stored latitude, longitude and address are what BusinessMapConfirmListener later
        // hands back, so they are set before the map is drawn.
        if (geoCodeResult != null && geoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
            activity.latitude = geoCodeResult.getLocation().latitude;
            activity.longitude = geoCodeResult.getLocation().longitude;
            activity.address = geoCodeResult.getAddress();
            // Clearing the map first leaves only one marker; the inflated marker_layout with the
            // address text becomes its icon, and the camera centres on it at zoom 20.
            activity.baiduMap.clear();
            View v = LayoutInflater.from(activity).inflate(R.layout.marker_layout, null);
            TextView nameView = (TextView) v.findViewById(R.id.mark_tv);
            nameView.setText(geoCodeResult.getAddress());
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(v);
            MarkerOptions options = new MarkerOptions().position(geoCodeResult.getLocation()).icon(bitmap);
            activity.baiduMap.addOverlay(options);
            MapStatusUpdate update = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(geoCodeResult.getLocation()).zoom(20.0f).build());
            activity.baiduMap.setMapStatus(update);
        } else {
            if (geoCodeResult != null && geoCodeResult.error.name().equals("PERMISSION_UNFINISHED")) {
                // The retry builds a new option from the intent extras, and its reply comes back
                // into this same method.
                GeoCodeOption option = new GeoCodeOption().city(activity.getIntent().getStringExtra("city")).address(activity.getIntent().getStringExtra("addr"));
                activity.geoCoder.geocode(option);
            } else {
                // The new DistrictSearch is stored on the activity and replaced each time this
                // fallback runs.
                activity.districtSearch = DistrictSearch.newInstance();
                activity.districtSearch.setOnDistrictSearchListener(new DistrictResultListener(this));
                activity.districtSearch.searchDistrict(new DistrictSearchOption().cityName(activity.getIntent().getStringExtra("city")).districtName(activity.getIntent().getStringExtra("area")));
            }
        }
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        // Draws the same single marker as the forward case but sets no zoom; a failure only shows
        // a toast and leaves the stored position unchanged.
        if (reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
            activity.latitude = reverseGeoCodeResult.getLocation().latitude;
            activity.longitude = reverseGeoCodeResult.getLocation().longitude;
            activity.address = reverseGeoCodeResult.getAddress();
            activity.baiduMap.clear();
            View v = LayoutInflater.from(activity).inflate(R.layout.marker_layout, null);
            TextView nameView = (TextView) v.findViewById(R.id.mark_tv);
            nameView.setText(reverseGeoCodeResult.getAddress());
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(v);
            MarkerOptions options = new MarkerOptions().position(reverseGeoCodeResult.getLocation()).icon(bitmap);
            activity.baiduMap.addOverlay(options);
            MapStatusUpdate update = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(reverseGeoCodeResult.getLocation()).build());
            activity.baiduMap.setMapStatus(update);
        } else
            ToastUtils.showShort("没有搜索到结果");
    }
}
