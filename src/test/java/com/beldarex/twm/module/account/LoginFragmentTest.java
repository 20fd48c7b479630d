/*
 * Tests the login screen of AccountActivity against a fresh backend per test. The login test fills
 * the username and password fields, clicks login and waits for the activity to finish. It then
 * checks the account data saved by SPUtils and that MainActivity was started next. The developer
 * dialog tests open the server choice by long-clicking iv_dev and save through its button. They
 * read the result from the "system" SPUtils store or by reopening the dialog. The refusal test
 * walks the on-screen checks in the order the form makes them; only the last case reaches the
 * server.
 */
package com.beldarex.twm.module.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.beldarex.twm.TestHost.latestToast;
import static com.beldarex.twm.TestHost.waitFor;

import android.app.Dialog;
import android.widget.CheckBox;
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
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** The login screen: log in, switch the server. */
@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest {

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
    public void loginStoresTheAccountAndOpensMain() throws Exception {
        AccountActivity activity = Robolectric.buildActivity(AccountActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_login_username)).setText("13800000001");
        ((EditText) activity.findViewById(R.id.et_login_password)).setText("123456");
        activity.findViewById(R.id.tv_login).performClick();
        // The login screen finishes itself after a successful login, so finishing is the signal
        // that the reply was handled.
        waitFor(activity::isFinishing);
        // The saved uid, nickname and money come from the server's login reply for this phone.
        assertEquals("10001", SPUtils.getInstance().getString("uid"));
        assertEquals("李店主", SPUtils.getInstance().getString("nickname"));
        assertEquals("120.5", SPUtils.getInstance().getString("money"));
        // The started activity is read from the shadow's queue, since Robolectric records starts
        // instead of launching them.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void developerDialogSavesTheServerAddress() throws Exception {
        AccountActivity activity = Robolectric.buildActivity(AccountActivity.class).setup().get();
        // The developer dialog only opens on a long click of iv_dev.
        activity.findViewById(R.id.iv_dev).performLongClick();
        // getLatestDialog returns the dialog the long click just showed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((CheckBox) dialog.findViewById(R.id.cb_custom)).setChecked(true);
        ((EditText) dialog.findViewById(R.id.et_ip)).setText("127.0.0.1:8080");
        dialog.findViewById(R.id.tv_button).performClick();
        // The address is saved in the "system" SPUtils store, not the default one used for account
        // data.
        assertEquals("127.0.0.1:8080", SPUtils.getInstance("system").getString("ip"));
        // The toast says the app will exit one second after the change.
        assertEquals("修改成功，1s后会退出", latestToast());
    }

    /** The dialog opens on the server chosen last time. */
    @Test
    public void developerDialogShowsTheSavedChoice() throws Exception {
        AccountActivity activity = Robolectric.buildActivity(AccountActivity.class).setup().get();
        activity.findViewById(R.id.iv_dev).performLongClick();
        // Choosing the test server and saving stores that choice.
        ShadowDialog.getLatestDialog().findViewById(R.id.cb_test_net).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_button).performClick();
        // A second long click builds a new dialog, which must read the stored choice to show
        // cb_test_net checked.
        activity.findViewById(R.id.iv_dev).performLongClick();
        assertTrue(((CheckBox) ShadowDialog.getLatestDialog().findViewById(R.id.cb_test_net)).isChecked());
    }

    /** The login's checks: an empty field or a malformed phone stays on the screen; an unknown phone is refused. */
    @Test
    public void loginRefusesEmptyFieldsAMalformedPhoneAndAnUnknownOne() throws Exception {
        AccountActivity activity = Robolectric.buildActivity(AccountActivity.class).setup().get();
        EditText phone = (EditText) activity.findViewById(R.id.et_login_username);
        EditText password = (EditText) activity.findViewById(R.id.et_login_password);
        // Both fields empty: the username check comes first.
        activity.findViewById(R.id.tv_login).performClick();
        assertEquals("用户名不能为空", latestToast());
        phone.setText("13800000001");
        activity.findViewById(R.id.tv_login).performClick();
        // With a username but no password, the password check is next.
        assertEquals("密码不能为空", latestToast());
        phone.setText("1380000");
        password.setText("123456");
        activity.findViewById(R.id.tv_login).performClick();
        // The phone format is checked only after both fields are filled.
        assertEquals("手机号格式错误", latestToast());
        phone.setText("13900000009");
        activity.findViewById(R.id.tv_login).performClick();
        // A well-formed but unknown phone passes every on-screen check, so the refusal comes from
        // the server and is awaited.
        waitFor(() -> latestToast().equals("该手机号未注册"));
        // A refused login saves no uid.
        assertEquals("", SPUtils.getInstance().getString("uid"));
    }
}
