/*
 * Covers picking a position in two ways. The first goes from the home tab through CityActivity and
 * AreaActivity back to HomeFragment. The second goes through CitySearchActivity's search, and a
 * third test runs a search with no match. Screens built separately by Robolectric do not pass
 * results to each other, so the first test relays each result by hand, in the order the screens
 * finish. clickRow, also used by other tests, finds a laid-out row by its text and clicks a chosen
 * view inside it.
 */
package com.beldarex.twm.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.beldarex.twm.TestHost.latestToast;
import static com.beldarex.twm.TestHost.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.beldarex.twm.R;
import com.beldarex.twm.TestHost;
import com.beldarex.twm.app.App;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** The home page's location text opens the city list; a city's district or a searched one sets the position. */
@RunWith(RobolectricTestRunner.class)
public class CityActivityTest {

    private Backend backend;
    /**
     * Only the first test builds MainActivity, so tearDown checks for null before ending its
     * lifecycle.
     */
    private ActivityController<MainActivity> run;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
        TestHost.grantPermissions();
        // Permissions, tabs and a network fix are set before any MainActivity is built, so the
        // home tab starts from a known position.
        TestHost.newTabs();
        TestHost.networkFix(22.5431, 114.0579);
    }

    @After
    public void tearDown() {
        if (run != null) {
            run.pause().stop().destroy();
        }
        backend.stop();
    }

    /** From the home page: 广州市, then 天河区; the home list reloads from there. */
    @Test
    public void pickedDistrictReloadsHomeList() throws Exception {
        run = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = run.get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("首页");
        // The first home list is awaited so that the later reload can be told apart by a different
        // first shop.
        waitFor(() -> home.shopListAdapter.getData().size() > 0);
        home.locationText.performClick();
        // The location text starts CityActivity for a result, and its intent is kept to route the
        // reply back to main.
        ShadowActivity.IntentForResult toCities = shadowOf(main).getNextStartedActivityForResult();
        CityActivity cities = Robolectric.buildActivity(CityActivity.class, toCities.intent).setup().get();
        waitFor(() -> cities.cityAdapter != null);
        assertEquals("北京市", cities.cities.get(0).getCityX());
        assertEquals(3, cities.cities.size());
        // The row is matched by its city name text, but the click goes to the row's select layout.
        clickRow(cities.recyclerView, R.id.city_name, "广州市", R.id.ll_select_city);

        ShadowActivity.IntentForResult toAreas = shadowOf(cities).getNextStartedActivityForResult();
        Activity areas = Robolectric.buildActivity(AreaActivity.class, toAreas.intent).setup().get();
        clickRow((RecyclerView) areas.findViewById(R.id.area_recyleView), R.id.area_name, "天河区", R.id.area_name);
        // AreaActivity finishes on the click; its result code and intent are read from its shadow
        // and handed to cities, which is expected to finish only after that.
        assertTrue(areas.isFinishing());
        shadowOf(cities).receiveResult(toAreas.intent, shadowOf(areas).getResultCode(), shadowOf(areas).getResultIntent());
        assertTrue(cities.isFinishing());
        // The cities result goes back to main with the original request intent; the home text and
        // App.latitude are then expected to reflect the district.
        shadowOf(main).receiveResult(toCities.intent, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());

        assertEquals("天河区", home.locationText.getText().toString());
        assertEquals(23.1247, App.latitude, 0.00001);
        // The reload is awaited by its new first shop, whose distance text differs from the one
        // shown at the starting fix.
        waitFor(() -> "海纳自助餐厅".equals(home.shopListAdapter.getData().get(0).getShopName()));
        assertEquals("89.8km", home.shopListAdapter.getData().get(0).getDistance_str());
    }

    /** The search finds districts by part of their name; picking one hands back its position. */
    @Test
    public void searchedDistrictIsPicked() throws Exception {
        CitySearchActivity search = Robolectric.buildActivity(CitySearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.et_serch)).setText("南山");
        waitFor(() -> search.searchAdapter.getData().size() > 0);
        // Search rows show the district and city joined by a comma.
        clickRow((RecyclerView) search.findViewById(R.id.city_search_recycleView), R.id.area_name, "南山区,深圳市", R.id.area_name);
        // The search screen ends with result code 100 and carries the name and coordinates as
        // extras.
        assertEquals(100, shadowOf(search).getResultCode());
        Intent picked = shadowOf(search).getResultIntent();
        assertEquals("南山区", picked.getStringExtra("name"));
        assertEquals(22.5333, picked.getDoubleExtra("lat", 0), 0.00001);
        assertEquals(113.9305, picked.getDoubleExtra("lon", 0), 0.00001);
    }

    @Test
    public void placeNotFoundSaysNoData() throws Exception {
        CitySearchActivity search = Robolectric.buildActivity(CitySearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.et_serch)).setText("火星");
        // No row appears for an unknown place, so the toast is what is awaited.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("暂无数据", latestToast());
        assertEquals(0, search.searchAdapter.getData().size());
    }

    /** Clicks the clickable view of the row whose text view shows the text. */
    static void clickRow(RecyclerView list, int textId, String text, int clickId) {
        // Lays out the list first, because without layout the RecyclerView has no children to
        // scan. Only attached children are searched, so a row outside the laid-out area is not
        // found.
        TestHost.layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView label = (TextView) row.findViewById(textId);
            // Rows with no view of that id are skipped.
            if (label != null && text.equals(label.getText().toString())) {
                row.findViewById(clickId).performClick();
                return;
            }
        }
        // Reaching this point means no laid-out row had that text, and the test fails naming it.
        throw new AssertionError("no row " + text);
    }
}
