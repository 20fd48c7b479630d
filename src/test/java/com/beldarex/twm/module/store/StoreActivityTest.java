/*
 * Builds StoreActivity with the shop_id and shop_name extras that a tap in the online-store list
 * passes. It waits until both the shop's info and its goods have loaded, then checks the info
 * fields and the first goods item. Finally it lays out the goods grid, taps one item and checks
 * the extras handed to the goods page.
 */
package com.beldarex.twm.module.store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.beldarex.twm.TestHost.waitFor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.beldarex.twm.R;
import com.beldarex.twm.TestHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/** An online store: its info and its goods on sale; a goods item opens its details. */
@RunWith(RobolectricTestRunner.class)
public class StoreActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Opened from the online-store list, as its ShopItemClickListener opens it. */
    @Test
    public void storeShowsItsGoods() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("shop_id", "2002");
        extras.putString("shop_name", "李记数码网店");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreActivity.class).putExtras(extras);
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class, intent).setup().get();
        // Two asynchronous results are awaited together: the goods adapter must exist and the
        // mobile field must be filled. Otherwise the assertions could read a half-loaded screen.
        waitFor(() -> store.shopOnlineAdapter != null && "13800000001".equals(store.tvMobile.getText().toString()));
        assertEquals("李记数码网店", store.tvShopName.getText().toString());
        assertEquals("深圳市福田区华强北路1号", store.tvShopAddress.getText().toString());
        assertEquals("李店主", store.tvShopManner.getText().toString());
        assertEquals(5, store.shopOnlineAdapter.getData().size());
        assertEquals("荣耀手机 8X", store.shopOnlineAdapter.getData().get(0).getProduct_name());
        // Prices are doubles, so they are compared with a small tolerance.
        assertEquals(1299.0, store.shopOnlineAdapter.getData().get(0).getPromotion_price(), 0.001);

        RecyclerView grid = store.rvStore;
        TestHost.layOut(grid);
        // This grid has no header, so adapter position 2 is the third goods item. The tap forwards
        // that item's id, name and promotion price (3003, 159.0) in the intent.
        grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ll_online_store).performClick();
        Intent goods = shadowOf(store).getNextStartedActivity();
        assertEquals(StoreInfoActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("3003", goods.getStringExtra("good_id"));
        assertEquals("蓝牙耳机", goods.getStringExtra("product_name"));
        assertEquals(159.0, goods.getDoubleExtra("promotion_price", 0), 0.001);
    }
}
