/*
 * Checks the fans screen a logged-in shop owner opens from the team screen: the owner's shops,
 * each with its fan count, then the fan list of the first shop, opened from the Intent its row
 * starts. Rows are read with MyRecommendActivityTest's rowText and rowName, which render adapter
 * views directly.
 */
package com.beldarex.twm.module.team;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.beldarex.twm.TestHost.waitFor;
import static com.beldarex.twm.module.team.MyRecommendActivityTest.rowName;
import static com.beldarex.twm.module.team.MyRecommendActivityTest.rowText;

import android.content.Intent;
import android.widget.ListView;

import com.beldarex.twm.R;
import com.beldarex.twm.TestHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** My fans, shop by shop (team screen, 我的粉丝). */
@RunWith(RobolectricTestRunner.class)
public class MyFansActivityTest {

    /**
     * A new backend is started before each test and stopped after it.
     */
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
    public void myShopsWithTheirFans() throws Exception {
        TestHost.logIn("13800000001", "123456");
        MyFansActivity activity = Robolectric.buildActivity(MyFansActivity.class).setup().get();
        // The shop list is filled asynchronously; its adapter is null until then.
        waitFor(() -> activity.lvFans.getAdapter() != null);
        ListView shops = activity.lvFans;
        // The adapter's count includes footer views, so they are subtracted to count shop rows
        // only: with one footer and three shops the adapter reports four.
        assertEquals(3, shops.getAdapter().getCount() - shops.getFooterViewsCount());
        assertEquals("老码头火锅", rowText(shops, 0, R.id.tv_makerinfo_name));
        // tv_shop_num is the shop's fan count, shown as text; a shop with no fans shows 0 rather
        // than being left out.
        assertEquals("2", rowText(shops, 0, R.id.tv_shop_num));
        assertEquals("0", rowText(shops, 1, R.id.tv_shop_num));

        // Clicking row 0 starts the fan list with that shop's id in the shop_id extra.
        shops.performItemClick(null, 0, 0);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals("2001", open.getStringExtra("shop_id"));
        MyFansListActivity list = Robolectric.buildActivity(MyFansListActivity.class, open).setup().get();
        // The fan list is read right after setup with no wait, so its rows must be in place by the
        // time setup returns.
        assertEquals(2, list.lvFans.getAdapter().getCount() - list.lvFans.getFooterViewsCount());
        assertEquals("吴粉丝( 13700007007 )", rowName(list.lvFans, 0));
        assertEquals("周粉丝( 13700007006 )", rowName(list.lvFans, 1));
    }
}
