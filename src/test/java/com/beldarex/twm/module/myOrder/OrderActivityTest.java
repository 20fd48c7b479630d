/*
 * Robolectric tests run OrderActivity against a backend started per test, as user 10001 unless a
 * test switches user. openOrders builds the list and waits until its orders field is set, and the
 * tests also use it to re-read stored state after an action. row finds an order's laid-out view by
 * matching order_id in the adapter data. followFrom builds whichever activity a screen last
 * started, which lets the tests chain list, detail, payment and logistics screens. popup returns
 * the latest PopupWindow, which is where the payment sheet appears.
 */
package com.beldarex.twm.module.myOrder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.beldarex.twm.TestHost.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.TestHost;
import com.beldarex.twm.bean.OrderBean;
import com.beldarex.twm.module.cate.PayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import backend.Backend;

/**
 * My orders (我的订单): the list, an unpaid order opened and paid, receipt
 * confirmed, an order deleted, a shipment tracked.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {

    private Backend backend;
    private OrderActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
        SPUtils.getInstance().put("uid", "10001");
        SPUtils.getInstance().put("money", "120.5");
        activity = (OrderActivity) openOrders();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private Activity openOrders() throws Exception {
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class).setup().get();
        // The tests treat the orders field being set as the list having loaded, so callers can
        // read adapter data straight after this returns.
        waitFor(() -> orders.orders != null);
        return orders;
    }

    private View row(OrderActivity orders, String orderId) {
        // layOut forces measure and layout so that the layout manager has child views to return.
        RecyclerView list = (RecyclerView) TestHost.layOut(orders.findViewById(R.id.rv_order));
        for (int i = 0; i < orders.adapter.getData().size(); i++) {
            if (orders.adapter.getData().get(i).getOrder_id().equals(orderId)) {
                // The data index is used as the adapter position; when no order has the id the
                // method returns null, and deletedOrderLeavesTheList relies on that.
                return list.getLayoutManager().findViewByPosition(i);
            }
        }
        return null;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private void confirm() {
        // tv_button is the confirm button of the latest dialog; confirming a receipt and
        // confirming a delete both go through it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_button).performClick();
    }

    @Test
    public void listShowsOnlyTheUsersOrdersWithTheirStatus() {
        // Six orders, and every one has user 10001, so no other user's orders are listed.
        assertEquals(6, activity.adapter.getData().size());
        for (OrderBean.UserorderlistBean order : activity.adapter.getData()) {
            assertEquals("10001", order.getUser_id());
        }
        assertEquals("待付款", text(row(activity, "5004"), R.id.tv_state));
        // The total is shown with one decimal place, e.g. "147.0".
        assertEquals("总价：￥147.0", text(row(activity, "5001"), R.id.tv_price));
        assertEquals("已付款", text(row(activity, "5001"), R.id.tv_state));
        assertEquals("已收货", text(row(activity, "5003"), R.id.tv_state));
        assertEquals("已付款", text(row(activity, "5002"), R.id.tv_state));
        // Both 5002 and 5001 show 已付款, but only 5001 offers delete, and the delete test depends on
        // that.
        assertEquals(View.GONE, row(activity, "5002").findViewById(R.id.tv_delete_order).getVisibility());
    }

    /** The shipped order 5002 opened: its goods rows, where a shipped line is tracked and received. */
    private Activity shippedGoods() throws Exception {
        row(activity, "5002").findViewById(R.id.rl_item).performClick();
        return followFrom(activity);
    }

    @Test
    public void unpaidOrderOpensWithItsAmountAndGoesToPayment() throws Exception {
        row(activity, "5004").findViewById(R.id.rl_item).performClick();
        Activity detail = followFrom(activity);
        assertEquals(OrderDetailActivity.class, detail.getClass());
        View goods = TestHost.layOut(detail.findViewById(R.id.rv_indent));
        assertEquals("订单状态：待付款", text(goods, R.id.tv_state));
        // tv_all_price is read from the whole content view, because it is not inside the goods
        // list.
        assertEquals("总额：￥144.0", text(detail.findViewById(android.R.id.content), R.id.tv_all_price));
        detail.findViewById(R.id.tv_button).performClick();
        Activity pay = followFrom(detail);
        assertEquals(PayActivity.class, pay.getClass());
        assertEquals("5004", pay.getIntent().getStringExtra("orderId"));
        // The payment screen gets the order id as an extra and shows the same 144.0 total without
        // the currency sign.
        assertEquals("144.0", ((TextView) pay.findViewById(R.id.tv_price)).getText().toString());
    }

    @Test
    public void confirmedReceiptShowsTheOrderReceived() throws Exception {
        Activity detail = shippedGoods();
        // tv_sh is taken from the goods list after layout; tapping it raises the confirmation
        // dialog.
        TestHost.layOut(detail.findViewById(R.id.rv_indent)).findViewById(R.id.tv_sh).performClick();
        confirm();
        // The button disappearing marks the receipt as accepted; the list is then reopened so the
        // state is read from the backend, not from memory.
        waitFor(() -> TestHost.layOut(detail.findViewById(R.id.rv_indent)).findViewById(R.id.tv_sh).getVisibility() == View.GONE);
        OrderActivity later = (OrderActivity) openOrders();
        assertEquals("已收货", text(row(later, "5002"), R.id.tv_state));
    }

    @Test
    public void deletedOrderLeavesTheList() throws Exception {
        row(activity, "5001").findViewById(R.id.tv_delete_order).performClick();
        confirm();
        // The adapter shrinks from 6 to 5 in place; the reopened list then confirms that the
        // backend dropped the order too.
        waitFor(() -> activity.adapter.getData().size() == 5);
        OrderActivity later = (OrderActivity) openOrders();
        assertEquals(5, later.adapter.getData().size());
        assertTrue(row(later, "5001") == null);
    }

    @Test
    public void shipmentShowsTheCourierAndItsTimeline() throws Exception {
        Activity order = shippedGoods();
        TestHost.layOut(order.findViewById(R.id.rv_indent)).findViewById(R.id.tv_logistic).performClick();
        Activity logistics = followFrom(order);
        // The logistics data arrives asynchronously, so the express number being non-empty is the
        // signal that loading is done.
        waitFor(() -> ((TextView) logistics.findViewById(R.id.logistics_express_num)).getText().length() > 0);
        assertEquals("顺丰速运", ((TextView) logistics.findViewById(R.id.logistics_express)).getText().toString());
        assertEquals("SF1234567890", ((TextView) logistics.findViewById(R.id.logistics_express_num)).getText().toString());
        assertEquals("在途中", ((TextView) logistics.findViewById(R.id.logistics_date)).getText().toString());
        assertTrue(((TextView) logistics.findViewById(R.id.logistics_content)).getText().toString().contains("派件员正在派件"));
        logistics.findViewById(R.id.logistics_detail).performClick();
        Activity detail = followFrom(logistics);
        RecyclerView steps = (RecyclerView) detail.findViewById(R.id.logistics_detail_recyclerView);
        // Three timeline steps are expected, and the detail screen must still be open afterwards.
        assertEquals(3, steps.getAdapter().getItemCount());
        assertFalse(detail.isFinishing());
    }

    private static Activity followFrom(Activity from) throws Exception {
        return TestHost.startedBy(from);
    }

    /** An unpaid goods order opens the payment popup (PayHelper) at its amount, UnionPay offered. */
    @Test
    public void unpaidGoodsOrderOpensThePaymentPopup() throws Exception {
        row(activity, "5010").findViewById(R.id.rl_item).performClick();
        Activity detail = followFrom(activity);
        assertEquals("买家地址：李明 13800000001 广东省深圳市南山区科技园路1号", text(TestHost.layOut(detail.findViewById(R.id.rv_indent)), R.id.tv_address));
        detail.findViewById(R.id.tv_button).performClick();
        // The popup appears after a delay, so the test polls until it exists and is showing.
        waitFor(() -> popup() != null && popup().isShowing());
        // This sheet shows one decimal place ("￥39.0"), while the card purchase below shows two
        // ("￥880.00").
        assertEquals("￥39.0", text(popup().getContentView(), R.id.tv_price));
        assertEquals(View.VISIBLE, popup().getContentView().findViewById(R.id.rb_card).getVisibility());
    }

    /**
     * An unpaid stored-value card purchase is paid from its popup; UnionPay is
     * handed it, and once the service reports it paid the card is the user's, offered at that shop.
     */
    @Test
    public void paidCardPurchaseGivesTheUserTheCard() throws Exception {
        // Switching the uid before reopening loads user 10003's orders, which include 5009 and
        // 5007.
        SPUtils.getInstance().put("uid", "10003");
        OrderActivity orders = (OrderActivity) openOrders();
        row(orders, "5009").findViewById(R.id.rl_item).performClick();
        Activity detail = followFrom(orders);
        detail.findViewById(R.id.tv_button).performClick();
        waitFor(() -> popup() != null && popup().isShowing());
        View sheet = popup().getContentView();
        assertEquals("￥880.00", text(sheet, R.id.tv_price));
        // Selects the 储值卡 option by its text before pressing pay.
        TestHost.clickText(sheet, "储值卡");
        sheet.findViewById(R.id.tv_go_pay).performClick();
        // The UnionPay activity is started with a tn extra, and the test requires it to begin with
        // "UNIONPAY".
        assertTrue(TestHost.started("com.unionpay.uppay.PayActivity").getStringExtra("tn").startsWith("UNIONPAY"));
        // The backend itself must record 5009 as paid; the reopened list then has to show 已付款.
        assertTrue(backend.servicePaid("5009"));
        OrderActivity later = (OrderActivity) openOrders();
        assertEquals("已付款", text(row(later, "5009"), R.id.tv_state));
        row(later, "5007").findViewById(R.id.rl_item).performClick();
        // Opening 5007 starts a screen whose intent carries the user's stored cards as a
        // parcelable list.
        ArrayList<com.beldarex.twm.bean.store.OrderBean.storedCardList> cards = followFrom(later).getIntent().getParcelableArrayListExtra("storedCardList");
        // Index 1 is the card just bought, and its remaining balance is the full 1000.0.
        assertEquals("1000元储值卡", cards.get(1).getCard_name());
        assertEquals("1000.0", cards.get(1).getSurplus_price());
    }

    private static PopupWindow popup() {
        // Popups are tracked on the application's shadow, not on an activity, so any screen's
        // popup can be found here.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
