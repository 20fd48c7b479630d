/*
 * Drives the password-reset form inside AccountActivity against a fresh backend per test. The form
 * is reached by clicking 忘记密码 and idling the looper so the fragment switch happens. A code is
 * requested by SMS and read back from the backend with lastCode. The reset is then checked by
 * logging in with the new password. Checks made on the device show their toast at once. The ones
 * that need the server are awaited with waitFor.
 */
package com.beldarex.twm.module.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.beldarex.twm.TestHost.latestToast;
import static com.beldarex.twm.TestHost.waitFor;

import android.widget.EditText;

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

/** The login screen's "忘记密码", a code by SMS and a new password. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPwdFragmentTest {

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
    public void resetPasswordBySmsThenLogInWithIt() throws Exception {
        AccountActivity activity = Robolectric.buildActivity(AccountActivity.class).setup().get();
        // The fragment swap is posted, so the looper is idled before the form's fields are looked
        // up.
        activity.findViewById(R.id.tv_forget_pwd).performClick();
        ShadowLooper.idleMainLooper();
        ((EditText) activity.findViewById(R.id.et_forget_phone)).setText("13800000002");
        activity.findViewById(R.id.tv_forget_send_code).performClick();
        // The code field is found only after sending the code, so the test waits for it before
        // typing.
        waitFor(() -> activity.findViewById(R.id.et_forget_code) != null);
        ((EditText) activity.findViewById(R.id.et_forget_code)).setText(backend.lastCode("13800000002"));
        ((EditText) activity.findViewById(R.id.et_forget_pwd)).setText("654321");
        ((EditText) activity.findViewById(R.id.et_forget_repwd)).setText("654321");
        activity.findViewById(R.id.tv_forget_button).performClick();
        // A successful reset returns the screen to LoginFragment in fl_data.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.fl_data) instanceof LoginFragment);
        assertEquals("密码重置成功", latestToast());
        // logIn returns the uid on success; here the new password is accepted for account 10002.
        assertEquals("10002", TestHost.logIn("13800000002", "654321"));
    }

    /** The password reset's checks: the phone, then the code and the new password twice (at least 6), then the code sent. */
    @Test
    public void resetRefusesBadInput() throws Exception {
        AccountActivity activity = Robolectric.buildActivity(AccountActivity.class).setup().get();
        activity.findViewById(R.id.tv_forget_pwd).performClick();
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.tv_forget_send_code).performClick();
        // With the phone field empty, the send-code button stops at the first check.
        assertEquals("手机号不能为空", latestToast());
        ((EditText) activity.findViewById(R.id.et_forget_phone)).setText("1380000");
        activity.findViewById(R.id.tv_forget_send_code).performClick();
        // Seven digits fail the phone format check before any request is sent.
        assertEquals("手机号格式错误", latestToast());
        ((EditText) activity.findViewById(R.id.et_forget_phone)).setText("13800000002");
        activity.findViewById(R.id.tv_forget_send_code).performClick();
        waitFor(() -> activity.findViewById(R.id.et_forget_code) != null);

        // The code is checked before the passwords, even though both passwords are valid here.
        assertEquals("验证码不能为空", reset(activity, "", "654321", "654321"));
        // With a code given, an empty password is the next failure.
        assertEquals("密码不能为空", reset(activity, "123", "", ""));
        // Equality is checked before length; 654322 differs from 654321.
        assertEquals("两次输入的密码不一致", reset(activity, "123", "654321", "654322"));
        // Worked: "6543" has 4 characters, fewer than the minimum of 6.
        assertEquals("密码长度不能少于6位", reset(activity, "123", "6543", "6543"));
        // Picks a code that cannot match the sent one: 111111 if the backend sent 000000,
        // otherwise 000000.
        String wrong = "000000".equals(backend.lastCode("13800000002")) ? "111111" : "000000";
        reset(activity, wrong, "654321", "654321");
        // A wrong code is only rejected by the server, so its toast is awaited rather than read at
        // once.
        waitFor(() -> latestToast().equals("验证码错误"));
        // An empty string from logIn means login failed, so the refused reset left the password as
        // it was.
        assertEquals("", TestHost.logIn("13800000002", "654321"));
    }

    /**
     * Returns the toast right after the click, so it only sees checks the form makes before
     * sending anything; server replies need waitFor.
     */
    private static String reset(AccountActivity activity, String code, String password, String again) {
        ((EditText) activity.findViewById(R.id.et_forget_code)).setText(code);
        ((EditText) activity.findViewById(R.id.et_forget_pwd)).setText(password);
        ((EditText) activity.findViewById(R.id.et_forget_repwd)).setText(again);
        activity.findViewById(R.id.tv_forget_button).performClick();
        return latestToast();
    }
}
