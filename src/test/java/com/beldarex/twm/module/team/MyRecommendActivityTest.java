/*
 * Registers a new account on the register screen with the phone of the user logged in later as
 * referrer, then opens that user's recommend list from the team screen and checks the new person
 * is there. The registration follows the screen's order: ask for a code, read it back with the
 * backend's lastCode, fill both passwords, submit, then wait until SPUtils holds is_register as Y.
 * rowName and rowText are static and package visible so the other team tests read rows the same
 * way.
 */
package com.beldarex.twm.module.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.beldarex.twm.TestHost.waitFor;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.TestHost;
import com.beldarex.twm.module.account.AccountActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** The people I recommended (team screen, 我的推荐). */
@RunWith(RobolectricTestRunner.class)
public class MyRecommendActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Someone registers on the register screen with my number as referrer; my list then shows them first. */
    @Test
    public void aNewRegistrationWithMyNumberShowsInMyList() throws Exception {
        // The register screen is opened without logging in first.
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        account.findViewById(R.id.tv_register).performClick();
        // Runs what the register click queued on the main looper, so the register form is in place
        // before its fields are filled.
        ShadowLooper.idleMainLooper();
        ((EditText) account.findViewById(R.id.et_reg_recommed)).setText("13800000001");
        ((EditText) account.findViewById(R.id.et_reg_phone)).setText("13900000077");
        account.findViewById(R.id.bt_reg_code).performClick();
        // A toast after the code request is taken as the sign that the request has been answered,
        // so lastCode has a code to return.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        ((EditText) account.findViewById(R.id.et_reg_code)).setText(backend.lastCode("13900000077"));
        ((EditText) account.findViewById(R.id.et_reg_pwd)).setText("abc123");
        ((EditText) account.findViewById(R.id.et_reg_repwd)).setText("abc123");
        account.findViewById(R.id.tv_register_button).performClick();
        // Registration is done once is_register is Y; logging in earlier could race it.
        waitFor(() -> SPUtils.getInstance().getString("is_register").equals("Y"));

        TestHost.logIn("13800000001", "123456");
        MyTeamActivity team = Robolectric.buildActivity(MyTeamActivity.class).setup().get();
        waitFor(() -> team.team != null);
        team.findViewById(R.id.ll_myteam_recommend).performClick();
        Intent open = shadowOf(team).getNextStartedActivity();
        MyRecommendActivity activity = Robolectric.buildActivity(MyRecommendActivity.class, open).setup().get();
        waitFor(() -> activity.lvRecommend.getAdapter() != null);
        // The count of six includes the account registered above.
        assertEquals("推荐人数: 6人", activity.tvRecommendNum.getText().toString());
        assertEquals(6, activity.lvRecommend.getAdapter().getCount() - activity.lvRecommend.getFooterViewsCount());
        // The newest comes first; only the phone part is checked, since the test sets no name for
        // the new account.
        assertTrue(rowName(activity.lvRecommend, 0).endsWith("( 13900000077 )"));
        assertEquals("小王( 13800000002 )", rowName(activity.lvRecommend, 4));
    }

    /**
     * tv_fan_name is the row field that shows a name followed by a phone in brackets.
     */
    static String rowName(ListView list, int position) {
        return rowText(list, position, R.id.tv_fan_name);
    }

    /** The text a row of the list shows in the view of the id. */
    static String rowText(ListView list, int position, int id) {
        // getView is given a null convertView, so each call builds a new row for the position
        // rather than reusing one.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }
}
