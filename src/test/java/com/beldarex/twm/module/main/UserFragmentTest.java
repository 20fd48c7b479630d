/*
 * Robolectric tests of the 我的 tab against a local backend. openMine logs a phone number in,
 * discards the home screen that the login opened, and starts the app from the launcher. It then
 * selects tab 3 and waits until a balance with a decimal point is shown. Each test then clicks an
 * entry and follows the started activity through TestHost.follow, reading its views by id. Some
 * tests also call backend endpoints directly with TestHost.ask, either to change state before the
 * screen reads it or to confirm what a screen wrote.
 */
package com.beldarex.twm.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static com.beldarex.twm.TestHost.latestToast;
import static com.beldarex.twm.TestHost.waitFor;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.TestHost;
import com.beldarex.twm.module.manageShop.ManagerShopActivity;
import com.beldarex.twm.app.FragmentFactory;
import com.beldarex.twm.module.withdrawBankCard.AddBankCardActivity;
import com.beldarex.twm.module.withdrawBankCard.BindBankCardAgainActivity;
import com.beldarex.twm.module.withdrawBankCard.MyBankCardActivity;
import com.beldarex.twm.module.withdrawDeposit.CoinWithdrawActivity;
import com.beldarex.twm.module.withdrawDeposit.WithdrawApplyForActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/**
 * The 我的 tab: the balances, withdrawal (real-name check, quick cash, the withdraw
 * screen and its PIN), the bound card or its status.
 */
@RunWith(RobolectricTestRunner.class)
public class UserFragmentTest {

    private Backend backend;
    /**
     * Set by openMine; a later openMine call in the same test replaces it with the fragment of the
     * new run.
     */
    private UserFragment page;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
        TestHost.grantPermissions();
    }

    @After
    public void tearDown() {
        TestHost.endRun();
        backend.stop();
    }

    /** Logs in, starts the app and opens the 我的 tab once its amounts have come. */
    private void openMine(String phone) throws Exception {
        TestHost.logIn(phone, "123456");
        // The login ends when it has opened the home screen; this run starts from the launcher instead.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // Drops the login's queued start, so the activity that follow() returns comes from the
        // launch below.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        SPUtils.getInstance("system").put("isfirst", false);
        TestHost.launch();
        MainActivity main = (MainActivity) TestHost.follow();
        main.bottomNavigationBar.selectTab(3);
        ShadowLooper.idleMainLooper();
        // Index 3 here matches the tab index selected above.
        page = (UserFragment) FragmentFactory.fragmentByIndex(3);
        // A balance such as "120.50" contains a '.', so the wait ends once the amounts have been
        // filled in from the backend.
        waitFor(() -> page.moneyText.getText().toString().contains("."));
    }

    @Test
    public void balancesAreShownAndReloaded() throws Exception {
        openMine("13800000001");
        assertEquals("120.50", page.moneyText.getText().toString());
        assertEquals("45.20", page.historyBenefitText.getText().toString());
        assertEquals("80.00", page.shopBalanceText.getText().toString());
        assertEquals("300.00", page.consumerPreferenceText.getText().toString());

        // Withdraws 100 on the backend directly for user 10001, so the balance becomes 120.50 -
        // 100 = 20.50 without the fragment knowing.
        TestHost.ask(backend, "User_apply_bank_card_info_Controller_4M/apply_draw_moner_info_tx", "user_id", "10001",
                "bank_card_id", "2", "bank_card_num", "6217000010001234567", "apply_draw_money_amount", "100",
                "pay_password", "d362c3a137ff79c8f06cd50f384afdc1");
        // Posting "1" on the default EventBus has to make the fragment reload; the wait below only
        // passes once it shows the new 20.50.
        EventBus.getDefault().post("1");
        waitFor(() -> page.moneyText.getText().toString().equals("20.50"));
    }

    @Test
    public void withdrawalGoesToTheBoundCard() throws Exception {
        openMine("13800000001");
        page.getView().findViewById(R.id.tv_reflect).performClick();
        CoinWithdrawActivity withdraw = (CoinWithdrawActivity) TestHost.follow();
        assertEquals("6217000010001234567", text(withdraw, R.id.bank_num));
        // The withdraw screen prints the balance unpadded, as 120.5, while the tab shows 120.50.
        assertEquals("当前账户余额:120.5", text(withdraw, R.id.tv_account_money));
        ((EditText) withdraw.findViewById(R.id.et_withdraw_money)).setText("60");
        withdraw.findViewById(R.id.tv_withdraw_sure).performClick();
        // The PIN is typed into the pay-password input that the confirm click opens, and it must
        // be correct for the withdrawal to go through.
        TestHost.typePin("135790");

        WithdrawApplyForActivity result = (WithdrawApplyForActivity) TestHost.follow();
        assertEquals("提现金额60元", text(result, R.id.tv_withdraw_money));
        assertEquals("中国建设银行", text(result, R.id.tv_withdraw_bank));
        // After withdrawing 60 from 120.5, the backend balance is 60.5; the 0.001 delta absorbs
        // double rounding.
        assertEquals(60.5, TestHost.ask(backend, "Zfpay_Controller_4M/queryUserBanlanceByUser", "user_id", "10001")
                .getAsJsonObject("userInfo").get("account_balance").getAsDouble(), 0.001);
        // After the withdrawal above, the quick-cash query for the same user answers with type
        // "05".
        assertEquals("05", TestHost.ask(backend, "MyCash_Controller_4M/quickCash", "user_id", "10001").get("type").getAsString());
    }

    @Test
    public void withdrawalNeedsRealNameAndACard() throws Exception {
        openMine("13800000002");
        page.getView().findViewById(R.id.tv_reflect).performClick();
        // The refusal arrives after the click returns, so the test polls; the null check keeps the
        // poll false until a toast exists.
        waitFor(() -> ShadowToast.getLatestToast() != null && latestToast().equals("您未申请实名认证"));

        // Second user in the same test: openMine logs in again, and page now points to this run's
        // fragment.
        openMine("13800000024");
        page.getView().findViewById(R.id.tv_reflect).performClick();
        BindBankCardAgainActivity again = (BindBankCardAgainActivity) TestHost.follow();
        assertEquals("您还未绑定银行卡,请绑定", text(again, R.id.tv_tip));
        again.findViewById(R.id.bt_complete).performClick();
        AddBankCardActivity add = (AddBankCardActivity) TestHost.follow();
        // The add-card screen arrives with the holder's name already filled in.
        assertEquals("孙七", text(add, R.id.et_user_name));
    }

    @Test
    public void bankCardShowsTheBoundCardOrTheReview() throws Exception {
        openMine("13800000001");
        page.getView().findViewById(R.id.tv_bank_card).performClick();
        MyBankCardActivity card = (MyBankCardActivity) TestHost.follow();
        assertNotNull(TestHost.find(card.getWindow().getDecorView(), "6217000010001234567"));
        assertNotNull(TestHost.find(card.getWindow().getDecorView(), "中国建设银行"));

        // Files a card application for user 10024 directly on the backend, so the 银行卡 entry for
        // that user shows the pending-review tip instead of a card.
        TestHost.ask(backend, "User_apply_bank_card_info_Controller_4M/add_user_apply_bank_card_info", "user_id", "10024",
                "pre_open_bank", "5", "pre_bank_card_id", "6214830100001111", "open_account", "孙七");
        openMine("13800000024");
        page.getView().findViewById(R.id.tv_bank_card).performClick();
        BindBankCardAgainActivity review = (BindBankCardAgainActivity) TestHost.follow();
        assertEquals("您提交的申请正在审核，请稍后查询！", text(review, R.id.tv_tip));
    }

    /** 优惠券管理 is refused to a user whose agents_state is "1". */
    @Test
    public void couponManagementIsRefusedWithoutTheRight() throws Exception {
        openMine("13800000003");
        page.getView().findViewById(R.id.tv_coupon).performClick();
        // Asserted without waiting, so the refusal must be shown synchronously within the click.
        assertEquals("您无优惠券管理权限", latestToast());
    }

    /**
     * Throws ClassCastException if the view with that id is not a TextView, and
     * NullPointerException if the activity has no such view.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** 新时代创富平台 opens the plan's page. */
    @Test
    public void platformPlanOpensItsPage() throws Exception {
        openMine("13800000001");
        TestHost.clickText(page.getView(), "新时代创富平台");
        // The followed activity must be a web page, and loadedUrl reads back the address it was
        // given.
        assertEquals("http://www.help-center.example/help/html/help/NewCreat.html", TestHost.loadedUrl(TestHost.follow()));
    }

    /** 经营店铺 opens the owner's shops. */
    @Test
    public void shopEntryOpensMyShops() throws Exception {
        openMine("13800000001");
        page.getView().findViewById(R.id.tv_setup_shop).performClick();
        assertEquals(ManagerShopActivity.class, TestHost.follow().getClass());
    }

    /** 经营店铺: a user without a shop is told so. */
    @Test
    public void noShopIsToldSo() throws Exception {
        openMine("13800000003");
        page.getView().findViewById(R.id.tv_setup_shop).performClick();
        // Polled, unlike the coupon refusal, because this toast can appear after the click has
        // returned.
        waitFor(() -> ShadowToast.getLatestToast() != null && "暂无店铺".equals(latestToast()));
    }
}
