/*
 * Logs in as uid 10001 before each test. A goods page opens in one of two ways. open passes only
 * good_id and intentType "home", so the page fetches its own details; openGoods passes the full
 * extras that a store's goods list supplies, with intentType "store". buyTwo chains openGoods,
 * 立即购买, the quantity popup and the checkout it starts, then waits for the default address. Popups
 * are read from the application's shadow, and the payment and order tests build on buyTwo.
 */
package com.beldarex.twm.module.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static com.beldarex.twm.TestHost.latestToast;
import static com.beldarex.twm.TestHost.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.TestHost;
import com.beldarex.twm.bean.GoodsInfoBean;
import com.beldarex.twm.module.account.AccountActivity;
import com.beldarex.twm.module.myOrder.OrderActivity;
import com.beldarex.twm.module.myOrder.adapter.OrderAdapter;
import com.beldarex.twm.module.setting.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

import backend.Backend;

/**
 * A goods page of an online store: goods details opened by id (a home tile, an ad, a QR code):
 * pictures, prices, description, four recommendations; 加入购物车, 立即购买 to checkout and its payment
 * popup, another address picked at checkout; the login gate.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreInfoActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
        // loggedOutUserIsSentToLogIn clears this again, so both buttons there take the logged-out
        // path.
        SPUtils.getInstance().put("uid", "10001");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Package-private and static so that KeFuWebViewActivityTest can open a goods page the same
     * way.
     */
    static StoreInfoActivity open(String goodsId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreInfoActivity.class)
                .putExtra("good_id", goodsId).putExtra("intentType", "home");
        return Robolectric.buildActivity(StoreInfoActivity.class, intent).setup().get();
    }

    @Test
    public void goodsShowsDetailsAndRecommendations() throws Exception {
        StoreInfoActivity info = open("3001");
        waitFor(() -> info.tvGoodsName.getText().toString().equals("荣耀手机 8X"));
        // The larger figure, 1399, is shown in tvGoodsPrice and the 价格 line shows 1299; these
        // checks pin which field shows which figure.
        assertEquals("¥1399.0", info.tvGoodsPrice.getText().toString());
        assertEquals("价格 ¥1299.0", info.tvGoodsOldPrice.getText().toString());
        assertEquals("6.5英寸大屏，4GB+64GB", info.tv_miaoshu.getText().toString());
        assertEquals(2, info.bannerPics.size());
        assertEquals("李记数码网店", info.shopName);
        RecyclerView recommended = info.rvStoreRecommend;
        assertEquals(4, recommended.getAdapter().getItemCount());

        // View holders of the recommendations exist only after layout.
        TestHost.layOut(recommended);
        recommended.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_online_store).performClick();
        // The next page starts asynchronously after the tap; peek does not consume the intent, so
        // the following get still returns it.
        waitFor(() -> shadowOf(info).peekNextStartedActivity() != null);
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(StoreInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3005", next.getStringExtra("good_id"));
        // The first recommendation is goods 3005, and its price travels in the intent.
        assertEquals(29.0, next.getDoubleExtra("promotion_price", 0), 0.001);
    }

    @Test
    public void goodsNotHeldSaysSo() throws Exception {
        // The backend holds no goods 9999, so the test waits for any toast and then checks its
        // text.
        StoreInfoActivity info = open("9999");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("该商品不存在或已下架", latestToast());
        // The name field must not have been filled with any goods' details.
        assertFalse(info.tvGoodsName.getText().toString().contains("手机"));
    }

    /** The goods page as the store's goods list opens it (goods 3004, 快充充电宝, ¥129). */
    private StoreInfoActivity openGoods() {
        Bundle bundle = new Bundle();
        bundle.putString("good_id", "3004");
        bundle.putString("shop_id", "2002");
        // Picture URLs are built from backend.port() so that picture requests reach the test
        // backend; shop_urls2 holds the same picture wrapped as a GoodsPicsBean.
        bundle.putSerializable("shop_urls", new ArrayList<>(Collections.singletonList("http://127.0.0.1:" + backend.port() + "/upload/g3004.jpg")));
        bundle.putString("product_name", "快充充电宝");
        bundle.putDouble("promotion_price", 129.0);
        bundle.putDouble("the_unit_price", 129.0);
        bundle.putSerializable("goods", new ArrayList<>());
        bundle.putString("intentType", "store");
        GoodsInfoBean.GoodsPicsBean pic = new GoodsInfoBean.GoodsPicsBean();
        pic.setAddress("http://127.0.0.1:" + backend.port() + "/upload/g3004.jpg");
        bundle.putSerializable("shop_urls2", new ArrayList<>(Collections.singletonList(pic)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreInfoActivity.class).putExtras(bundle);
        return Robolectric.buildActivity(StoreInfoActivity.class, intent).setup().get();
    }

    private static PopupWindow popup() {
        // PopupWindows are tracked by the application's shadow, and this returns the one shown
        // most recently.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** In the goods popup: two of them, then 确定. */
    private static void chooseTwo() {
        View popup = popup().getContentView();
        // One tap on the up arrow makes the popup's count two, which the checkout total of 258 (2
        // × 129) confirms.
        popup.findViewById(R.id.iv_store_goods_up).performClick();
        popup.findViewById(R.id.bt_store_car_submit).performClick();
    }

    /** 立即购买, two of them: the checkout, its default address loaded. */
    private ImmediatelyPayActivity buyTwo() throws Exception {
        StoreInfoActivity goods = openGoods();
        goods.findViewById(R.id.tv_immediately_pay).performClick();
        chooseTwo();
        // The checkout is taken from what goods started and cast. A non-null addressId means the
        // default address request has answered.
        ImmediatelyPayActivity checkout = (ImmediatelyPayActivity) TestHost.startedBy(goods);
        waitFor(() -> checkout.addressId != null);
        return checkout;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void addedGoodsAreInTheCartThatOpens() throws Exception {
        StoreInfoActivity goods = openGoods();
        goods.findViewById(R.id.tv_add_car).performClick();
        chooseTwo();
        Activity cart = TestHost.startedBy(goods);
        assertEquals(StoreGoodsCarActivity.class, cart.getClass());
        ExpandableListView list = (ExpandableListView) cart.findViewById(R.id.listView);
        waitFor(() -> list.getExpandableListAdapter() != null);
        // The cart already held two shops, so the added goods join shop 2002 as its third line
        // (index 2) with a number of "2" instead of making a new group.
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
        StoreGoodsCarActivity shown = (StoreGoodsCarActivity) cart;
        assertEquals("2", shown.goodsByShop.get("2002").get(2).getGoods_number());
        assertEquals("快充充电宝", shown.goodsByShop.get("2002").get(2).getProduct_name());
    }

    @Test
    public void loggedOutUserIsSentToLogIn() {
        TestHost.clearPrefs();
        StoreInfoActivity goods = openGoods();
        goods.findViewById(R.id.tv_add_car).performClick();
        // getNextStartedActivity consumes the recorded intent, so each button's redirect is
        // checked on its own.
        assertEquals(AccountActivity.class.getName(), shadowOf(goods).getNextStartedActivity().getComponent().getClassName());
        goods.findViewById(R.id.tv_immediately_pay).performClick();
        assertEquals(AccountActivity.class.getName(), shadowOf(goods).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void buyNowOrdersToTheDefaultAddressAndOpensThePayment() throws Exception {
        ImmediatelyPayActivity checkout = buyTwo();
        assertEquals("收货人 李明", text(checkout, R.id.tv_consignee));
        assertEquals(" 广东省深圳市南山区科技园路1号", text(checkout, R.id.tv_consignee_address));
        // 2 × 129 = 258.
        assertEquals("合计258.0", text(checkout, R.id.tv_pay_money));
        TestHost.clickText(checkout.getWindow().getDecorView(), "去支付");
        // Waiting for tv_go_pay ensures the latest popup is the payment sheet, not the quantity
        // popup still on record.
        waitFor(() -> popup().isShowing()
                && popup().getContentView().findViewById(R.id.tv_go_pay) != null);
        PopupWindow pay = popup();
        assertEquals("￥258.0", ((TextView) pay.getContentView().findViewById(R.id.tv_price)).getText().toString());
        // Opening the order list shows that the purchase was stored: once seven orders have
        // loaded, the first one is the new 258.0 order.
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class).setup().get();
        OrderAdapter listed = (OrderAdapter) ((RecyclerView) orders.findViewById(R.id.rv_order)).getAdapter();
        waitFor(() -> listed.getData().size() == 7);
        assertEquals("10", listed.getData().get(0).getOrder_type());
        assertEquals("20", listed.getData().get(0).getOrder_status());
        assertEquals("258.0", listed.getData().get(0).getGoods_amount());
    }

    @Test
    public void pickedAddressReplacesTheDefaultAtCheckout() throws Exception {
        ImmediatelyPayActivity checkout = buyTwo();
        checkout.findViewById(R.id.ll_address).performClick();
        // Tapping the address bar starts the address list in SettingActivity.
        SettingActivity addresses = (SettingActivity) TestHost.startedBy(checkout);
        RecyclerView list = (RecyclerView) addresses.findViewById(R.id.rv_address);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Tapping the second address closes the list and hands address 3002 to the checkout, whose
        // consignee fields then show that address.
        TestHost.layOut(list).getChildAt(1).findViewById(R.id.ll_address).performClick();
        assertEquals(true, addresses.isFinishing());
        assertEquals("3002", checkout.addressId);
        assertEquals("收货人 李明", text(checkout, R.id.tv_consignee));
        assertEquals("13900000011", text(checkout, R.id.tv_consignee_phone));
        assertEquals(" 广东省广州市天河区天河路88号", text(checkout, R.id.tv_consignee_address));
    }

    /** Alipay chosen in the payment popup; no Alipay pays, so the order may be paid again. */
    @Test
    public void unpaidAlipayOffersToPayAgain() throws Exception {
        ImmediatelyPayActivity checkout = buyTwo();
        TestHost.clickText(checkout.getWindow().getDecorView(), "去支付");
        waitFor(() -> popup().isShowing() && popup().getContentView().findViewById(R.id.tv_go_pay) != null);
        View sheet = popup().getContentView();
        // Picks Alipay in the sheet, then pays.
        TestHost.clickText(sheet, "支付宝");
        sheet.findViewById(R.id.tv_go_pay).performClick();
        // There is no separate assertion; the test passes once a showing dialog contains
        // tv_order_again, and fails if waitFor gives up first.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_order_again) != null);
    }
}
