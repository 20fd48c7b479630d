/*
 * Builds the online-store page against the test backend and waits for the asynchronous shop list.
 * It checks the list's size and order, then lays the list out so that view holders exist. It taps
 * the header's first ad picture, one online shop row and one promotion shop row, and reads from
 * Robolectric's record of started activities each intent that a tap produced.
 */
package com.beldarex.twm.module.store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.beldarex.twm.TestHost.waitFor;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.beldarex.twm.R;
import com.beldarex.twm.TestHost;
import com.beldarex.twm.module.generalizeShop.GeneralizeStoreActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The online-store page: carousel, ad goods, and the stores (online and promotion), best sellers first. */
@RunWith(RobolectricTestRunner.class)
public class OnlineStoreActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void storesAndAdGoodsOpenTheirPages() throws Exception {
        OnlineStoreActivity page = Robolectric.buildActivity(OnlineStoreActivity.class).setup().get();
        // The list fills asynchronously, so the test first waits for any data and only then pins
        // the count and order.
        waitFor(() -> page.shopListAdapter.getData().size() > 0);
        assertEquals(4, page.shopListAdapter.getData().size());
        assertEquals("李记数码网店", page.shopListAdapter.getData().get(0).getShopName());
        assertEquals("小王母婴店", page.shopListAdapter.getData().get(1).getShopName());
        assertEquals("李记推广店", page.shopListAdapter.getData().get(2).getShopName());

        RecyclerView list = (RecyclerView) page.findViewById(R.id.rv_online_store);
        // findViewHolderForAdapterPosition returns null for rows that were never laid out, so the
        // list is measured and laid out first.
        TestHost.layOut(list);
        // Adapter position 0 is the header holding the carousel and the ad pictures; shop rows
        // start at position 1.
        View header = list.findViewHolderForAdapterPosition(0).itemView;
        // The carousel's ViewPager is the first child of banner_store, and it gets an adapter only
        // after its pictures arrive; two pictures are expected.
        waitFor(() -> ((ViewPager) ((ViewGroup) header.findViewById(R.id.banner_store)).getChildAt(0)).getAdapter() != null);
        assertEquals(2, ((ViewPager) ((ViewGroup) header.findViewById(R.id.banner_store)).getChildAt(0)).getAdapter().getCount());

        header.findViewById(R.id.iv_show_pic0).performClick();
        Intent goods = shadowOf(page).getNextStartedActivity();
        assertEquals(StoreInfoActivity.class.getName(), goods.getComponent().getClassName());
        // The ad picture opens the goods page by id alone (good_id 3001), not a store page.
        assertEquals("3001", goods.getStringExtra("good_id"));

        // Because the header takes position 0, adapter position 1 is data index 0 (shop 2002) and
        // opens StoreActivity. Position 3 is data index 2, the promotion shop 2003, which opens
        // GeneralizeStoreActivity instead.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_item).performClick();
        Intent store = shadowOf(page).getNextStartedActivity();
        assertEquals(StoreActivity.class.getName(), store.getComponent().getClassName());
        assertEquals("2002", store.getStringExtra("shop_id"));
        list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.rl_item).performClick();
        Intent promotion = shadowOf(page).getNextStartedActivity();
        assertEquals(GeneralizeStoreActivity.class.getName(), promotion.getComponent().getClassName());
        assertEquals("2003", promotion.getStringExtra("shop_id"));
    }
}
