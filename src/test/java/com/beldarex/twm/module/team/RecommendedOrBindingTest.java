/*
 * Opens RecommendedOrBinding directly with user_id and flage extras rather than from the team
 * screen, and checks both of its modes: flage 0 shows the user's referrer and flage 1 the merchant
 * the user's fan account is bound to. Each mode has a found case, which fills the item's text
 * views, and a none case, which shows a toast; in binding mode it also shows no_data and hides the
 * item row. The tests do not log in; the user comes from the user_id extra alone.
 */
package com.beldarex.twm.module.team;

import static org.junit.Assert.assertEquals;
import static com.beldarex.twm.TestHost.latestToast;
import static com.beldarex.twm.TestHost.waitFor;

import android.content.Intent;
import android.view.View;

import com.beldarex.twm.TestHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** My referrer (flage 0) and the merchant my fan account is bound to (flage 1), as the team screen opens them. */
@RunWith(RobolectricTestRunner.class)
public class RecommendedOrBindingTest {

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
    public void myReferrerIsShown() throws Exception {
        RecommendedOrBinding activity = open("7002", "0");
        // The name view stays empty until the reply comes, so its text is the sign that the screen
        // has loaded.
        waitFor(() -> activity.tvName.getText().length() > 0);
        assertEquals("我的推荐人", activity.titleView.getText().toString());
        // The referrer shows as a name with a phone in brackets, and the time below it.
        assertEquals("张省代( 13700007001 )", activity.tvName.getText().toString());
        assertEquals("2019-02-10 09:00:00", activity.tvTime.getText().toString());
    }

    @Test
    public void noReferrerIsSaid() throws Exception {
        // This user id is the one the team screen passes in GenGuestShopActivityTest; that user
        // has no referrer, so the only sign is the toast.
        open("10001", "0");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("暂无推荐人", latestToast());
    }

    @Test
    public void myFanBindingShopIsShown() throws Exception {
        RecommendedOrBinding activity = open("7006", "1");
        waitFor(() -> activity.tvShopName.getText().length() > 0);
        assertEquals("我的绑粉商家", activity.titleView.getText().toString());
        assertEquals("老码头火锅", activity.tvShopName.getText().toString());
        // The shop's phone shows alone, without the brackets the people rows use.
        assertEquals("13800000001", activity.tvShopTel.getText().toString());
        assertEquals("深圳市福田区福华路88号", activity.tvShopAddress.getText().toString());
    }

    @Test
    public void noBindingShowsTheEmptyState() throws Exception {
        RecommendedOrBinding activity = open("7001", "1");
        // The empty state is only set once the reply arrives, so the test waits on no_data before
        // checking the toast and the hidden item row.
        waitFor(() -> activity.noData.getVisibility() == View.VISIBLE);
        assertEquals("暂无绑粉商家", latestToast());
        assertEquals(View.GONE, activity.rlItem.getVisibility());
    }

    /**
     * Both extras are put in as Strings, the same type the started Intents in the other tests
     * carry for user_id.
     */
    static RecommendedOrBinding open(String userId, String flage) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecommendedOrBinding.class)
                .putExtra("user_id", userId).putExtra("flage", flage);
        return Robolectric.buildActivity(RecommendedOrBinding.class, intent).setup().get();
    }
}
