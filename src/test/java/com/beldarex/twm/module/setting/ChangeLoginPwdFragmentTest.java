/*
 * Robolectric tests for changing the login password from the account-and-safety page of
 * SettingActivity. setUp stores user 10001, builds the activity and clicks through to the
 * login-password row, idling the main looper after each click so the next view exists. change
 * fills the old password and the new one twice and presses the complete button. On success the
 * screen returns to SettingListFragment, and the new password then logs in through TestHost.logIn.
 */
package com.beldarex.twm.module.setting;

import static org.junit.Assert.assertEquals;
import static com.beldarex.twm.TestHost.latestToast;
import static com.beldarex.twm.TestHost.waitFor;

import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.TestHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import backend.Backend;

/** Settings → 账号与安全 → 登录密码: the old password and the new one twice. */
@RunWith(RobolectricTestRunner.class)
public class ChangeLoginPwdFragmentTest {

    private Backend backend;
    private SettingActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
        SPUtils.getInstance().put("uid", "10001");
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.tv_account_safe).performClick();
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.rl_pwd_login).performClick();
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void newPasswordIsTheOneThatLogsIn() throws Exception {
        change("123456", "654321", "654321");
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fl_data) instanceof SettingListFragment);
        assertEquals("修改密码成功", latestToast());
        // logIn returns the user id for the phone and password pair, so getting 10001 back proves
        // that the new password was stored.
        assertEquals("10001", TestHost.logIn("13800000001", "654321"));
    }

    @Test
    public void changeRefusesMismatchedPasswordsAndAWrongOldOne() throws Exception {
        // Mismatched new passwords are refused without a backend reply, since the toast is read at
        // once.
        change("123456", "654321", "654320");
        assertEquals("两次输入的新密码不一致", latestToast());
        change("111111", "654321", "654321");
        // The wrong old password 111111 is reported only after the backend answers.
        waitFor(() -> latestToast().equals("原密码错误"));
    }

    private void change(String old, String password, String repeat) {
        ((EditText) activity.findViewById(R.id.et_old_pwd)).setText(old);
        ((EditText) activity.findViewById(R.id.et_new_pwd)).setText(password);
        ((EditText) activity.findViewById(R.id.et_new_repwd)).setText(repeat);
        activity.findViewById(R.id.tv_complete).performClick();
    }
}
