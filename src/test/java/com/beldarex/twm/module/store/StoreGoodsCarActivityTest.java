/*
 * Each test logs in as uid 10001 and opens the cart, which becomes usable once the expandable list
 * has an adapter. Rows are addressed by flat position: 0 is the first shop's group, 1 and 2 are
 * its goods, 3 is the second shop and 4 is its goods. The tests cover choosing and totalling,
 * checkout extras, a deletion that survives reopening, an empty checkout, and the rule of one shop
 * per checkout.
 */
package com.beldarex.twm.module.store;

import static org.junit.Assert.assertEquals;
import static com.beldarex.twm.TestHost.latestToast;
import static com.beldarex.twm.TestHost.waitFor;

import android.support.v7.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/**
 * The cart (grouped by shop: 李记数码网店 with 蓝牙耳机 x1 and 手机壳 x2, 小王母婴店 with 奶粉 x1):
 * choose, change numbers, delete a line, check out the chosen goods.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreGoodsCarActivityTest {

    private Backend backend;
    private StoreGoodsCarActivity cart;
    private ExpandableListView list;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
        // The uid must be stored before the cart is opened, because the cart loads that user's
        // goods.
        SPUtils.getInstance().put("uid", "10001");
        cart = openCart();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Also resets the list field, so a reopened cart is read through its own list.
     */
    private StoreGoodsCarActivity openCart() throws Exception {
        StoreGoodsCarActivity opened = Robolectric.buildActivity(StoreGoodsCarActivity.class).setup().get();
        list = (ExpandableListView) opened.findViewById(R.id.listView);
        // The adapter is set only after the cart data arrive from the backend.
        waitFor(() -> list.getExpandableListAdapter() != null);
        return opened;
    }

    /** The row at a flat position: groups and their goods, in order. */
    private View row(int position) {
        // getChildAt counts from the first visible row, so a child index equals the flat position
        // only while the list is unscrolled and every row fits on screen.
        return TestHost.layOut(list).getChildAt(position);
    }

    private String text(int id) {
        return ((TextView) cart.findViewById(id)).getText().toString();
    }

    @Test
    public void chosenGoodsAreTotalledAndCheckedOut() throws Exception {
        // Choosing the shop's box picks both of its lines. The total then rises by 39 when the
        // case line goes from 2 to 3, which makes the case 39 each. Unchecking the earphone line
        // therefore leaves 3 × 39 = 117 with a single chosen line.
        row(0).findViewById(R.id.store_checkBox).performClick();
        assertEquals("￥277.0", text(R.id.tv_car_total));
        assertEquals("结算(2)", text(R.id.tv_car_close_account));
        row(2).findViewById(R.id.increase_goods_Num).performClick();
        assertEquals("￥316.0", text(R.id.tv_car_total));
        row(1).findViewById(R.id.single_checkBox).performClick();
        assertEquals("￥117.0", text(R.id.tv_car_total));
        cart.findViewById(R.id.tv_car_close_account).performClick();
        Intent checkout = org.robolectric.Shadows.shadowOf(cart).getNextStartedActivity();
        assertEquals(ImmediatelyPayActivity.class.getName(), checkout.getComponent().getClassName());
        // Ids and numbers are joined with a comma after each entry, so one chosen line gives the
        // values with a trailing comma.
        assertEquals("3005,", checkout.getStringExtra("good_id"));
        assertEquals("3,", checkout.getStringExtra("goods_num"));
        assertEquals(117.0, checkout.getDoubleExtra("pay_money", 0), 0.001);
    }

    @Test
    public void longPressedLineIsDeleted() throws Exception {
        // A long press asks for confirmation, and the positive button deletes the line.
        row(1).findViewById(R.id.ll_goods).performLongClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waiting for the shop's list to shrink, then reopening, makes the final check read a
        // fresh load from the backend rather than the edited map.
        waitFor(() -> cart.goodsByShop.get("2002").size() == 1);
        cart = openCart();
        assertEquals(1, cart.goodsByShop.get("2002").size());
        assertEquals("手机壳", cart.goodsByShop.get("2002").get(0).getProduct_name());
    }

    @Test
    public void checkoutWithNothingChosenIsRefused() {
        cart.findViewById(R.id.tv_car_close_account).performClick();
        // With no line chosen, checkout starts nothing and only shows a toast.
        assertEquals("请选择商品!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void goodsOfASecondShopCannotBeChosenToo() {
        // A line of shop 2002 is chosen first. Choosing a line of the second shop is then refused,
        // so the chosen count stays at 1.
        row(1).findViewById(R.id.single_checkBox).performClick();
        row(4).findViewById(R.id.single_checkBox).performClick();
        // Runs work posted to the main thread so the refusal's toast has been shown before it is
        // read.
        ShadowLooper.idleMainLooper();
        assertEquals("暂不支持多个商家同时结算", latestToast());
        assertEquals("结算(1)", text(R.id.tv_car_close_account));
    }
}
