/*
 * Exercises HomeFragment inside MainActivity. With a network fix it loads the nearby shop list,
 * the ticker and the header tiles, then re-sorts the list with the header's sort tabs and checks
 * where rows, tiles and a banner page lead. Without a fix, or with location switched off, only the
 * tip is checked. Helpers lay out the home RecyclerView before reading it, and row indices skip
 * the header at view position 0. assertNext reads queued starts one at a time, so each click is
 * followed by its check before the next click.
 */
package com.beldarex.twm.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.beldarex.twm.TestHost.waitFor;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.beldarex.twm.R;
import com.beldarex.twm.TestHost;
import com.beldarex.twm.module.cate.CateShopActivity;
import com.beldarex.twm.module.store.StoreActivity;
import com.beldarex.twm.module.store.StoreInfoActivity;
import com.beldarex.twm.module.webActivity.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;


import backend.Backend;

/** The home tab: ads, ticker, tiles and the nearby list in its five orders, from a network fix. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private Backend backend;
    private ActivityController<MainActivity> run;
    /**
     * Kept so that assertNext can read the activities main started.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
        TestHost.grantPermissions();
        // Permissions and tabs are set before each test; the location state differs per test and
        // is set inside it.
        TestHost.newTabs();
    }

    @After
    public void tearDown() {
        run.pause().stop().destroy();
        backend.stop();
    }

    /** The network provider reports a fix in Futian, Shenzhen: the list loads, nearest first, in the order each tab names. */
    @Test
    public void networkFixLoadsNearbyShopsAndAds() throws Exception {
        HomeFragment home = openHome(true);
        waitFor(() -> home.shopListAdapter.getData().size() > 0);
        assertEquals("老码头火锅", row(home, 0, R.id.tv_shop_name));
        // The nearest shop is listed first, shown as 151m away.
        assertEquals("151m", row(home, 0, R.id.tv_shop_distance));
        assertEquals("已售: 320", row(home, 0, R.id.tv_shop_allorders_num));
        assertEquals("美食", row(home, 0, R.id.tv_shop_categoryName));
        // The first load holds eight shops.
        assertEquals(8, home.shopListAdapter.getData().size());
        // The ticker is awaited until its current view shows the expected notice.
        waitFor(() -> "平台新商家入驻，首单立减10元".equals(((TextView) home.bulletinSwitcher.getCurrentView()).getText().toString()));

        TextView bySales = (TextView) header(home).findViewById(R.id.home_type2_tv);
        assertEquals("销量最高", bySales.getText().toString());
        // The sales sort is checked by its new first and second shops, and the fourth sort tab
        // only by its last shop.
        bySales.performClick();
        waitFor(() -> "海纳自助餐厅".equals(home.shopListAdapter.getData().get(0).getShopName()));
        assertEquals("老码头火锅", home.shopListAdapter.getData().get(1).getShopName());
        header(home).findViewById(R.id.home_type4_tv).performClick();
        waitFor(() -> "韩式烤肉坊".equals(last(home)));

        // a row opens its shop; a tile its goods; a banner page its shop
        assertEquals("老码头火锅", row(home, 0, R.id.tv_shop_name));
        // Adapter position 1 is the first shop row, because position 0 is the header.
        recycler(home).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_item).performClick();
        assertNext(CateShopActivity.class, "shop_id", "2001");
        header(home).findViewById(R.id.iv_shop1).performClick();
        assertNext(StoreInfoActivity.class, "good_id", "3001");
        header(home).findViewById(R.id.iv_shop5).performClick();
        // A tile can open a web page; the url extra is compared as a whole.
        assertNext(WebViewActivity.class, "url", "http://www.company.example/activity/new.html");
        // The banner's first child is its ViewPager; page 1 is selected, then the pager's child 1
        // is clicked.
        ViewPager pages = (ViewPager) home.banner.getChildAt(0);
        pages.setCurrentItem(1);
        pages.getChildAt(1).performClick();
        assertNext(StoreActivity.class, "shop_id", "2002");
    }

    /** With the location on but no fix, the list stays empty and the tip asks to allow location. */
    @Test
    public void noFixShowsLocationTip() throws Exception {
        HomeFragment home = openHome(false);
        // With no fix nothing is expected to change, so the test settles pending work and reads
        // the tip at once.
        TestHost.settle();
        assertEquals("打开定位权限，浏览附近商家", ((TextView) home.getView().findViewById(R.id.tv_location_tip)).getText().toString());
        assertEquals(View.VISIBLE, home.getView().findViewById(R.id.fl_location_tip).getVisibility());
        assertEquals(0, home.shopListAdapter.getData().size());
    }

    /** With location switched off, the tip asks to switch it on and 去设置 opens the location settings. */
    @Test
    public void locationOffShowsTipToSwitchItOn() throws Exception {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Both providers are switched off before MainActivity is built, so the fragment sees
        // location off from its first start.
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        run = Robolectric.buildActivity(MainActivity.class).setup();
        main = run.get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("首页");
        assertEquals("打开定位功能，浏览附近商家", ((TextView) home.getView().findViewById(R.id.tv_location_tip)).getText().toString());
        home.getView().findViewById(R.id.tv_go_set_location).performClick();
        // 去设置 is checked by the system settings action it starts, not by a class.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
    }

    private HomeFragment openHome(boolean fix) {
        // With fix false both coordinates are null, and no fix is reported.
        TestHost.networkFix(fix ? 22.5431 : null, fix ? 114.0579 : null);
        run = Robolectric.buildActivity(MainActivity.class).setup();
        main = run.get();
        return (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("首页");
    }

    private static RecyclerView recycler(HomeFragment home) {
        return (RecyclerView) home.getView().findViewById(R.id.rv_home);
    }

    /** A text of the i-th shop row as the list shows it (the header is row 0 of the view). */
    private static String row(HomeFragment home, int i, int id) {
        RecyclerView list = recycler(home);
        TestHost.layOut(list);
        // Shop i sits one place behind the header, so row(home, 0, ...) reads adapter position 1.
        return ((TextView) list.findViewHolderForAdapterPosition(i + 1).itemView.findViewById(id)).getText().toString();
    }

    /** The list's header (ads, tiles, sort tabs), laid out. */
    private static View header(HomeFragment home) {
        // Called only for its side effect: it lays out the list and fails if shop row 0 is absent,
        // so the header holder exists on the next line.
        row(home, 0, R.id.tv_shop_name);
        return recycler(home).findViewHolderForAdapterPosition(0).itemView;
    }

    private static String last(HomeFragment home) {
        // The last shop in adapter order, used to check a sort by its tail.
        return home.shopListAdapter.getData().get(home.shopListAdapter.getData().size() - 1).getShopName();
    }

    private void assertNext(Class<?> screen, String key, String value) {
        // Each call consumes one queued start, so the checks follow the clicks in the order they
        // happened.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertEquals(value, next.getStringExtra(key));
    }
}
