/*
 * Drives the search screens under Robolectric against the local backend. Pressing Enter on
 * SearchActivity stores the word in the SPUtils "history" string and starts SearchResultActivity
 * with the word as "key". The results screen lists matching shops, can search again, and opens
 * CateShopActivity with the shop's id. History keeps the words joined by "/", so "火锅" followed by
 * "店" gives "火锅/店". The second test seeds that string directly, and the third shows that an empty
 * word only raises a toast.
 */
package com.beldarex.twm.module.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static com.beldarex.twm.TestHost.latestToast;
import static com.beldarex.twm.TestHost.waitFor;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.TestHost;
import com.beldarex.twm.app.App;
import com.beldarex.twm.module.cate.CateShopActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** Search shops by name; the words are kept as history; a result opens its shop. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
        // where the home page's location fix put the user
        App.latitude = 22.5431;
        // App.latitude and App.longitude are static, so they are set before any activity is built
        // in each test.
        App.longitude = 114.0579;
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void searchFindsShopsByName() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText input = (EditText) search.findViewById(R.id.et_search);
        input.setText("火锅");
        // Only the ACTION_UP of Enter is dispatched; that single event is enough to store the word
        // and start the results screen.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertEquals("火锅", SPUtils.getInstance().getString("history"));
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals("火锅", next.getStringExtra("key"));

        // Robolectric does not start the next activity by itself, so the captured intent is used
        // to build it.
        SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class, next).setup().get();
        waitFor(() -> results.shopAdapter.getData().size() > 0);
        assertEquals(1, results.shopAdapter.getData().size());
        assertEquals("老码头火锅", results.shopAdapter.getData().get(0).getShopName());

        // a new word on the results screen
        results.searchInput.setText("店");
        results.findViewById(R.id.tv_search).performClick();
        // "店" matches two shops; the order asserted below is the order the adapter holds them in.
        waitFor(() -> results.shopAdapter.getData().size() == 2);
        assertEquals("李记数码网店", results.shopAdapter.getData().get(0).getShopName());
        assertEquals("小王母婴店", results.shopAdapter.getData().get(1).getShopName());
        // Searching from the results screen appends the new word after a "/".
        assertEquals("火锅/店", SPUtils.getInstance().getString("history"));

        results.searchInput.setText("火锅");
        results.findViewById(R.id.tv_search).performClick();
        waitFor(() -> results.shopAdapter.getData().size() == 1);
        RecyclerView list = (RecyclerView) results.findViewById(R.id.search_result_recyclerView);
        // The RecyclerView has no children until a layout pass; without it,
        // findViewHolderForAdapterPosition(0) would return null.
        TestHost.layOut(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_item).performClick();
        Intent shop = shadowOf(results).getNextStartedActivity();
        assertEquals(CateShopActivity.class.getName(), shop.getComponent().getClassName());
        // "2001" is the shop id of 老码头火锅, the single match for "火锅".
        assertEquals("2001", shop.getStringExtra("shop_id"));
    }

    /** The kept words show as tags that search again, until 清空 clears them. */
    @Test
    public void historySearchesAgainUntilCleared() throws Exception {
        // The history is seeded before the activity is built, since the tags are drawn from it
        // when the screen is set up.
        SPUtils.getInstance().put("history", "火锅/店");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        TestHost.find(search.findViewById(R.id.flexbox_history), "店").performClick();
        assertEquals("店", shadowOf(search).getNextStartedActivity().getStringExtra("key"));
        // search_delete empties both the stored string and the tag views, as the next two
        // assertions show.
        search.findViewById(R.id.search_delete).performClick();
        assertEquals("", SPUtils.getInstance().getString("history"));
        assertEquals(0, ((ViewGroup) search.findViewById(R.id.flexbox_history)).getChildCount());
    }

    @Test
    public void emptyWordAsksForOne() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // With an empty field, tv_cancel acts as a search attempt: it shows a toast and starts
        // nothing.
        search.findViewById(R.id.tv_cancel).performClick();
        assertEquals("请输入搜索内容", latestToast());
        assertNull(shadowOf(search).getNextStartedActivity());

        Intent again = new Intent(search, SearchResultActivity.class).putExtra("key", "火锅");
        SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class, again).setup().get();
        // The results screen applies the same empty-word check on its own search button.
        results.searchInput.setText("");
        results.findViewById(R.id.tv_search).performClick();
        assertEquals("请输入搜索内容", latestToast());
    }
}
