/*
 * Robolectric tests for the main list of SettingActivity, run without a backend: logging out, and
 * the account and version fields. Each test clears preferences and writes the values the screen
 * reads before building the activity, so that order matters. Logout is confirmed through the
 * dialog's button, after which the uid and pwd preferences are empty and AccountActivity is the
 * next activity started.
 */
package com.beldarex.twm.module.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.beldarex.twm.TestHost.waitFor;

import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.TestHost;
import com.beldarex.twm.module.account.AccountActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** "退出登录" in the settings list, confirmed. */
@RunWith(RobolectricTestRunner.class)
public class SettingListFragmentTest {

    @Test
    public void logoutForgetsTheAccountAndOpensLogin() throws Exception {
        TestHost.clearPrefs();
        SPUtils.getInstance().put("uid", "10001");
        SPUtils.getInstance().put("tel", "13800000001");
        SPUtils.getInstance().put("pwd", "123456");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.tv_login_out).performClick();
        // The confirmation dialog is the latest one shown, and its tv_button confirms the logout.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_button).performClick();
        waitFor(() -> {
            // Each check advances the main looper clock by 1 ms, so tasks posted with a delay get
            // to run; idling without advancing the clock would leave them queued.
            ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
            return activity.isFinishing();
        });
        assertEquals("", SPUtils.getInstance().getString("uid"));
        assertEquals("", SPUtils.getInstance().getString("pwd"));
        // shadowOf(activity) records the activities this activity started, so the login screen
        // must be started from it.
        assertEquals(AccountActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The settings show the logged-in user's nickname and phone, and the app's version. */
    @Test
    public void settingsShowTheAccountAndVersion() throws Exception {
        TestHost.clearPrefs();
        SPUtils.getInstance().put("uid", "10001");
        // These values are shown straight from preferences, since no backend is running.
        SPUtils.getInstance().put("phone", "13800000001");
        SPUtils.getInstance().put("nickname", "李店主");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("李店主", text(activity, R.id.tv_user_name));
        assertEquals("13800000001", text(activity, R.id.tv_user_tel));
        // The version label is 当前版本: followed directly by the version, with no space.
        assertEquals("当前版本:1.0", text(activity, R.id.tv_version));
    }

    /**
     * Reads a view's text as a plain string so it can be compared with assertEquals.
     */
    private static String text(SettingActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
