/*
 * Drives the map screen the way a user reaches it. The food shop screen for shop 2001 is opened
 * and its address clicked, and the Intent that click starts is used to build the map activity, so
 * the map gets exactly the extras the shop screen sends. Each test starts a local backend and
 * fakes a granted permission and a network fix before the map opens. The tests then check the
 * distance text, the hand-off of the route and the removal of the location callback on destroy.
 */
package com.beldarex.twm.module.cate.baidu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static com.beldarex.twm.TestHost.waitFor;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import com.beldarex.twm.R;
import com.beldarex.twm.TestHost;
import com.beldarex.twm.module.cate.CateShopActivity;
import com.beldarex.twm.module.cate.CateShopActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** A food shop's address opens the map with my position and the distance; the nav icon hands the route to a map app. */
@RunWith(RobolectricTestRunner.class)
public class BaiduActivityTest {

    private Backend backend;
    /**
     * Kept as a field so a test can drive the same activity on through pause, stop and destroy
     * after openMap returns it.
     */
    private ActivityController<BaiduActivity> controller;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
        TestHost.grantPermissions();
        // Set before any screen opens, because openMap only returns once the map has recorded this
        // fix as its own position.
        TestHost.networkFix(22.5431, 114.0579);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private BaiduActivity openMap() throws Exception {
        CateShopActivity shop = CateShopActivityTest.open("2001", "老码头火锅", null);
        TextView address = (TextView) shop.findViewById(R.id.tv_shop_adress);
        // Shop details come from the backend, so the click waits until the reply has filled the
        // address text.
        waitFor(() -> "深圳市福田区福华路88号".equals(address.getText().toString()));
        address.performClick();
        Intent next = shadowOf(shop).getNextStartedActivity();
        // Confirms the click targets the map screen before that same Intent is used to build it.
        assertEquals(BaiduActivity.class.getName(), next.getComponent().getClassName());
        controller = Robolectric.buildActivity(BaiduActivity.class, next).setup();
        BaiduActivity map = controller.get();
        // The distance depends on the fix, so the map is handed back only after the first fix has
        // reached it.
        waitFor(() -> map.myLatitude != null);
        return map;
    }

    @Test
    public void mapShowsDistanceAndNavigatesWithBaiduMap() throws Exception {
        // Registering a package under this name makes the package manager report the map app as
        // installed; the test without it gets the "not installed" toast instead.
        PackageInfo baiduMap = new PackageInfo();
        baiduMap.packageName = "com.baidu.BaiduMap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(baiduMap);
        BaiduActivity map = openMap();
        assertEquals("深圳市福田区福华路88号", ((TextView) map.findViewById(R.id.tv_address)).getText().toString());
        // The fix at 22.5431,114.0579 and the shop at 22.544,114.059 are about 100 m apart
        // north-south and about 113 m east-west, which gives roughly 151 m in a straight line.
        assertEquals("150.8m", ((TextView) map.findViewById(R.id.tv_distance)).getText().toString());
        map.findViewById(R.id.image).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.choosePhoto).performClick();
        // The origin is the faked fix, the destination is the shop's coordinates, and the mode is
        // walking.
        assertEquals("baidumap://map/direction?region=0&origin=22.5431,114.0579&destination=22.544,114.059&mode=walking",
                shadowOf(map).getNextStartedActivity().getDataString());
    }

    @Test
    public void navigationWithoutMapAppSaysSo() throws Exception {
        BaiduActivity map = openMap();
        map.findViewById(R.id.image).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.choosePhoto).performClick();
        assertEquals("百度地图未安装", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aClosedMapIsNoLongerToldOfFixes() throws Exception {
        openMap();
        // After destroy the static LocationHelper.callback must be null, so later fixes no longer
        // reach the closed screen.
        controller.pause().stop().destroy();
        assertNull(LocationHelper.callback);
    }
}
