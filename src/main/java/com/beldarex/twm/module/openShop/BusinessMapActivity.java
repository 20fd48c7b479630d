/*
 * Shows a Baidu map and geocodes the city and address passed in the launching intent. The SDK is
 * initialised before the layout holding the MapView is inflated, and initViews runs before initMap
 * because initMap reads mapView. Map taps and geocode results go to separate listener objects that
 * are given this activity. The lifecycle methods forward to the MapView, and onDestroy releases
 * the GeoCoder.
 */
package com.beldarex.twm.module.openShop;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.search.district.DistrictSearch;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.beldarex.twm.R;

public class BusinessMapActivity extends Activity {

    private MapView mapView = null;

    private ImageView backButton;
    private TextView confirmButton;

    BaiduMap baiduMap;

    GeoCoder geoCoder;

    DistrictSearch districtSearch;

    /**
     * Not assigned anywhere in this class; being package-private, it can be reached by the
     * listener classes that are given this activity.
     */
    String address;

    double latitude;

    double longitude;


    /**
     * Field initialisers run before onCreate, so both listeners hold this activity before any of
     * its views exist.
     */
    BaiduMap.OnMapClickListener mapClickListener = new BusinessMapClickListener(this);

    OnGetGeoCoderResultListener geoCodeListener = new BusinessGeoCodeListener(this);

    /**
     * 初始化地图
     */
    protected void initMap() {
        baiduMap = mapView.getMap();
        baiduMap.setOnMapClickListener(mapClickListener);
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(geoCodeListener);
        // Either extra may be absent. The result arrives later, asynchronously, in
        // geoCodeListener.
        geoCoder.geocode(new GeoCodeOption().city(getIntent().getStringExtra("city")).address(getIntent().getStringExtra("addr")));
    }

    protected void initViews() {
        mapView = (MapView) findViewById(R.id.bmapView);
        backButton = (ImageView) findViewById(R.id.toolbar_left);
        confirmButton = (TextView) findViewById(R.id.toolbar_right);
        backButton.setOnClickListener(new BusinessMapBackListener(this));
        confirmButton.setOnClickListener(new BusinessMapConfirmListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because the inflated layout contains the MapView.
        SDKInitializer.initialize(getApplicationContext());
        setContentView(R.layout.activity_business_map);
        initViews();
        initMap();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // geoCoder is created only in initMap, so this line relies on onCreate having completed.
        geoCoder.destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }
}
