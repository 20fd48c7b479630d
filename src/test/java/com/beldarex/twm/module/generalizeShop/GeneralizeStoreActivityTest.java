/*
 * Opens the promotion store screen directly with the extras the online-store list sends. It waits
 * for the backend to fill both the header and the adapter, then checks the three list rows.
 * Finally it checks that a dish row opens the food shop it belongs to. Each test gets its own
 * backend, which is stopped afterwards.
 */
package com.beldarex.twm.module.generalizeShop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.beldarex.twm.TestHost.waitFor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.beldarex.twm.R;
import com.beldarex.twm.TestHost;
import com.beldarex.twm.module.cate.CateShopActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/** A promotion store shows its food shop and the dishes it promotes; they open the food shop. */
@RunWith(RobolectricTestRunner.class)
public class GeneralizeStoreActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Opened from the online-store list, as its ShopItemClickListener opens a type 30 store. */
    @Test
    public void promotionStoreShowsItsFoodShopAndDishes() throws Exception {
        // The keys must be the ones the activity reads: shop_id picks store 2003 on the backend
        // and shop_name is its title.
        Bundle extras = new Bundle();
        extras.putString("shop_id", "2003");
        extras.putString("shop_name", "李记推广店");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GeneralizeStoreActivity.class).putExtras(extras);
        GeneralizeStoreActivity store = Robolectric.buildActivity(GeneralizeStoreActivity.class, intent).setup().get();
        // Both conditions are needed: the adapter must exist and the manager's name must be shown
        // before the size of the list data can be asserted.
        waitFor(() -> store.onlineAdapter != null && "李店主".equals(store.tvShopManner.getText().toString()));
        // Three rows: the promoted food shop first, then two dishes shown by their prices.
        assertEquals(3, store.onlineAdapter.getData().size());
        RecyclerView list = store.rvStore;
        // Without a layout pass the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition returns null for every row.
        TestHost.layOut(list);
        assertEquals("老码头火锅", text(list, 0));
        assertEquals("58.00", text(list, 1));
        assertEquals("42.00", text(list, 2));

        // Clicking a dish row (position 2) still opens food shop 2001, so the extras carry the
        // shop's id and name rather than the dish's.
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ll_rec_store).performClick();
        Intent shop = shadowOf(store).getNextStartedActivity();
        assertEquals(CateShopActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("2001", shop.getStringExtra("shop_id"));
        assertEquals("老码头火锅", shop.getStringExtra("shopName"));
    }

    /**
     * Reads the row's tv_rec text; the row must already be laid out, or the view holder lookup
     * yields null.
     */
    private static String text(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_rec)).getText().toString();
    }
}
