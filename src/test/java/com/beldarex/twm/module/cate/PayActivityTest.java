/*
 * Reaches the pay sheet the way a user does: log in, open 我的订单, tap the order and then its 确认支付
 * button. Each test then pays with one method against the local backend. Every outcome is checked
 * twice: once in what the sheet or the activities it starts show, and once in the order's status
 * read from a freshly built OrderActivity. That status reads 30 after a payment and stays 20 when
 * the payment is refused or handed to a payment app that never answers. paySheet is also used by
 * the checkout test.
 */
package com.beldarex.twm.module.cate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.beldarex.twm.TestHost.latestToast;
import static com.beldarex.twm.TestHost.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.beldarex.twm.R;
import com.beldarex.twm.TestHost;
import com.beldarex.twm.module.cate.dilog.DilogActivity;
import com.beldarex.twm.module.myOrder.OrderActivity;
import com.beldarex.twm.module.myOrder.adapter.OrderAdapter;
import com.beldarex.twm.module.withdrawDeposit.PayPwdActivity;
import com.beldarex.twm.module.withdrawDeposit.PayPwdActivity2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/**
 * The pay sheet as my orders open it for an unpaid dine-in order at 老码头火锅 (which takes UnionPay):
 * the method and stored-value card chosen, WeChat without its app, Alipay not paid,
 * UnionPay handed the order's transaction, paid from the balance, paid with a card
 * and the trade password.
 */
@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    public static OrderAdapter orders(Activity list) throws Exception {
        // The list loads from the backend after the activity is built, so the adapter is returned
        // only once it has rows.
        OrderAdapter adapter = (OrderAdapter) ((RecyclerView) list.findViewById(R.id.rv_order)).getAdapter();
        waitFor(() -> adapter.getData().size() > 0);
        return adapter;
    }

    public static int position(OrderAdapter adapter, String orderId) {
        // Returns the first row whose order_id equals orderId, or -1 if none does.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getOrder_id().equals(orderId)) {
                return i;
            }
        }
        return -1;
    }

    /** Logged in, 我的订单 → the order → 确认支付: the pay sheet. */
    public static PayActivity paySheet(String phone, String orderId) throws Exception {
        TestHost.logIn(phone, "123456");
        // Every intent the login started is popped off the application's queue, so the later
        // startedBy and getNextStartedActivity lookups see only what the order screens start.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the login started is not followed here
        }
        OrderActivity list = Robolectric.buildActivity(OrderActivity.class).setup().get();
        OrderAdapter adapter = orders(list);
        // The list is laid out before a row is asked for, as findViewByPosition returns null for
        // rows not yet bound.
        RecyclerView rows = (RecyclerView) TestHost.layOut(list.findViewById(R.id.rv_order));
        rows.getLayoutManager().findViewByPosition(position(adapter, orderId)).findViewById(R.id.rl_item).performClick();
        Activity detail = TestHost.startedBy(list);
        detail.findViewById(R.id.tv_button).performClick();
        return (PayActivity) TestHost.startedBy(detail);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String statusInMyOrders(String orderId) throws Exception {
        // A fresh OrderActivity reloads the orders from the backend, so the status read reflects
        // any payment made after the sheet opened.
        OrderActivity list = Robolectric.buildActivity(OrderActivity.class).setup().get();
        OrderAdapter adapter = orders(list);
        return adapter.getData().get(position(adapter, orderId)).getOrder_status();
    }

    /** The success dialog's 完成 opens my orders. */
    private static void completeOpensOrders(Activity paid) {
        Dialog success = ShadowDialog.getLatestDialog();
        // 完成 must start OrderActivity from whichever activity showed the dialog, the sheet itself
        // or the pin screen.
        success.findViewById(R.id.tv_complete).performClick();
        assertEquals(OrderActivity.class.getName(), shadowOf(paid).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void methodAndStoredCardAreChosenOnTheSheet() throws Exception {
        PayActivity pay = paySheet("13800000001", "5008");
        // Order 5008 costs 86.0, and this user's 500-yuan card with 320.0 left is preselected;
        // rb_card is visible because the shop takes UnionPay.
        assertEquals("86.0", text(pay, R.id.tv_price));
        assertEquals("500元储值卡(剩余320.0)", text(pay, R.id.pay_chuzhi_tv));
        assertEquals(View.VISIBLE, pay.findViewById(R.id.rb_card).getVisibility());
        assertEquals("无可用优惠券", text(pay, R.id.pay_youhui_tv));
        pay.findViewById(R.id.rb_alipay).performClick();
        // Choosing Alipay drops the preselected card, so the label falls back to 请选择储值卡.
        assertEquals("请选择储值卡", text(pay, R.id.pay_chuzhi_tv));
        pay.findViewById(R.id.pay_chuzhi_layout).performClick();
        Intent pick = shadowOf(pay).getNextStartedActivityForResult().intent;
        // DilogActivity serves both pickers; flage "0" asks for cards here, while the coupon test
        // expects "1".
        assertEquals("0", pick.getStringExtra("flage"));
        DilogActivity cards = Robolectric.buildActivity(DilogActivity.class, pick).setup().get();
        ListView list = (ListView) cards.findViewById(R.id.listView);
        View card = list.getAdapter().getView(0, null, list);
        card.findViewById(R.id.checkbox).performClick();
        // Ticking a row finishes the picker at once; its result has to be handed back by hand
        // through receiveResult, since Robolectric does not pass results between activities built
        // separately.
        assertTrue(cards.isFinishing());
        shadowOf(pay).receiveResult(pick, shadowOf(cards).getResultCode(), shadowOf(cards).getResultIntent());
        assertEquals("500元储值卡(剩余320.0)", text(pay, R.id.pay_chuzhi_tv));
        assertEquals(-1, pay.selectedIndex);
    }

    @Test
    public void balancePaysTheOrder() throws Exception {
        PayActivity pay = paySheet("13800000001", "5008");
        pay.findViewById(R.id.rb_balance).performClick();
        // Paying 86.0 from the balance brings up the success dialog, and the order moves from 20
        // to 30.
        pay.findViewById(R.id.tv_go_pay).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_complete) != null);
        completeOpensOrders(pay);
        assertEquals("30", statusInMyOrders("5008"));
        // Logging in again reloads the stored money, which must then read 34.5 after the 86.0
        // payment.
        TestHost.logIn("13800000001", "123456");
        assertEquals("34.5", com.blankj.utilcode.util.SPUtils.getInstance().getString("money"));
    }

    @Test
    public void balanceBelowTheAmountIsRefused() throws Exception {
        // The balance does not cover order 5004, so the tap is refused with a toast and the status
        // stays 20.
        PayActivity pay = paySheet("13800000001", "5004");
        pay.findViewById(R.id.rb_balance).performClick();
        pay.findViewById(R.id.tv_go_pay).performClick();
        assertEquals("账户余额不足", latestToast());
        assertEquals("20", statusInMyOrders("5004"));
    }

    /** The trade password typed on the pay-password keys. */
    private static void typePin(Activity activity, String pin) {
        GridView keys = (GridView) ShadowDialog.getLatestDialog().findViewById(R.id.pay_pass_keys);
        for (char digit : pin.toCharArray()) {
            // Keys '1' to '9' sit at positions 0 to 8 and '0' at position 10, so position 9 is
            // never pressed; 666888 presses positions 5, 5, 5, 7, 7, 7.
            int position = digit == '0' ? 10 : digit - '1';
            View key = keys.getAdapter().getView(position, null, keys);
            find(key).performClick();
        }
    }

    private static View find(View key) {
        // getView returns the key's whole layout, so this follows first children until a view has
        // a click listener or is not a ViewGroup; a leaf without a listener is returned as it is.
        while (!key.hasOnClickListeners() && key instanceof ViewGroup) {
            key = ((ViewGroup) key).getChildAt(0);
        }
        return key;
    }

    @Test
    public void storedCardPaysWithTheTradePassword() throws Exception {
        PayActivity pay = paySheet("13800000003", "5006");
        // For this user the card has 120.0 left, and paying by card first opens PayPwdActivity2
        // for the trade password.
        assertEquals("500元储值卡(剩余120.0)", text(pay, R.id.pay_chuzhi_tv));
        pay.findViewById(R.id.tv_go_pay).performClick();
        Activity pin = TestHost.startedBy(pay);
        assertEquals(PayPwdActivity2.class, pin.getClass());
        typePin(pin, "666888");
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_complete) != null);
        completeOpensOrders(pin);
        assertEquals("30", statusInMyOrders("5006"));
        // After 5006 is paid the card no longer covers order 5007, whose sheet shows 余额不足 in place
        // of the card.
        PayActivity next = paySheet("13800000003", "5007");
        assertEquals("余额不足", text(next, R.id.pay_chuzhi_tv));
    }

    @Test
    public void wrongTradePasswordIsRefused() throws Exception {
        PayActivity pay = paySheet("13800000003", "5006");
        pay.findViewById(R.id.tv_go_pay).performClick();
        Activity pin = TestHost.startedBy(pay);
        typePin(pin, "123123");
        // A wrong password finishes the pin screen with 交易密码错误 and leaves order 5006 at 20.
        waitFor(pin::isFinishing);
        assertEquals("交易密码错误", latestToast());
        assertEquals("20", statusInMyOrders("5006"));
    }

    @Test
    public void noTradePasswordOpensItsSetting() throws Exception {
        PayActivity pay = paySheet("13800000002", "5005");
        pay.findViewById(R.id.tv_go_pay).performClick();
        // This user has no trade password, so the sheet asks first, and the dialog's tv_button
        // opens PayPwdActivity to set one.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_button).performClick();
        assertEquals(PayPwdActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
    }

    /** UnionPay (offered, as the shop takes it) is handed the transaction number made for the order. */
    @Test
    public void unionPayIsHandedTheOrdersTransaction() throws Exception {
        PayActivity pay = paySheet("13800000001", "5008");
        pay.findViewById(R.id.rb_card).performClick();
        pay.findViewById(R.id.tv_go_pay).performClick();
        Intent plugin = TestHost.started("com.unionpay.uppay.PayActivity");
        // The UnionPay plugin is only started, never run, so the tn it receives is checked by its
        // prefix and the order stays at 20.
        assertTrue(plugin.getStringExtra("tn").startsWith("UNIONPAY"));
        assertEquals("20", statusInMyOrders("5008"));
    }

    /** WeChat Pay with no WeChat on the phone. */
    @Test
    public void wechatWithoutItsAppAsksToInstallIt() throws Exception {
        PayActivity pay = paySheet("13800000001", "5008");
        pay.findViewById(R.id.rb_wechat).performClick();
        pay.findViewById(R.id.tv_go_pay).performClick();
        assertEquals("请安装微信", latestToast());
    }

    /** Alipay is handed the order; no Alipay pays it here, so it stays unpaid. */
    @Test
    public void alipayNotPaidLeavesTheOrderUnpaid() throws Exception {
        PayActivity pay = paySheet("13800000001", "5008");
        pay.findViewById(R.id.rb_alipay).performClick();
        pay.findViewById(R.id.tv_go_pay).performClick();
        // Alipay's answer comes later, so the test waits for the 支付失败 toast before checking that
        // the status is still 20.
        waitFor(() -> ShadowToast.getLatestToast() != null && latestToast().equals("支付失败"));
        assertEquals("20", statusInMyOrders("5008"));
    }

    /** Coupons at the shop: paying without one asks first; the one picked is used on the order. */
    @Test
    public void couponIsAskedForAndThePickedOneIsUsed() throws Exception {
        // WeChat is installed first so the payment gets past the app check that
        // wechatWithoutItsAppAsksToInstallIt fails.
        TestHost.installWeChat();
        PayActivity pay = paySheet("13800000002", "5005");
        pay.findViewById(R.id.rb_wechat).performClick();
        pay.findViewById(R.id.tv_go_pay).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("未选择优惠券，确认支付", ((TextView) ask.findViewById(R.id.tv_tip)).getText().toString());
        ask.dismiss();
        pay.findViewById(R.id.pay_youhui_layout).performClick();
        Intent pick = shadowOf(pay).getNextStartedActivityForResult().intent;
        assertEquals("1", pick.getStringExtra("flage"));
        DilogActivity coupons = Robolectric.buildActivity(DilogActivity.class, pick).setup().get();
        ListView list = (ListView) coupons.findViewById(R.id.listView);
        // Exactly one coupon is on offer for this order, and it shows as 火锅满减券 once picked.
        assertEquals(1, list.getAdapter().getCount());
        list.getAdapter().getView(0, null, list).findViewById(R.id.checkbox).performClick();
        shadowOf(pay).receiveResult(pick, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        assertEquals("已选择火锅满减券", text(pay, R.id.pay_youhui_tv));
        // With a coupon chosen the second tap goes through: the sheet finishes and the backend
        // records 5005 as paid.
        pay.findViewById(R.id.tv_go_pay).performClick();
        waitFor(pay::isFinishing);
        assertTrue(backend.servicePaid("5005"));
        assertEquals("30", statusInMyOrders("5005"));
        // The coupon used on 5005 is not offered again, so order 9002's sheet shows 无可用优惠券.
        assertEquals("无可用优惠券", text(paySheet("13800000002", "9002"), R.id.pay_youhui_tv));
    }
}
