/*
 * Tests the trade-password reset for user 10001. setUp stores the uid and the phone number, opens
 * ForgetDealPwdActivity, checks that the phone field shows the stored number, and taps send code.
 * It then waits for the next screen to start and builds it. The backend keeps the code it sent,
 * which backend.lastCode reads back. reset() fills the code and both password fields and taps the
 * button. On success the screen finishes and checkPay_password accepts the new password; bad input
 * only leaves a toast.
 */
package com.beldarex.twm.module.withdrawDeposit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.beldarex.twm.TestHost.latestToast;
import static com.beldarex.twm.TestHost.waitFor;

import android.widget.EditText;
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

/** 忘记密码 (withdraw PIN, pay screens) → the phone gets a code → the code and a new trade password. */
@RunWith(RobolectricTestRunner.class)
public class ForgetDealPwdActivityTest {

    private Backend backend;
    private ForgetDealPwdNextActivity next;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
        SPUtils.getInstance().put("uid", "10001");
        // The stored tel is what the phone field shows, and the code is later looked up under this
        // same number.
        SPUtils.getInstance().put("tel", "13800000001");
        ForgetDealPwdActivity activity = Robolectric.buildActivity(ForgetDealPwdActivity.class).setup().get();
        assertEquals("13800000001", ((TextView) activity.findViewById(R.id.et_forget_phone)).getText().toString());
        activity.findViewById(R.id.tv_forget_send_code).performClick();
        // The next screen starts only after the code request completes, so the test waits for it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        next = Robolectric.buildActivity(ForgetDealPwdNextActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private void reset(String code, String password, String repeat) {
        ((EditText) next.findViewById(R.id.et_forget_code)).setText(code);
        ((EditText) next.findViewById(R.id.et_forget_pwd)).setText(password);
        ((EditText) next.findViewById(R.id.et_forget_repwd)).setText(repeat);
        next.findViewById(R.id.tv_forget_button).performClick();
    }

    @Test
    public void codeFromTheSmsSetsTheNewPassword() throws Exception {
        // The real code sent to the phone is read from the backend, so this reset passes the code
        // check.
        reset(backend.lastCode("13800000001"), "246810", "246810");
        waitFor(next::isFinishing);
        assertEquals("交易密码重置成功", latestToast());
        // The backend is asked to check the given pay_password value for the same user; "01" is
        // what the test expects once the reset took effect.
        assertEquals("01", TestHost.ask(backend, "UserController_4M/checkPay_password", "user_id", "10001",
                "pay_password", "b6f24a512bcc402b1d8be93f40ccd927").get("logicStatus").getAsString());
    }

    @Test
    public void resetRefusesBadInput() throws Exception {
        reset("", "246810", "246810");
        // These three local checks run in this order: empty code, mismatched repeat, then length
        // under 6; each toast is asserted right after its tap, with no wait.
        assertEquals("验证码不能为空", latestToast());
        reset("000000", "246810", "246811");
        assertEquals("两次输入的密码不一致", latestToast());
        reset("000000", "2468", "2468");
        assertEquals("密码长度不能少于6位", latestToast());
        String code = backend.lastCode("13800000001");
        // Any code other than the real one serves: if the real code is "000000", "000001" is sent;
        // otherwise "000000" is.
        reset(code.equals("000000") ? "000001" : "000000", "246810", "246810");
        waitFor(() -> latestToast().equals("验证码错误"));
        // A wrong code leaves the screen open so the user can try again.
        assertTrue(!next.isFinishing());
    }
}
