/*
 * Walks one prize page of the points mall as user "10001". It opens ShopDetailsActivity for prize
 * "1" and waits for the loaded title, then checks the participant count, the points total and the
 * avatar pile. It then tries the share, rule and more actions. The more action's intent is used to
 * build ParticipantActivity, so the participant list is checked with the prize id the page itself
 * handed on. A backend runs for the one test and is stopped afterwards.
 */
package com.beldarex.twm.module.integral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.beldarex.twm.TestHost.rowTexts;
import static com.beldarex.twm.TestHost.waitFor;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.TestHost;
import com.beldarex.twm.view.PileLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import backend.Backend;

/** A prize's page from the draw list: progress, participants, rules, share. */
@RunWith(RobolectricTestRunner.class)
public class ShopDetailsActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
        // The user id is stored before any activity is built, so it is already in place when
        // setup() creates the page.
        SPUtils.getInstance().put("uid", "10001");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void prizeShowsItsProgressParticipantsRulesAndShares() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopDetailsActivity.class)
                .putExtra("id", "1").putExtra("flag", "0").putExtra("time", "2019-04-01 10:00:00");
        ShopDetailsActivity activity = Robolectric.buildActivity(ShopDetailsActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.tv_title);
        // The title is the one value awaited: once it shows, the other texts asserted right after
        // are expected to be filled in as well.
        waitFor(() -> title.getText().toString().equals("华为蓝牙耳机"));
        assertEquals("已有2人参与", ((TextView) activity.findViewById(R.id.tv_ren)).getText().toString());
        assertEquals("共500星河积分", ((TextView) activity.findViewById(R.id.tv_jifen)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_can).getVisibility());
        PileLayout avatars = activity.findViewById(R.id.pile_layout);
        // Two avatars are awaited, matching the two participants the count text reports.
        waitFor(() -> avatars.getChildCount() == 2);

        activity.findViewById(R.id.iv_share).performClick();
        // Robolectric records the most recent popup window for the application; the share menu's
        // first child is expected to read the first share target.
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(share.isShowing());
        assertEquals("微信好友", ((TextView) ((android.view.ViewGroup) share.getContentView()).getChildAt(0)).getText().toString());

        activity.findViewById(R.id.tv_rule).performClick();
        assertEquals(DialogActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.tv_more).performClick();
        // getNextStartedActivity hands back queued starts in order, so the rule click's start was
        // consumed above and this one comes from the more click.
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals("1", more.getStringExtra("treasureId"));
        ParticipantActivity participants = Robolectric.buildActivity(ParticipantActivity.class, more).setup().get();
        RecyclerView list = participants.findViewById(R.id.rv_participant);
        assertEquals(Arrays.asList("小王", "李店主"), rowTexts(list, R.id.tv_participant_name, 2));
        assertEquals(Arrays.asList("消费40积分", "消费80积分"), rowTexts(list, R.id.tv_integral_num, 2));
        // The title's count agrees with the two rows listed above it.
        assertEquals("参与人员（2人）", participants.titleView.getText().toString());
    }
}
