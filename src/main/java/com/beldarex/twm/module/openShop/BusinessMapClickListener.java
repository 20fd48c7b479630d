/*
 * Turns map taps into a chosen shop location on BusinessMapActivity. A tap on open map stores the
 * raw coordinates at once and starts a reverse geocode, whose reply BusinessGeoCodeListener uses
 * to replace the address and draw the marker. A tap on a point of interest stores its position and
 * name and draws the marker straight away at zoom 20.
 */
package com.beldarex.twm.module.openShop;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.beldarex.twm.R;

class BusinessMapClickListener implements BaiduMap.OnMapClickListener {

    final BusinessMapActivity activity;

    BusinessMapClickListener(BusinessMapActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        if (latLng != null) {
            activity.geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));
            activity.latitude = latLng.latitude;
            activity.longitude = latLng.longitude;
            // Until the reverse geocode answers, the address holds latLng.toString(), so
            // confirming before then returns that text as the address.
            activity.address = latLng.toString();
        }
    }

    @Override
    public boolean onMapPoiClick(MapPoi mapPoi) {
        activity.latitude = mapPoi.getPosition().latitude;
        activity.longitude = mapPoi.getPosition().longitude;
        activity.address = mapPoi.getName();
        activity.baiduMap.clear();
        View v = LayoutInflater.from(activity).inflate(R.layout.marker_layout, null);
        TextView nameView = (TextView) v.findViewById(R.id.mark_tv);
        nameView.setText(mapPoi.getName());
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(v);
        MarkerOptions options = new MarkerOptions().position(mapPoi.getPosition()).icon(bitmap);
        activity.baiduMap.addOverlay(options);
        MapStatusUpdate update = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(mapPoi.getPosition()).zoom(20.0f).build());
        activity.baiduMap.setMapStatus(update);
        // Returning true reports the point-of-interest tap as handled.
        return true;
    }
}
