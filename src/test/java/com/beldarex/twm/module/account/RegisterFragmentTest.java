/*
 * Tests the registration form reached from the login screen's 注册 link, against a fresh backend per
 * test. setUp opens the form and types the referrer and PHONE. It then asks for an SMS code and
 * waits for a toast, so every test starts after a code request. register() fills the code and both
 * password fields and clicks submit; type() sets any field by id. Success is detected through the
 * is_register flag in SPUtils, which refused attempts leave empty. The first test also follows the
 * automatic login that comes a second after returning to the login screen.
 */
package com.beldarex.twm.module.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.beldarex.twm.TestHost.latestToast;
import static com.beldarex.twm.TestHost.waitFor;

import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.TestHost;
import com.beldarex.twm.module.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import backend.Backend;

/** Registering from the login screen's "注册": a referrer, the phone, its SMS code and a password. */
@RunWith(RobolectricTestRunner.class)
public class RegisterFragmentTest {

    /**
     * Phone of the account the tests register, also used to fetch its code with lastCode.
     */
    private static final String PHONE = "13900000003";

    private Backend backend;
    /**
     * Shared by setUp and the helpers; every lookup goes through this one activity.
     */
    private AccountActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
        activity = Robolectric.buildActivity(AccountActivity.class).setup().get();
        activity.findViewById(R.id.tv_register).performClick();
        // Idling lets the fragment switch happen, so the register fields exist before they are
        // typed into.
        ShadowLooper.idleMainLooper();
        type(R.id.et_reg_recommed, "13800000001");
        type(R.id.et_reg_phone, PHONE);
        activity.findViewById(R.id.bt_reg_code).performClick();
        // Any toast ends the wait; the first test checks that it was the code-sent message.
        waitFor(() -> ShadowToast.getLatestToast() != null);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Register an account, then log in automatically: back on the login screen, the new account is logged in a second later. */
    @Test
    public void registerThenTheLoginScreenLogsTheNewAccountIn() throws Exception {
        assertEquals("验证码已发送", latestToast());
        register(backend.lastCode(PHONE), "abc123", "abc123");
        // is_register becomes "Y" only after the server accepts the registration.
        waitFor(() -> SPUtils.getInstance().getString("is_register").equals("Y"));
        assertEquals("注册成功", latestToast());
        // After registering, the login screen is back with the new phone already filled in.
        assertEquals(PHONE, ((EditText) activity.findViewById(R.id.et_login_username)).getText().toString());
        // Advances one second, the delay before the login screen logs the new account in.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        waitFor(activity::isFinishing);
        // Asks the backend directly for the new account's id, to compare with the uid the app
        // saved.
        String id = TestHost.ask(backend, "LoginController_4M/login", "mobile", PHONE, "password", "e9a5b934db6905019371cfe0d9a9ede8")
                .getAsJsonObject("user").get("id").getAsString();
        assertEquals(id, SPUtils.getInstance().getString("uid"));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registerRefusesMismatchedPasswordsAndAWrongCode() throws Exception {
        // The mismatch is caught on the form, so its toast is read at once.
        register(backend.lastCode(PHONE), "abc123", "abc124");
        assertEquals("两次输入的密码不一致", latestToast());
        // A code that doesn't match is refused only by the server, so its toast is awaited.
        register("12345", "abc123", "abc123");
        waitFor(() -> latestToast().equals("验证码错误"));
        assertEquals("", SPUtils.getInstance().getString("is_register"));
    }

    /** The other checks, in the order the form makes them; none of them sends the form. */
    @Test
    public void registerRefusesEmptyFieldsAndMalformedNumbers() throws Exception {
        // Each step fixes the previous failure or breaks one field, and the form shows only the
        // first failing check.
        register("", "abc123", "abc123");
        assertEquals("验证码不能为空", latestToast());
        type(R.id.et_reg_phone, "1390000");
        register("123456", "abc123", "abc123");
        assertEquals("手机格式有误", latestToast());
        type(R.id.et_reg_phone, PHONE);
        register("123456", "", "");
        assertEquals("密码不能为空", latestToast());
        register("123456", "abc12", "abc12");
        assertEquals("密码长度不能少于6位", latestToast());
        // Once set, this shop number stays for the later steps, but those fail on earlier checks.
        type(R.id.et_reg_shop, "138000");
        register("123456", "abc123", "abc123");
        assertEquals("绑粉商家编号格式有误", latestToast());
        type(R.id.et_reg_phone, "");
        register("123456", "abc123", "abc123");
        assertEquals("手机号不能为空", latestToast());
        // Here both the phone and the referrer are empty, yet the referrer message appears, so the
        // referrer is checked before the empty phone.
        type(R.id.et_reg_recommed, "");
        register("123456", "abc123", "abc123");
        assertEquals("推荐人为空或者有误", latestToast());
        assertEquals("", SPUtils.getInstance().getString("is_register"));
    }

    /**
     * Fills the code and both password fields, then submits; the referrer and phone are left as
     * they are.
     */
    private void register(String code, String password, String repeat) {
        type(R.id.et_reg_code, code);
        type(R.id.et_reg_pwd, password);
        type(R.id.et_reg_repwd, repeat);
        activity.findViewById(R.id.tv_register_button).performClick();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
