/*
 * Checks the team overview a province partner sees: the recommend count, name and post, that the
 * partner section shows and the maker section is hidden, that the screen stores post_type in
 * SPUtils, and that the recommend row passes the count on to MyRecommendActivity in the num extra.
 * MyPartnerActivityTest's last test overwrites the same post_type key.
 */
package com.beldarex.twm.module.team;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.beldarex.twm.TestHost.waitFor;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.TestHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The team screen (me tab, 团队): the overview. */
@RunWith(RobolectricTestRunner.class)
public class MyTeamActivityTest {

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

    /** A province partner who recommended three: the count, the post and the partner section. */
    @Test
    public void overviewShowsTheRecommendCountAndThePartnerSection() throws Exception {
        TestHost.logIn("13700007001", "123456");
        MyTeamActivity activity = Robolectric.buildActivity(MyTeamActivity.class).setup().get();
        TextView count = activity.findViewById(R.id.tv_myteam_recommend_num);
        // The count view stays empty until the overview loads, so waiting for its text is the sign
        // that the reply has been shown.
        waitFor(() -> count.getText().length() > 0);
        assertEquals("3", count.getText().toString());
        assertEquals("张省代", ((TextView) activity.findViewById(R.id.tv_myteam_name)).getText().toString());
        assertEquals("省级合伙人", ((TextView) activity.findViewById(R.id.tv_myteam_agency)).getText().toString());
        // A province partner gets the partner section, and the maker section is hidden.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_myteam_partner).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_myteam_maker).getVisibility());
        // The screen stores the user's post level; for this province partner it is 1.
        assertEquals("1", SPUtils.getInstance().getString("post_type"));
        activity.findViewById(R.id.ll_myteam_recommend).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyRecommendActivity.class.getName(), next.getComponent().getClassName());
        // The count passes on as a String, the same text the count view shows.
        assertEquals("3", next.getStringExtra("num"));
    }
}
