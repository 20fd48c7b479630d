/*
 * Robolectric tests take user 10024 through the offline shop application, choosing type
 * tv_shop_type2 on OpenShopActivity. fill completes the first step: text fields, an industry from
 * the popup, and a region picked one level at a time in SelectAddressActivity. The success path
 * then places a map pin by calling BusinessMapActivity's click listener directly and hands the
 * map's result back by hand. After that it attaches photos and submits through
 * OpenShopActivityTest's shared helpers. The two failure tests press tv_next and read the refusal
 * toast at once.
 */
package com.beldarex.twm.module.openShop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.beldarex.twm.TestHost.latestToast;
import static com.beldarex.twm.TestHost.pickImages;
import static com.beldarex.twm.TestHost.waitFor;
import static com.beldarex.twm.module.openShop.OpenShopActivityTest.choose;
import static com.beldarex.twm.module.openShop.OpenShopActivityTest.chooseIndustry;
import static com.beldarex.twm.module.openShop.OpenShopActivityTest.set;
import static com.beldarex.twm.module.openShop.OpenShopActivityTest.submitAndAwaitReview;
import static com.beldarex.twm.module.openShop.OpenShopActivityTest.tap;
import static com.beldarex.twm.module.openShop.OpenShopActivityTest.text;

import android.content.Intent;

import com.baidu.mapapi.model.LatLng;
import com.beldarex.twm.R;
import com.beldarex.twm.TestHost;
import com.beldarex.twm.module.applyAgent.SelectAddressActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import backend.Backend;

/** Apply for an offline food shop. */
@RunWith(RobolectricTestRunner.class)
public class BusinessInfoFragmentTest {

    private Backend backend;
    private OpenShopActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
        // Permissions are granted before any screen is opened.
        TestHost.grantPermissions();
        activity = choose("10024", R.id.tv_shop_type2);
        // The register address field appearing is the sign that the form has replaced the type
        // screen.
        waitFor(() -> activity.findViewById(R.id.et_register_address) != null);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The shop's details, its industry, and its province, city and district. */
    private void fill() throws Exception {
        set(activity, R.id.et_shop_name, "孙记面馆");
        set(activity, R.id.et_shop_master, "孙七");
        set(activity, R.id.et_phone, "13800000024");
        set(activity, R.id.et_recommed_code, "13800000001");
        set(activity, R.id.et_name, "孙七");
        set(activity, R.id.et_user_number, "110101199003074514");
        set(activity, R.id.et_business_license, "91440300MA5XXXXX10");
        set(activity, R.id.et_register_address, "深圳市福田区福华路90号");
        set(activity, R.id.business_info_detail_addr, "福华路90号");
        chooseIndustry(activity, "美食");
        activity.findViewById(R.id.business_info_ssq_layout).performClick();
        // The region picker is built from the intent that the form started, because Robolectric
        // does not start it by itself.
        SelectAddressActivity regions = Robolectric.buildActivity(SelectAddressActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // Province, city and district are tapped in order, and each tap waits for its level's list
        // to show the name.
        tap(regions.findViewById(R.id.rv_address), "广东省");
        tap(regions.findViewById(R.id.rv_address), "深圳市");
        tap(regions.findViewById(R.id.rv_address), "福田区");
        // Lets the chosen region reach the form before its label is read.
        ShadowLooper.idleMainLooper();
        assertEquals("选择地区:广东省深圳市福田区", text(activity, R.id.business_info_ssq));
    }

    @Test
    public void submittedApplicationAwaitsReview() throws Exception {
        fill();
        // The map draws nothing here: the user's tap goes to the screen's own map listener.
        activity.findViewById(R.id.business_info_location).performClick();
        // The map is started for a result, and the intent carries the city chosen in fill, "深圳市".
        Intent mapIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("深圳市", mapIntent.getStringExtra("city"));
        BusinessMapActivity map = Robolectric.buildActivity(BusinessMapActivity.class, mapIntent).setup().get();
        // The coordinates go straight to the screen's listener, since no map is drawn under
        // Robolectric.
        map.mapClickListener.onMapClick(new LatLng(22.5431, 114.0579));
        ShadowLooper.idleMainLooper();
        // toolbar_right confirms the pin and sets the map screen's result.
        map.findViewById(R.id.toolbar_right).performClick();
        // Delivers the map's result code and intent to the form, as onActivityResult would be
        // called on a device.
        shadowOf(activity).receiveResult(mapIntent, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        set(activity, R.id.business_info_detail_addr, "福华路90号");
        activity.findViewById(R.id.tv_next).performClick();
        // iv_store_photo1 appearing shows that the second step has loaded.
        waitFor(() -> activity.findViewById(R.id.iv_store_photo1) != null);
        pickImages(activity, activity.findViewById(R.id.iv_logo), 1);
        pickImages(activity, activity.findViewById(R.id.iv_business_license), 1);
        pickImages(activity, activity.findViewById(R.id.iv_store_photo1), 2);
        // Two store photos have been picked, out of a limit of five shown in the label.
        assertEquals("门店照片(2/5)", text(activity, R.id.tv_photo_num));
        submitAndAwaitReview(activity, "10024", R.id.tv_shop_type2);
    }

    @Test
    public void noMapPinIsRefused() throws Exception {
        fill();
        activity.findViewById(R.id.tv_next).performClick();
        // With no pin placed the refusal is immediate, so the toast is read without waiting.
        assertEquals("请选择地图标点", latestToast());
    }

    @Test
    public void emptyShopNameIsRefused() throws Exception {
        // With nothing filled in, the shop name is the first field to be checked.
        activity.findViewById(R.id.tv_next).performClick();
        assertEquals("店铺名称不能为空", latestToast());
    }
}
