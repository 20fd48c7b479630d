/*
 * Walks the stored-value card screen of shop 2001 through its two pages: cards on page 0 and card
 * orders on page 1. setUp starts a fresh backend, builds the screen and idles the main looper so
 * the fragments have views before list reads them. The single test takes a card down and checks it
 * both on screen and in the backend's customer list. It then opens the buyers of the card still on
 * sale and switches to the orders page.
 */
package com.beldarex.twm.module.manageShop;

import static org.junit.Assert.assertEquals;
import static com.beldarex.twm.TestHost.listRow;
import static com.beldarex.twm.TestHost.waitFor;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.beldarex.twm.R;
import com.beldarex.twm.TestHost;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import backend.Backend;

import static org.robolectric.Shadows.shadowOf;

/** The shop's stored-value cards (储值卡管理): take one down, see who bought one, the card orders. */
@RunWith(RobolectricTestRunner.class)
public class StoredCardManagementTest {

    private Backend backend;
    private StoredCardManagement activity;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoredCardManagement.class).putExtra("shop_id", "2001");
        activity = Robolectric.buildActivity(StoredCardManagement.class, intent).setup().get();
        // Idling lets the fragments attach their views, which list reads.
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Page 0 holds the cards and page 1 the card orders; each fragment's view has a listView.
     */
    private ListView list(int page) {
        return activity.fragments.get(page).getView().findViewById(R.id.listView);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Collects each card's id into a JsonArray and prints it. The ids are JSON strings, so a
     * single card 501 prints as ["501"].
     */
    private static String ids(JsonObject cardsOnSale) {
        JsonArray ids = new JsonArray();
        for (JsonElement card : cardsOnSale.getAsJsonArray("purchaseStoredCardList")) {
            ids.add(card.getAsJsonObject().get("id"));
        }
        return ids.toString();
    }

    @Test
    public void cardTakenDownBuyersAndOrders() throws Exception {
        ListView cards = list(0);
        waitFor(() -> cards.getAdapter().getCount() == 2);
        assertEquals("1000元储值卡", text(listRow(cards, 0), R.id.tv_title));
        assertEquals("下架", text(listRow(cards, 0), R.id.tv_down_up));
        // Taking a card down also needs the confirm button in the dialog.
        listRow(cards, 0).findViewById(R.id.tv_down_up).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_button).performClick();
        // The card stays in the shop's list after being taken down. Its status reads 下架 and its
        // button flips to 上架 to put it back on sale.
        waitFor(() -> cards.getAdapter().getCount() == 2 && "下架".equals(text(listRow(cards, 0), R.id.tv_up_down)));
        assertEquals("上架", text(listRow(cards, 0), R.id.tv_down_up));
        // customers see only the card still on sale
        assertEquals("[\"501\"]", ids(TestHost.ask(backend, "StoredCardController_4M/purchaseStoredCardList", "shop_id", "2001")));

        // Row 1 is the card still on sale; its look button starts the buyers screen with that
        // card's id.
        listRow(cards, 1).findViewById(R.id.tv_look).performClick();
        Intent records = shadowOf(activity).getNextStartedActivity();
        assertEquals("501", records.getStringExtra("id"));
        ValueCardRecords buyers = Robolectric.buildActivity(ValueCardRecords.class, records).setup().get();
        // Card 501 has three buyers.
        waitFor(() -> buyers.recordsList.getAdapter().getCount() == 3);
        assertEquals("13800000003", text(listRow(buyers.recordsList, 0), R.id.tv_id));
        assertEquals("赵先生", text(listRow(buyers.recordsList, 0), R.id.tv_name));

        // ll_order switches to the orders page; idling lets that fragment attach its view before
        // list(1) reads it.
        activity.findViewById(R.id.ll_order).performClick();
        ShadowLooper.idleMainLooper();
        ListView orders = list(1);
        waitFor(() -> orders.getAdapter().getCount() == 1);
        assertEquals("订单号：C201903140006", text(listRow(orders, 0), R.id.tv_name));
        // The balance is shown as plain number text, 336.0.
        assertEquals("336.0", text(listRow(orders, 0), R.id.tv_balance));
    }
}
