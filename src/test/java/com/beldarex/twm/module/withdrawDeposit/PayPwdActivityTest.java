/*
 * Sets a first trade password for user 10024, who starts with is_has_password "0". set() fills
 * both fields and taps the button. On success the screen finishes, the toast confirms, SPUtils
 * flips the flag to "1", and the backend's checkPay_password accepts the value
 * ForgetDealPwdActivityTest also uses after setting "246810".
 */
package com.beldarex.twm.module.withdrawDeposit;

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

import backend.Backend;

/** The trade password, from withdraw or checkout when none is set: the password twice. */
@RunWith(RobolectricTestRunner.class)
public class PayPwdActivityTest {

    private Backend backend;
    private PayPwdActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
        SPUtils.getInstance().put("uid", "10024");
        // Starting from "0" lets passwordIsSet see the activity write "1".
        SPUtils.getInstance().put("is_has_password", "0");
        activity = Robolectric.buildActivity(PayPwdActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private void set(String password, String repeat) {
        ((EditText) activity.findViewById(R.id.et_new_pay_pwd)).setText(password);
        ((EditText) activity.findViewById(R.id.et_new_pay_repwd)).setText(repeat);
        activity.findViewById(R.id.tv_set_button).performClick();
    }

    @Test
    public void passwordIsSet() throws Exception {
        set("246810", "246810");
        // Saving completes later, so the test waits for the screen to finish before reading the
        // toast and the flag.
        waitFor(activity::isFinishing);
        assertEquals("交易密码设置成功", latestToast());
        // CoinWithdrawActivityTest shows that this flag decides between the PIN window and this
        // screen.
        assertEquals("1", SPUtils.getInstance().getString("is_has_password"));
        assertEquals("01", TestHost.ask(backend, "UserController_4M/checkPay_password", "user_id", "10024",
                "pay_password", "b6f24a512bcc402b1d8be93f40ccd927").get("logicStatus").getAsString());
    }

    @Test
    public void passwordsMustMatch() {
        set("246810", "246811");
        // The mismatch is caught right away, with no wait, and the screen stays open.
        assertEquals("两次输入的密码不一致", latestToast());
    }
}
