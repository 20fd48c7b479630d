/*
 * Checks the dine-in checkout: the totals it computes as table number and other charges are typed,
 * the order and pay sheet it produces, and its login gate. orderOfTheDishesOpensThePaySheet
 * reaches the checkout by clicking through CateShopActivity's menu. openCheckout instead fills the
 * CartManager singleton and builds the intent by hand. The created order is then read back through
 * OrderActivity and through PayActivityTest.paySheet, so both routes must report the same amount.
 */
package com.beldarex.twm.module.cate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.beldarex.twm.TestHost.waitFor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.TestHost;
import com.beldarex.twm.app.CartManager;
import com.beldarex.twm.bean.CateShopInfoAndGoods;
import com.beldarex.twm.bean.store.OrderBean;
import com.beldarex.twm.module.account.AccountActivity;
import com.beldarex.twm.module.myOrder.OrderActivity;
import com.beldarex.twm.module.myOrder.adapter.OrderAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import backend.Backend;

/**
 * Dishes picked on 老码头火锅's menu, 去结算 → the checkout (结算中心): table number and other
 * charges → the order, its amount from the menu's prices → the pay sheet, and again from 我的订单
 * at goods plus other charges; the login gate at 提交.
 */
@RunWith(RobolectricTestRunner.class)
public class CateIndentActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** As CateGoodsFragment's 去结算 opens it, with dishes picked in the cart. */
    private static CateIndentActivity openCheckout() {
        // CartManager is a process-wide singleton, so it is emptied first; otherwise dishes left
        // by an earlier test would be added to the 48.0 this helper expects.
        CartManager.getInstance().clear();
        CateShopInfoAndGoods.GoodsListBean dish = new CateShopInfoAndGoods.GoodsListBean();
        dish.setId("3101");
        dish.setPrice(48.0);
        dish.setNum(1);
        dish.setStorage_state("0");
        CartManager.getInstance().addGoods(dish);
        Bundle bundle = new Bundle();
        bundle.putString("shop_id", "2001");
        bundle.putString("shopName", "老码头火锅");
        // The price extra matches the single dish in the cart (48.0 × 1), the base that the charge
        // test adds to.
        bundle.putDouble("price", 48.0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CateIndentActivity.class).putExtras(bundle);
        return Robolectric.buildActivity(CateIndentActivity.class, intent).setup().get();
    }

    /** A dish of the shop's menu added (+) as many times. */
    private static void add(CateShopActivity shop, CateGoodsFragment menu, String name, int times) {
        RecyclerView foods = (RecyclerView) shop.findViewById(R.id.rv_food);
        // Each row whose name matches is clicked the given number of times; a name not on the menu
        // clicks nothing, and the list is laid out again before every click so the row's view is
        // bound.
        for (int i = 0; i < menu.foodsAdapter.getData().size(); i++) {
            for (int n = 0; n < times && menu.foodsAdapter.getData().get(i).getName().equals(name); n++) {
                TestHost.layOut(foods).getLayoutManager().findViewByPosition(i).findViewById(R.id.fl_cate_add).performClick();
            }
        }
    }

    @Test
    public void orderOfTheDishesOpensThePaySheet() throws Exception {
        // A stored uid lets the checkout past its login gate; loggedOutUserIsSentToLogIn clears
        // the prefs to reach the other branch.
        SPUtils.getInstance().put("uid", "10001");
        SPUtils.getInstance().put("money", "120.5");
        CateShopActivity shop = CateShopActivityTest.open("2001", "老码头火锅", null);
        waitFor(() -> shop.getSupportFragmentManager().findFragmentByTag("商品列表") != null);
        CateGoodsFragment menu = (CateGoodsFragment) shop.getSupportFragmentManager().findFragmentByTag("商品列表");
        waitFor(() -> menu.foodsAdapter.getData().size() > 0);
        add(shop, menu, "麻辣锅底", 1);
        add(shop, menu, "精品肥牛", 2);
        // 去结算 only starts an intent; TestHost.started fetches it so the checkout is built from
        // exactly what the shop passed.
        shop.findViewById(R.id.tv_get_indent).performClick();
        CateIndentActivity checkout = Robolectric.buildActivity(CateIndentActivity.class, TestHost.started(CateIndentActivity.class.getName())).setup().get();
        ((EditText) checkout.findViewById(R.id.et_tab_num)).setText("9");
        ((EditText) checkout.findViewById(R.id.ed_charges)).setText("5");
        // 125.00 is 120.00 of dishes (one 麻辣锅底 at 48.0 plus two 精品肥牛) and the 5 typed as other
        // charges; the table number 9 does not enter the total.
        assertEquals("125.00", ((TextView) checkout.findViewById(R.id.tv_total)).getText().toString());
        checkout.findViewById(R.id.tv_pay).performClick();
        PayActivity pay = (PayActivity) TestHost.startedBy(checkout);
        assertEquals(125.0, pay.getIntent().getDoubleExtra("price", 0), 0.001);
        assertEquals("125.0", ((TextView) pay.findViewById(R.id.tv_price)).getText().toString());
        ArrayList<OrderBean.storedCardList> cards = pay.getIntent().getParcelableArrayListExtra("storedCardList");
        assertEquals("U4001", cards.get(0).getStore_user_id());
        assertEquals("500元储值卡(剩余320.0)", ((TextView) pay.findViewById(R.id.pay_chuzhi_tv)).getText().toString());
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class).setup().get();
        OrderAdapter listed = (OrderAdapter) ((RecyclerView) orders.findViewById(R.id.rv_order)).getAdapter();
        waitFor(() -> listed.getData().size() > 0);
        // Row 0 of 我的订单 must be the order the sheet was opened for, with 120.0 of goods and 5.0 of
        // other charges stored apart.
        assertEquals(pay.orderId, listed.getData().get(0).getOrder_id());
        assertEquals("20", listed.getData().get(0).getOrder_status());
        assertEquals("120.0", listed.getData().get(0).getGoods_amount());
        assertEquals("5.0", listed.getData().get(0).getOther_price());
        // Reopening the same order from 我的订单 must show the same 125.0 as the sheet opened straight
        // from the checkout.
        assertEquals("125.0", ((TextView) PayActivityTest.paySheet("13800000001", pay.orderId).findViewById(R.id.tv_price)).getText().toString());
    }

    /** Other charges typed from the decimal point on: ".5" adds 0.50 to the total. */
    @Test
    public void chargesTypedFromTheDecimalPoint() {
        EditText charges = (EditText) openCheckout().findViewById(R.id.ed_charges);
        // Setting "." and then appending "5" makes the field hold a lone "." first, a value the
        // total must get through before ".5" gives 48.00 + 0.50 = 48.50.
        charges.setText(".");
        charges.append("5");
        assertEquals("48.50", ((TextView) charges.getRootView().findViewById(R.id.tv_total)).getText().toString());
    }

    @Test
    public void loggedOutUserIsSentToLogIn() {
        // With the prefs cleared no uid is stored, so 提交 leads to AccountActivity.
        TestHost.clearPrefs();
        CateIndentActivity checkout = openCheckout();
        checkout.findViewById(R.id.tv_pay).performClick();
        assertEquals(AccountActivity.class.getName(), shadowOf(checkout).getNextStartedActivity().getComponent().getClassName());
    }
}
