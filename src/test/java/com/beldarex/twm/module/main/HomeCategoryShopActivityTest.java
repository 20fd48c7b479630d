/*
 * Checks HomeCategoryShopActivity, the shop list for one industry, and the screen each shop row
 * opens. The list is reached either from HomeMoreCategoryActivity2 or from an intent built the way
 * a home icon builds it. Lists are read through their adapters. Rows are clicked only after
 * TestHost.layOut, because the helpers find view holders by adapter position. The position is set
 * in App's static fields rather than by a location fix, and a backend runs for each test.
 */
package com.beldarex.twm.module.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.beldarex.twm.TestHost.waitFor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.beldarex.twm.R;
import com.beldarex.twm.TestHost;
import com.beldarex.twm.app.App;
import com.beldarex.twm.module.cate.CateShopActivity;
import com.beldarex.twm.module.store.StoreActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/** The shops of an industry, from a home icon or the 更多 page; a row opens its shop. */
@RunWith(RobolectricTestRunner.class)
public class HomeCategoryShopActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
        // where the home page's location fix put the user
        App.latitude = 22.5431;
        App.longitude = 114.0579;
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** 更多 lists the industries in groups; 数码家电 lists its online store, which opens. */
    @Test
    public void moreCategoriesOpenAnIndustrysShops() throws Exception {
        // The more page loads three industry groups, and the third holds the nested list that
        // clickRow searches.
        HomeMoreCategoryActivity2 more = Robolectric.buildActivity(HomeMoreCategoryActivity2.class).setup().get();
        waitFor(() -> more.categoryAdapter.getData().size() > 0);
        assertEquals("吃喝玩乐", more.categoryAdapter.getData().get(0).getInd_cata());
        assertEquals(3, more.categoryAdapter.getData().size());
        RecyclerView groups = (RecyclerView) more.findViewById(R.id.more_recyclerview);
        TestHost.layOut(groups);
        // Outer position 2 is the third group, and its own RecyclerView holds that group's
        // industries.
        RecyclerView shopping = (RecyclerView) groups.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.more_recyclerview2);
        CityActivityTest.clickRow(shopping, R.id.tv_category_name, "数码家电", R.id.ll_more_category);

        Intent next = shadowOf(more).getNextStartedActivity();
        // The chosen industry travels as category_id "15", and this same intent builds the shop
        // list.
        assertEquals("15", next.getStringExtra("category_id"));
        HomeCategoryShopActivity list = Robolectric.buildActivity(HomeCategoryShopActivity.class, next).setup().get();
        waitFor(() -> list.shopAdapter.getData().size() > 0);
        assertEquals("数码家电", list.titleView.getText().toString());
        assertEquals(1, list.shopAdapter.getData().size());
        assertEquals("李记数码网店", list.shopAdapter.getData().get(0).getShopName());
        // 2.8km is the distance from the position fixed in setUp.
        assertEquals("2.8km", list.shopAdapter.getData().get(0).getDistance_str());
        row(list).performClick();
        Intent store = shadowOf(list).getNextStartedActivity();
        assertEquals(StoreActivity.class.getName(), store.getComponent().getClassName());
        // This shop opens StoreActivity with shop_id "2002", while the salon in the next test
        // opens CateShopActivity.
        assertEquals("2002", store.getStringExtra("shop_id"));
    }

    /** The home's 美容美发 icon: its salon opens as a shop of type 20. */
    @Test
    public void homeIconListsItsShops() throws Exception {
        // open builds the intent a home icon would send, with the id and name as extras.
        HomeCategoryShopActivity list = open("22", "美容美发");
        waitFor(() -> list.shopAdapter.getData().size() > 0);
        assertEquals("丽人美发沙龙", list.shopAdapter.getData().get(0).getShopName());
        row(list).performClick();
        Intent shop = shadowOf(list).getNextStartedActivity();
        assertEquals(CateShopActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("2007", shop.getStringExtra("shop_id"));
    }

    /** An industry with no shops shows the empty view. */
    @Test
    public void industryWithoutShopsShowsNoData() throws Exception {
        HomeCategoryShopActivity list = open("17", "教育");
        // The empty view turning visible is the sign that the load has finished with no shops.
        waitFor(() -> list.noDataView.getVisibility() == View.VISIBLE);
        assertEquals(0, list.shopAdapter.getData().size());
    }

    /**
     * Both extras go into a Bundle attached to the intent, where the activity finds them as string
     * extras.
     */
    private static HomeCategoryShopActivity open(String id, String name) {
        Bundle extras = new Bundle();
        extras.putString("category_id", id);
        extras.putString("category_name", name);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeCategoryShopActivity.class).putExtras(extras);
        return Robolectric.buildActivity(HomeCategoryShopActivity.class, intent).setup().get();
    }

    private static View row(HomeCategoryShopActivity list) {
        TestHost.layOut(list.recyclerView);
        // The click target is the row's rl_item view, taken from adapter position 0 after layout
        // so that the holder exists.
        return list.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_item);
    }
}
