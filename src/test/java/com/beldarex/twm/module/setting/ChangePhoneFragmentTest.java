/*
 * Robolectric tests for changing the account's phone number from the phone row of SettingActivity.
 * askCode types a new number and requests an SMS code, which the backend records and lastCode
 * hands back. submit types a code and presses next. A right code shows the success panel, and
 * completing it clears the stored uid and starts AccountActivity so the user logs in again. A
 * number already taken, or a wrong code, leaves the backend's mobile unchanged.
 */
package com.beldarex.twm.module.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.beldarex.twm.TestHost.latestToast;
import static com.beldarex.twm.TestHost.waitFor;

import android.view.View;
import android.widget.EditText;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Settings → the phone row (修改手机): a new phone and its SMS code, then a new login. */
@RunWith(RobolectricTestRunner.class)
public class ChangePhoneFragmentTest {

    private Backend backend;
    private SettingActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
        SPUtils.getInstance().put("uid", "10001");
        // The current phone is stored so the phone row of the settings list has a number to show
        // and open.
        SPUtils.getInstance().put("phone", "13800000001");
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(R.id.tv_user_tel).performClick();
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private void askCode(String phone) {
        ((EditText) activity.findViewById(R.id.et_new_phone)).setText(phone);
        activity.findViewById(R.id.bt_card_code).performClick();
    }

    private void submit(String code) {
        ((EditText) activity.findViewById(R.id.et_phone_code)).setText(code);
        activity.findViewById(R.id.tv_phone_next).performClick();
    }

    @Test
    public void newPhoneLogsInAfterTheForcedReLogin() throws Exception {
        askCode("13900000001");
        // lastCode stays null until the backend has handled the code request.
        waitFor(() -> backend.lastCode("13900000001") != null);
        submit(backend.lastCode("13900000001"));
        waitFor(() -> activity.findViewById(R.id.ll_phone_success).getVisibility() == View.VISIBLE);
        // The label puts a run of spaces between the text and the number, and the match is exact.
        assertEquals("已更换号码      13900000001", ((TextView) activity.findViewById(R.id.tv_new_phone)).getText().toString());

        activity.findViewById(R.id.tv_complete).performClick();
        assertEquals("即将重新登录", latestToast());
        // The forced re-login empties the stored uid.
        assertEquals("", SPUtils.getInstance().getString("uid"));
        assertEquals(AccountActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // The password 123456 is unchanged, and it now logs in with the new number and gives back
        // the same user id.
        assertEquals("10001", TestHost.logIn("13900000001", "123456"));
    }

    @Test
    public void takenPhoneAndWrongCodeAreRefused() throws Exception {
        // 13800000002 already belongs to another account, so the backend refuses it with 该手机号已注册.
        askCode("13800000002");
        waitFor(() -> ShadowToast.getLatestToast() != null && latestToast().equals("该手机号已注册"));
        askCode("13900000001");
        waitFor(() -> backend.lastCode("13900000001") != null);
        // Picks a code that is always different from the real one: 000001 if the sent code is
        // 000000, otherwise 000000.
        submit(backend.lastCode("13900000001").equals("000000") ? "000001" : "000000");
        waitFor(() -> activity.findViewById(R.id.ll_phone_fail).getVisibility() == View.VISIBLE);
        assertEquals("验证码错误", latestToast());
        // The backend still records the old number for user 10001.
        assertTrue(TestHost.ask(backend, "Zfpay_Controller_4M/queryUserBanlanceByUser", "user_id", "10001")
                .getAsJsonObject("userRealNameInfo").get("mobile").getAsString().equals("13800000001"));
    }
}
