/*
 * Shows a shop on a BaiduMapView with the distance from the device, and offers a bottom sheet that
 * hands the route to an installed map app. initData reads the shop's name, address and coordinate
 * strings from the intent and, when a network is active, requests a location. Its
 * OverlayLocationCallback fills myLatitude/myLongitude, marks the map and sets the distance.
 * Tapping the image lets NavigationClickListener set from and to, and showNaviDialog then stores
 * dialog; onClick needs all three.
 */
package com.beldarex.twm.module.cate.baidu;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.baidu.mapapi.utils.DistanceUtil;
import com.beldarex.twm.R;
import com.welbevia.base.ui.ToolbarActivity;

import java.math.BigDecimal;

public class BaiduActivity extends ToolbarActivity {

    private ImageView imageView;
    private TextView titleView2, addressView, distanceView;
    private RelativeLayout bottomLayout;
    BaiduMapView mapView;

    /**
     * Destination coordinates as strings from the intent extras; OverlayLocationCallback and
     * NavigationClickListener parse them with Double.parseDouble, so they must hold decimal
     * numbers.
     */
    String destLatitude = "0";
    String destLongitude = "0";
    Dialog dialog;
    /**
     * Start and end of the route, set by NavigationClickListener just before showNaviDialog;
     * onClick reads them, and the second map-app branch rewrites them through correctPoints.
     */
    NavPoint from;
    NavPoint to;

    Double myLongitude;
    Double myLatitude;
    String address;


    /**
     * Converts the point into Baidu coordinates as if it were GPS, then moves the original by the
     * same offset in the opposite direction, roughly undoing that conversion; each result is
     * rounded half-up to six decimals. Example: latitude 30.0 converting to 30.003 gives 2 × 30.0
     * − 30.003 = 29.997.
     */
    public static LatLng correctCoordinate(LatLng originalDestination) {
        CoordinateConverter converter = new CoordinateConverter();
        converter.from(CoordinateConverter.CoordType.GPS);
        converter.coord(originalDestination);
        LatLng convertedDestination = converter.convert();
        double correctLatitude = originalDestination.latitude * 2 - convertedDestination.latitude;
        double correctLongitude = originalDestination.longitude * 2 - convertedDestination.longitude;

        correctLatitude = new BigDecimal(correctLatitude).setScale(6, BigDecimal.ROUND_HALF_UP).doubleValue();
        correctLongitude = new BigDecimal(correctLongitude).setScale(6, BigDecimal.ROUND_HALF_UP).doubleValue();
        return new LatLng(correctLatitude, correctLongitude);
    }


    /**
     * Formats metres with one decimal, rounding away from zero; 1000 and above becomes kilometres,
     * so 1234 gives "1.3km" and 450.01 gives "450.1m". The unit is chosen before rounding, so
     * 999.96 gives "1000.0m".
     */
    public static String formatDistance(double distance) {
        String unit = "";
        double realDistance = distance;
        if (realDistance >= 1000) {
            realDistance = realDistance / 1000;
            unit = "km";
        } else {
            unit = "m";
        }
        BigDecimal decimal = new BigDecimal(realDistance).setScale(1, BigDecimal.ROUND_UP);
        return String.format("%s%s", decimal, unit);
    }

    /**
     * Takes latitude before longitude for each end, measures the distance between the points with
     * DistanceUtil and writes it to distanceView; a distance of zero or less shows "0.0m".
     */
    void updateDistance(Double startLatitude, Double startLongitude, Double endLatitude, Double endLongitude) {
        LatLng startPoint = new LatLng(startLatitude, startLongitude);
        LatLng endPoint = new LatLng(endLatitude, endLongitude);
        Double distance = DistanceUtil.getDistance(startPoint, endPoint);
        if (distance > 0) {
            distanceView.setText(formatDistance(distance));
        } else {
            distanceView.setText("0.0m");
        }
    }

    /**
     * Returns false when there is no active network or the ConnectivityManager lookup throws;
     * otherwise returns whether the active network reports itself available.
     */
    public static boolean isNetworkAvailable(Context context){
        NetworkInfo info=getActiveNetwork(context);
        if(info!=null){
            return info.isAvailable();
        }else{
            return false;
        }
    }

    private static NetworkInfo getActiveNetwork(Context context) {
        try{
            ConnectivityManager connectivityManager=(ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info=connectivityManager.getActiveNetworkInfo();
            return info;
        }catch(Exception e){
            return null;
        }
    }


    @Override
    protected int getLayoutId() {
        // The SDK is initialized here, before the layout holding BaiduMapView is inflated, because
        // that view's constructor creates a MapView.
        SDKInitializer.initialize(getApplicationContext());
        return R.layout.activity_baidu_shop;
    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    protected void initViews() {
        mapView = (BaiduMapView) findViewById(R.id.baidumapview);
        titleView2 = findViewById(R.id.tv_title);
        addressView = findViewById(R.id.tv_address);
        distanceView = findViewById(R.id.tv_distance);
        imageView = findViewById(R.id.image);
        bottomLayout = findViewById(R.id.bottom);

        imageView.setOnClickListener(new NavigationClickListener(this));

    }

    public void showNaviDialog() {
        // Kept in a field so onClick can dismiss it; all three buttons below route to this
        // activity's onClick, keyed by view id.
        dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_layout, null);
        view.setMinimumWidth(10000);  //设置控件最小宽度，保证控件能占满全屏
        //将自定义的布局文件设置给dialog
        view.findViewById(com.beldarex.twm.R.id.choosePhoto).setOnClickListener(this);
        view.findViewById(com.beldarex.twm.R.id.takePhoto).setOnClickListener(this);
        view.findViewById(com.beldarex.twm.R.id.btn_cancel).setOnClickListener(this);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.BOTTOM);  //设置窗口出现的位置，底部显示
        WindowManager.LayoutParams lp = window.getAttributes();//获取dialog的lp属性值
        lp.y = 20;
        window.setAttributes(lp);   //将属性设置给窗体
        dialog.show();//显示对话框
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Expects string extras shopname, address, latitude and longitude; the shop name goes to
        // both the toolbar title and the bottom card.
        titleView.setText(bundle.getString("shopname"));
        titleView2.setText(bundle.getString("shopname"));
        addressView.setText(bundle.getString("address"));
        destLatitude = bundle.getString("latitude");
        destLongitude = bundle.getString("longitude");
        address = bundle.getString("address");
        // LocationHelper keeps a single callback, so this replaces the map view's centering
        // callback with one that also places markers and the distance. Without a network this
        // activity starts no location request of its own.
        if (isNetworkAvailable(this)){
            LocationHelper.startLocation(this);
            LocationHelper.setCallback(new OverlayLocationCallback(this));
        }else {
            showToast("网络错误，请检查网络连接后重试");
        }
    }


    /**
     * Rewrites both points in place through correctCoordinate, so a point passed twice would be
     * shifted twice; NavigationClickListener creates fresh points on every tap.
     */
    public void correctPoints(NavPoint from, NavPoint to) {
        LatLng fromPoint = correctCoordinate(new LatLng(from.getLatitude(), from.getLongitude()));
        LatLng toPoint = correctCoordinate(new LatLng(to.getLatitude(), to.getLongitude()));
        from.setLatitude(fromPoint.latitude);
        from.setLongitude(fromPoint.longitude);
        to.setLatitude(toPoint.latitude);
        to.setLongitude(toPoint.longitude);
    }

    public boolean isAppInstalled(Context context, String packagename) {
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packagename, 0);
        } catch (Exception e) {
            e.printStackTrace();
            packageInfo = null;
        }
        return packageInfo != null;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case com.beldarex.twm.R.id.choosePhoto:
                dialog.dismiss();

                if (isAppInstalled(this, "com.baidu.BaiduMap")) {
                    intent.setData(Uri.parse("baidumap://map/direction?region=0&origin=" + from.getLatitude() + "," + from.getLongitude() + "&destination=" + to.getLatitude() + "," + to.getLongitude() + "&mode=walking"));
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "百度地图未安装", Toast.LENGTH_SHORT).show();
                }
                break;
            case com.beldarex.twm.R.id.takePhoto:
                dialog.dismiss();
                if (isAppInstalled(this, "com.autonavi.minimap")) {
                    // Only this branch passes the points through correctPoints before building the
                    // URI, and the package is set so the intent goes to that app alone.
                    correctPoints(from, to);
                    intent.setAction("android.intent.action.VIEW");
                    intent.setPackage("com.autonavi.minimap");      //指定需要调用的手机应用程序
                    intent.addCategory("android.intent.category.DEFAULT");

                    intent.setData(Uri.parse("androidamap://route?sourceApplication=BaiduNavi&slat=" + from.getLatitude() + "&slon=" + from.getLongitude() + "&sname=" + from.getName() +
                            "&dlat=" + to.getLatitude() + "&dlon=" + to.getLongitude() + "&dname=" + to.getName() + "&dev=0&t=4"));
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "高德地图未安装", Toast.LENGTH_SHORT).show();
                }
                break;
            case com.beldarex.twm.R.id.btn_cancel:
                dialog.dismiss();
                break;
            default:
                break;
        }
    }
}
