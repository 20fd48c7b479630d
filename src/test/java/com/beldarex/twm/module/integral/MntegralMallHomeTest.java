/*
 * Runs the app from launch with a logged-in user: it follows the start to MainActivity and selects
 * tab 3, the fragment FragmentFactory holds at index 3. Once the points have loaded there, it
 * opens the mall home and clicks each of its entries in turn. tearDown ends the run before
 * stopping the backend.
 */
package com.beldarex.twm.module.integral;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.beldarex.twm.TestHost.latestToast;
import static com.beldarex.twm.TestHost.waitFor;

import android.view.View;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.TestHost;
import com.beldarex.twm.app.FragmentFactory;
import com.beldarex.twm.module.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** 我的 → 积分商城 shows the user's points and leads to the draws, rules, invite and statement. */
@RunWith(RobolectricTestRunner.class)
public class MntegralMallHomeTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
        // Granted because the test goes through the full app launch.
        TestHost.grantPermissions();
    }

    @After
    public void tearDown() {
        TestHost.endRun();
        backend.stop();
    }

    @Test
    public void mallShowsThePointsAndLeadsOn() throws Exception {
        TestHost.logIn("13800000001", "123456");
        // Stored false before launch so that follow() lands on MainActivity, which the cast on the
        // next line requires.
        SPUtils.getInstance("system").put("isfirst", false);
        TestHost.launch();
        MainActivity main = (MainActivity) TestHost.follow();
        ((BottomNavigationBar) main.findViewById(R.id.bottom_navigation_bar)).selectTab(3);
        // The fragment's view exists only after the tab has been selected and the fragment
        // created, so it is waited for.
        waitFor(() -> FragmentFactory.fragmentByIndex(3).getView() != null);
        View mine = FragmentFactory.fragmentByIndex(3).getView();
        // The points come from the backend for the logged-in user; the mall entry is clicked only
        // after they are shown.
        waitFor(() -> "300.00".equals(((TextView) mine.findViewById(R.id.tv_consumer_preference)).getText().toString()));
        mine.findViewById(R.id.integral_mall).performClick();
        MntegralMallHome home = (MntegralMallHome) TestHost.follow();
        assertEquals("300.00", ((TextView) home.findViewById(R.id.tv_integral)).getText().toString());

        home.findViewById(R.id.ll_left).performClick();
        // ll_left only shows a toast and starts nothing, so the next getNextStartedActivity is not
        // consumed here.
        assertEquals("敬请期待", latestToast());
        home.findViewById(R.id.ll_price).performClick();
        // ll_price tints tv_price with the jifenc color.
        assertEquals(home.getResources().getColor(R.color.jifenc), ((TextView) home.findViewById(R.id.tv_price)).getCurrentTextColor());

        // Each getNextStartedActivity consumes one started Intent, so every click is checked right
        // after it, in order.
        home.findViewById(R.id.iv_gif).performClick();
        assertEquals(MntegralMallActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.toolbar_right).performClick();
        assertEquals(RuleActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.ll_share).performClick();
        assertEquals(InviteWithGiftActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.ll_integral_details).performClick();
        assertEquals(IntegralDetailActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
