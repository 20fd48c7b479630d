/*
 * Tests the shipping screen for a paid online order. setUp opens the shop's order list through
 * ShopOrderActivityTest's static helpers and clicks 发货 on the first order of the
 * ll_shop_alreadyDeliver page. It checks the started intent's order and goods ids and builds
 * DeliverGoodsActivity from that intent, waiting until the courier list has loaded. chooseCourier
 * types part of a name, expects the suggestion list to be visible, and takes its first row. After
 * shipping, a fresh order list and the buyer's tracking query must both reflect the courier and
 * the number.
 */
package com.beldarex.twm.module.manageShop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.beldarex.twm.TestHost.row;
import static com.beldarex.twm.TestHost.waitFor;

import android.content.Intent;
import android.view.View;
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
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Ship a paid online order (发货) with a courier found by name and a tracking number. */
@RunWith(RobolectricTestRunner.class)
public class DeliverGoodsActivityTest {

    private Backend backend;
    private DeliverGoodsActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
        SPUtils.getInstance().put("uid", "10001");
        ShopOrderActivity orders = ShopOrderActivityTest.open("2002", "10");
        // Row 0 of this page is order 9003, whose goods 3001 and 3003 are passed on as one
        // comma-joined id string.
        row(ShopOrderActivityTest.page(orders, R.id.ll_shop_alreadyDeliver), 0).findViewById(R.id.tv_deliver_goods).performClick();
        Intent opened = shadowOf(orders).getNextStartedActivity();
        assertEquals("9003", opened.getStringExtra("orderId"));
        assertEquals("3001,3003", opened.getStringExtra("goodId"));
        activity = Robolectric.buildActivity(DeliverGoodsActivity.class, opened).setup().get();
        // Typing before the couriers have arrived would leave the suggestion list empty, so setUp
        // waits for them.
        waitFor(() -> activity.logistics != null);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private void chooseCourier(String typed) {
        activity.companyInput.setText(typed);
        // Typing alone has to show the suggestion list, with no extra click.
        assertEquals(View.VISIBLE, activity.recyclerView.getVisibility());
        // Clicking the first suggestion replaces the typed text with the full name, for example
        // "圆通" becomes "圆通速递".
        row(activity.recyclerView, 0).findViewById(R.id.deliver_item_tv).performClick();
    }

    @Test
    public void orderIsShippedWithTheCourier() throws Exception {
        chooseCourier("圆通");
        assertEquals("圆通速递", activity.companyInput.getText().toString());
        ((EditText) activity.findViewById(R.id.deliver_num)).setText("YT9876543210");
        activity.findViewById(R.id.deliver_submit).performClick();
        waitFor(activity::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        ShopOrderActivity later = ShopOrderActivityTest.open("2002", "10");
        // The shipped order has left the unshipped page, so its count drops to zero.
        assertEquals("( 0 )", later.alreadyDeliverNum.getText().toString());
        // The shipped order is now row 1 of the complete page, with the buyer's state 待签收.
        View shipped = row(ShopOrderActivityTest.page(later, R.id.ll_shop_complete), 1);
        assertEquals("W201903170003", ShopOrderActivityTest.text(shipped, R.id.tv_order_num));
        assertEquals("待签收", ShopOrderActivityTest.text(shipped, R.id.tv_buyerState));
        // the buyer's tracking of the goods shows the courier and the number
        String tracking = TestHost.ask(backend, "LogisticsInfoController_4M/queryLogisticsInfo", "orderId", "9003", "goodId", "3003")
                .get("resp").getAsString();
        assertTrue(tracking.contains("圆通速递") && tracking.contains("YT9876543210"));
    }

    @Test
    public void noCourierIsRefused() {
        ((EditText) activity.findViewById(R.id.deliver_num)).setText("YT9876543210");
        activity.findViewById(R.id.deliver_submit).performClick();
        // A tracking number alone is refused at once, because the courier is checked first.
        assertEquals("请选择快递公司", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noTrackingNumberIsRefused() {
        chooseCourier("顺丰");
        activity.findViewById(R.id.deliver_submit).performClick();
        // With a courier chosen but no tracking number, the number check is the one that fails.
        assertEquals("请填写快递单号", ShadowToast.getTextOfLatestToast());
    }
}
