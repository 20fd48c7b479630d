/*
 * Walks through buying 老码头火锅's first stored-value card. setUp opens the shop's 储值卡 tab through
 * CateShopActivityTest.open and builds ValueInfoActivity from the intent its buy button starts.
 * Each test then settles the card's coupons, either through SelectValueActivity or by declining
 * them. Both paths go on to CateBuyValueIndentActivity, whose button places the order and shows
 * the payment popup. Results between activities are handed back by hand with receiveResult, and
 * popups and dialogs are read as Robolectric's latest ones.
 */
package com.beldarex.twm.module.cate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.beldarex.twm.TestHost.waitFor;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** Buy a shop's stored-value card from its page, with the coupons that come with it, up to paying. */
@RunWith(RobolectricTestRunner.class)
public class ValueInfoActivityTest {

    private Backend backend;
    /**
     * Built anew in setUp for every test and read by checkOutAndPay to find the checkout it
     * started.
     */
    private ValueInfoActivity activity;

    /** The user opens the shop's 储值卡 tab and taps a card's buy button. */
    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
        // A stored uid stands for a logged-in user while the card is bought.
        SPUtils.getInstance().put("uid", "10002");
        CateShopActivity shop = CateShopActivityTest.open("2001", "老码头火锅", "");
        waitFor(() -> shop.getSupportFragmentManager().findFragmentByTag("储值卡") != null);
        shop.findViewById(R.id.fl_value).performClick();
        CateValueFragment cards = (CateValueFragment) shop.getSupportFragmentManager().findFragmentByTag("储值卡");
        waitFor(() -> cards.valueAdapter.getData().size() > 0);
        // The first card is the one that sells for 450.00 in CateShopActivityTest, which is why
        // the popup later asks ￥450.00.
        TestHost.row(cards.cardList, 0).findViewById(R.id.tv_pay).performClick();
        activity = Robolectric.buildActivity(ValueInfoActivity.class, shadowOf(shop).getNextStartedActivity()).setup().get();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Checkout: the order is placed and the payment popup shows its amount. */
    private void checkOutAndPay() throws Exception {
        CateBuyValueIndentActivity checkout = Robolectric.buildActivity(CateBuyValueIndentActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("老码头火锅", text(checkout.getWindow().getDecorView(), R.id.tv_shop_name));
        checkout.findViewById(R.id.tv_pay).performClick();
        // The popup appears only after the order is placed, so the test waits for the latest
        // PopupWindow to be showing before reading its price.
        waitFor(() -> payPopup() != null && payPopup().isShowing());
        assertEquals("￥450.00", text(payPopup().getContentView(), R.id.tv_price));
    }

    private static PopupWindow payPopup() {
        // Reads the application's latest PopupWindow, so after several popups only the newest is
        // returned.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void cardWithAChosenCouponIsOrderedAndPaymentOpens() throws Exception {
        TextView worth = activity.findViewById(R.id.tv_can_get_coupon);
        // The bundle's worth and the two preselected coupons are waited for one after the other,
        // as they may fill at different times.
        waitFor(() -> worth.getText().toString().equals("可领取价值90.00元优惠组合券"));
        waitFor(() -> activity.choiceCoupons.size() == 2);
        activity.findViewById(R.id.tv_get_coupon).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        SelectValueActivity select = Robolectric.buildActivity(SelectValueActivity.class, chooser).setup().get();
        RecyclerView list = select.findViewById(R.id.rv_value);
        // Row 0 is the header with the chosen coupons.
        View first = TestHost.row(list, 1);
        assertEquals("火锅满减券", text(first, R.id.tv_value_name));
        assertEquals("5张", text(first, R.id.tv_value_count));
        // Selecting the row and confirming with tv_select_ok sets the picker's result, which
        // receiveResult then delivers to the card page.
        first.findViewById(R.id.fl_select_value).performClick();
        select.findViewById(R.id.tv_select_ok).performClick();
        shadowOf(activity).receiveResult(chooser, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        // The button label counts the kinds of coupon chosen, one here.
        assertEquals("已选1种优惠券", text(activity.getWindow().getDecorView(), R.id.tv_get_coupon));
        activity.findViewById(R.id.tv_get_indent).performClick();
        checkOutAndPay();
    }

    /** No coupon chosen: asked first, then checkout; from the payment popup, Alipay pays nothing here, so 重新支付 is offered. */
    @Test
    public void noCouponChosenAsksWhetherToGiveThemUp() throws Exception {
        activity.findViewById(R.id.tv_get_indent).performClick();
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("是否放弃领取优惠券？", text(ask.getWindow().getDecorView(), R.id.tv_tip));
        // tv_cancel on this prompt goes on to the checkout, giving the coupons up.
        ask.findViewById(R.id.tv_cancel).performClick();
        checkOutAndPay();
        payPopup().getContentView().findViewById(R.id.tv_alipay).performClick();
        payPopup().getContentView().findViewById(R.id.tv_go_pay).performClick();
        // No Alipay pays here, so the wait is for the failure dialog that offers 重新支付 through
        // tv_order_again.
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.tv_order_again) != null);
    }
}
