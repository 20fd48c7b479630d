/*
 * Robolectric tests for the trade-password screen reached from the account-and-safety page of
 * SettingActivity, run against a backend that is started before each test and stopped after it.
 * openTradePassword stores the user id and an is_has_password flag in SPUtils, builds the activity
 * and clicks through to the pay-password row. change then fills the old password and the new one
 * twice and presses the alter button. User 10001 reaches PayPwdFragment, while user 10002 stays on
 * AccountSafeFragment and gets a toast saying that no real-name application exists.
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
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Settings → 账号与安全 → 交易密码, open only after real-name approval: change it (old, new twice). */
@RunWith(RobolectricTestRunner.class)
public class AccountSafeFragmentTest {

    private Backend backend;
    private SettingActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private void openTradePassword(String uid) {
        SPUtils.getInstance().put("uid", uid);
        // Both preferences are written before the activity is built, so they are already in place
        // when the screen starts.
        SPUtils.getInstance().put("is_has_password", "1");
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.tv_account_safe).performClick();
        // Runs the main-looper tasks queued by the first click so the account-safety view exists
        // before its pay-password row is looked up.
        ShadowLooper.idleMainLooper();
        // The result of this click can arrive later, so callers give waitFor the condition for the
        // outcome they expect.
        activity.findViewById(R.id.rl_pwd_pay).performClick();
    }

    private void change(String old, String password, String repeat) {
        ((EditText) activity.findViewById(R.id.et_alter_old_pay_pwd)).setText(old);
        ((EditText) activity.findViewById(R.id.et_alter_new_pay_pwd)).setText(password);
        ((EditText) activity.findViewById(R.id.et_alter_pay_repwd)).setText(repeat);
        activity.findViewById(R.id.tv_alter_button).performClick();
    }

    @Test
    public void tradePasswordIsChanged() throws Exception {
        openTradePassword("10001");
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fl_data) instanceof PayPwdFragment);
        change("135790", "246810", "246810");
        // After the success toast, the backend is asked whether a fixed pay_password value now
        // passes for user 10001, and the test expects logicStatus "01".
        waitFor(() -> ShadowToast.getLatestToast() != null && latestToast().equals("交易密码修改成功"));
        assertEquals("01", TestHost.ask(backend, "UserController_4M/checkPay_password", "user_id", "10001",
                "pay_password", "b6f24a512bcc402b1d8be93f40ccd927").get("logicStatus").getAsString());
    }

    @Test
    public void changeRefusesMismatchAndAWrongOldPassword() throws Exception {
        openTradePassword("10001");
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fl_data) instanceof PayPwdFragment);
        // A repeat that differs only in its last digit is refused locally: the toast is read at
        // once with no waitFor, so no backend reply is needed.
        change("135790", "246810", "246811");
        assertEquals("两次输入的密码不一致", latestToast());
        // A wrong old password can only be judged by the backend, which is why this check waits
        // for the toast.
        change("111111", "246810", "246810");
        waitFor(() -> latestToast().equals("原交易密码错误"));
    }

    @Test
    public void withoutRealNameThereIsNoTradePassword() throws Exception {
        openTradePassword("10002");
        waitFor(() -> ShadowToast.getLatestToast() != null && latestToast().equals("您未申请实名认证"));
        // The fragment container still holds AccountSafeFragment, so the refusal left the screen
        // where it was.
        assertEquals(AccountSafeFragment.class, activity.getSupportFragmentManager().findFragmentById(R.id.fl_data).getClass());
    }
}
