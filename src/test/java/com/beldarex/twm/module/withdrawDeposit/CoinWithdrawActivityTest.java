/*
 * Checks the withdraw screen for user 10001, opened with the bank from the backend's quickCash
 * answer parsed as WithdrawMoneyBean, as the app's quick-cash flow does. With is_has_password "1",
 * an accepted amount goes on to the PIN window; one test sets "0" and rebuilds the screen to see
 * PayPwdActivity start instead. withdraw() types an amount and taps confirm. The tests then read
 * the latest toast, the PIN window's views through TestHost, or the balance the backend reports
 * afterwards.
 */
package com.beldarex.twm.module.withdrawDeposit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.beldarex.twm.TestHost.latestToast;
import static com.beldarex.twm.TestHost.waitFor;

import android.content.Intent;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.TestHost;
import com.beldarex.twm.bean.withdraw.WithdrawMoneyBean;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** The withdraw screen, as the quick-cash answer opens it: the checks on the amount and the PIN. */
@RunWith(RobolectricTestRunner.class)
public class CoinWithdrawActivityTest {

    private Backend backend;
    private CoinWithdrawActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
        SPUtils.getInstance().put("uid", "10001");
        // The flag is set before the screen is built; noTradePasswordLeadsToSettingOne changes it
        // and then rebuilds the screen, not only the flag.
        SPUtils.getInstance().put("is_has_password", "1");
        WithdrawMoneyBean answer = new Gson().fromJson(TestHost.ask(backend, "MyCash_Controller_4M/quickCash", "user_id", "10001"),
                WithdrawMoneyBean.class);
        // Only the bank part of the quickCash answer is passed on to the screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoinWithdrawActivity.class).putExtra("bank", answer.getBank());
        activity = Robolectric.buildActivity(CoinWithdrawActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private void withdraw(String amount) {
        ((EditText) activity.findViewById(R.id.et_withdraw_money)).setText(amount);
        activity.findViewById(R.id.tv_withdraw_sure).performClick();
    }

    @Test
    public void amountMustBeFiftyToTheBalance() {
        // An empty amount fails first, before the minimum and the balance are checked.
        withdraw("");
        assertEquals("请输入提现金额", latestToast());
        withdraw("30");
        assertEquals("最低提现金额为50元", latestToast());
        // The balance of user 10001 is 120.5, as the PIN test reads back, so 121 is over it while
        // 60 passes both checks.
        withdraw("121");
        assertEquals("余额不足", latestToast());
    }

    @Test
    public void aLoneDecimalPointIsNoAmount() {
        // A lone "." counts as no amount rather than as a number.
        withdraw(".");
        assertEquals("请输入提现金额", latestToast());
    }

    @Test
    public void wrongPinIsRefusedAndNothingIsTaken() throws Exception {
        withdraw("60");
        TestHost.typePin("111111");
        // The refusal arrives after the PIN is typed, so it is waited for; the null check keeps
        // latestToast from being read before any toast exists.
        waitFor(() -> ShadowToast.getLatestToast() != null && latestToast().equals("交易密码错误"));
        // The balance is still 120.5 within 0.001, so the refused PIN took nothing.
        assertEquals(120.5, TestHost.ask(backend, "Zfpay_Controller_4M/queryUserBanlanceByUser", "user_id", "10001")
                .getAsJsonObject("userInfo").get("account_balance").getAsDouble(), 0.001);
    }

    @Test
    public void forgottenPinLeadsToItsReset() {
        withdraw("60");
        // The forgot-password link lives in the PIN window, not in the activity's layout, so it is
        // reached through TestHost.windowView.
        TestHost.windowView(R.id.tv_forget_pwd).performClick();
        assertEquals(ForgetDealPwdActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noTradePasswordLeadsToSettingOne() {
        SPUtils.getInstance().put("is_has_password", "0");
        // The rebuild reuses the same intent, so only the password flag differs.
        activity = Robolectric.buildActivity(CoinWithdrawActivity.class, activity.getIntent()).setup().get();
        withdraw("60");
        assertEquals(PayPwdActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
