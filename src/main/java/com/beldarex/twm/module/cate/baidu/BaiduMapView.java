/*
 * Wraps a Baidu MapView built in code inside a LinearLayout so it can be placed from XML, and adds
 * switches for centering, markers, map type, traffic and heat map. On construction it starts
 * LocationHelper with a MapCenterCallback that centers on the device's fix. onDetachedFromWindow
 * clears that static callback and destroys the map. Marker taps go through MarkerClickAdapter to
 * the optional markerClickListener, and map taps hide any info window.
 */
package com.beldarex.twm.module.cate.baidu;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;

import java.util.HashMap;

public class BaiduMapView extends LinearLayout implements BaiduMap.OnMapClickListener {

    private Context context;

    private MapView mapView = null;
    private BaiduMap baiduMap = null;
    /**
     * Markers keyed by id; adding a second marker with the same id replaces the entry here, while
     * both overlays stay on the map.
     */
    private HashMap<String, Marker> markers = new HashMap<>();

    /**
     * Read by MarkerClickAdapter; while this is null, marker taps do nothing.
     */
    MarkerClickListener markerClickListener = null;

    public BaiduMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initMap();
    }

    private void initMap() {
        Log.v("BaiduMapView", "initBaiduMap");
        mapView = new MapView(context);
        mapView.showZoomControls(true);

        baiduMap = mapView.getMap();
        baiduMap.setOnMapClickListener(this);

        LocationHelper.startLocation(context);
        LocationHelper.setCallback(new MapCenterCallback(this));

        addView(mapView);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears the static callback, whichever one is set at that moment, so LocationHelper no
        // longer holds this view.
        LocationHelper.setCallback(null);
        if (mapView != null) {
            mapView.onDestroy();
        }
    }


    public void addMarker(View markerView, LatLng latLng, String id) {
        final BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromView(markerView);
        final MarkerOptions markerOptions = new MarkerOptions()
                .title(id)
                .position(latLng)
                .icon(markerIcon)
                .perspective(false)  // 近大远小特征
                .anchor(0.5f, 1f);  // 中心在图标底部中间

        // 底部弹出动画效果
        markerOptions.animateType(MarkerOptions.MarkerAnimateType.grow);

        Marker marker = (Marker) baiduMap.addOverlay(markerOptions);
        markers.put(id, marker);

        // The click listener is registered again on every add, each time as a new
        // MarkerClickAdapter pointing at this view.
        baiduMap.setOnMarkerClickListener(new MarkerClickAdapter(this));
    }


    @Override
    public void onMapClick(LatLng arg0) {
        baiduMap.hideInfoWindow();
    }

    @Override
    public boolean onMapPoiClick(MapPoi arg0) {
        return false;
    }


    public void setBaiduHeatMap(boolean open) {
        baiduMap.setBaiduHeatMapEnabled(open);
    }


    public void setCenter(LatLng latLng) {
        // Always zoom level 17, animated rather than jumped.
        MapStatus mapStatus = new MapStatus.Builder().target(latLng).zoom(17).build();
        MapStatusUpdate statusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus);
        baiduMap.animateMapStatus(statusUpdate);
    }

    public void setMapMode(int mode) {
        // 0 selects normal and 1 satellite; any other value leaves the map type unchanged.
        switch (mode) {
            case 0:
                baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
                break;
            case 1:
                baiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
                break;
        }
    }

    public void setOnMarkerClickListener(MarkerClickListener markerClickListener) {
        this.markerClickListener = markerClickListener;
    }

    public void setTraffic(boolean open) {
        baiduMap.setTrafficEnabled(open);
    }

    public interface MarkerClickListener {
        void onMarkerClick(Marker marker);
    }

}
