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
 * ORD-1: the dine-in checkout (结算中心) of 老码头火锅 as the dish list opens it, with the dishes
 * picked there in the cart: table number and other charges → the order → the pay sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class CateIndentActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
        CartManager.getInstance().clear();
        CartManager.getInstance().addGoods(dish("3101", "麻辣锅底", 58.0, 1));
        CartManager.getInstance().addGoods(dish("3103", "精品肥牛", 42.0, 2));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static CateShopInfoAndGoods.GoodsListBean dish(String id, String name, double price, int num) {
        CateShopInfoAndGoods.GoodsListBean dish = new CateShopInfoAndGoods.GoodsListBean();
        dish.setId(id);
        dish.setName(name);
        dish.setPrice(price);
        dish.setNum(num);
        dish.setStorage_state("0");
        return dish;
    }

    /** As CateGoodsFragment's 去结算 opens it. */
    private static CateIndentActivity openCheckout() {
        Bundle bundle = new Bundle();
        bundle.putString("shop_id", "2001");
        bundle.putString("shopName", "老码头火锅");
        bundle.putDouble("price", 142.0);
        bundle.putString("logoPath", "");
        bundle.putString("znum", "");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CateIndentActivity.class).putExtras(bundle);
        return Robolectric.buildActivity(CateIndentActivity.class, intent).setup().get();
    }

    @Test
    public void orderOfTheDishesOpensThePaySheet() throws Exception {
        SPUtils.getInstance().put("uid", "10001");
        SPUtils.getInstance().put("money", "120.5");
        CateIndentActivity checkout = openCheckout();
        ((EditText) checkout.findViewById(R.id.et_tab_num)).setText("9");
        ((EditText) checkout.findViewById(R.id.ed_charges)).setText("5");
        assertEquals("147.00", ((TextView) checkout.findViewById(R.id.tv_total)).getText().toString());
        checkout.findViewById(R.id.tv_pay).performClick();
        PayActivity pay = (PayActivity) TestHost.startedBy(checkout);
        assertEquals(147.0, pay.getIntent().getDoubleExtra("price", 0), 0.001);
        assertEquals("147.0", ((TextView) pay.findViewById(R.id.tv_price)).getText().toString());
        ArrayList<OrderBean.storedCardList> cards = pay.getIntent().getParcelableArrayListExtra("storedCardList");
        assertEquals("U4001", cards.get(0).getStore_user_id());
        assertEquals("500元储值卡(剩余320.0)", ((TextView) pay.findViewById(R.id.pay_chuzhi_tv)).getText().toString());
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class).setup().get();
        OrderAdapter listed = (OrderAdapter) ((RecyclerView) orders.findViewById(R.id.rv_order)).getAdapter();
        waitFor(() -> listed.getData().size() > 0);
        assertEquals(pay.orderId, listed.getData().get(0).getOrder_id());
        assertEquals("20", listed.getData().get(0).getOrder_status());
        assertEquals("142.0", listed.getData().get(0).getGoods_amount());
        assertEquals("5.0", listed.getData().get(0).getOther_price());
    }

    @Test
    public void loggedOutUserIsSentToLogIn() {
        TestHost.clearPrefs();
        CateIndentActivity checkout = openCheckout();
        checkout.findViewById(R.id.tv_pay).performClick();
        assertEquals(AccountActivity.class.getName(), shadowOf(checkout).getNextStartedActivity().getComponent().getClassName());
    }
}
