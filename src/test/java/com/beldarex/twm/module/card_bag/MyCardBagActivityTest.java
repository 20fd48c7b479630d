/*
 * Exercises the card wallet for uid 10002 against a local backend. On the card tab, cards are
 * grouped by shop, a card opens its uses for one month, and a use opens its order. On the coupon
 * tab, the tests check the coupon list, a coupon's detail with its shops and bound goods, and
 * redeeming a coupon at a shop through a popup and a confirm dialog. Robolectric records started
 * activities, so each detail screen is built from the recorded intent. Lists are read either after
 * frame() lets them lay out or through row(), which asks the adapter for a fresh row view.
 */
package com.beldarex.twm.module.card_bag;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.beldarex.twm.TestHost.latestToast;
import static com.beldarex.twm.TestHost.waitFor;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.TimeUnit;

import backend.Backend;

/** 我的卡包: my cards and their uses, my coupons and where they apply, redeeming one. */
@RunWith(RobolectricTestRunner.class)
public class MyCardBagActivityTest {

    private Backend backend;
    private MyCardBagActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
        SPUtils.getInstance().put("uid", "10002");
        activity = Robolectric.buildActivity(MyCardBagActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Lets the next frame lay the lists out. */
    private static void frame() {
        // Advancing the main looper by 100 ms runs the layout passes queued after the data
        // arrives, so RecyclerView children exist to be read.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    @Test
    public void cardsByShopAndTheUsesOfOneMonth() throws Exception {
        RecyclerView shops = activity.findViewById(R.id.recyclerview);
        waitFor(() -> shops.getAdapter().getItemCount() == 2);
        frame();
        View firstShop = shops.getChildAt(0);
        assertEquals("老码头火锅", text(firstShop, R.id.tv_shop_name));
        RecyclerView cards = firstShop.findViewById(R.id.recyclerviewadapter);
        // Each shop row holds its own nested list of cards, and the first card of 老码头火锅 is the one
        // read here.
        View card = cards.getChildAt(0);
        assertEquals("500元储值卡", text(card, R.id.tv_title));
        assertEquals("336.00", text(card, R.id.tv_money));
        card.findViewById(R.id.tv_look).performClick();
        MyValueCardDetails details = Robolectric.buildActivity(MyValueCardDetails.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        details.findViewById(R.id.tv_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 10 is November because months count from zero, hence the 2026-11 label.
        picker.updateDate(2026, 10, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("2026-11", text(details.getWindow().getDecorView(), R.id.tv_date));
        // Picking a date only updates the label; the uses load after tv_serch is clicked.
        details.findViewById(R.id.tv_serch).performClick();
        ListView uses = details.findViewById(R.id.listView);
        waitFor(() -> uses.getAdapter().getCount() == 1);
        View use = row(uses, 0);
        assertEquals("火锅套餐", text(use, R.id.tv_type));
        assertEquals("-64.00", text(use, R.id.tv_money));
        assertEquals("余额：436.00", text(use, R.id.tv_balance));
        // The fresh view from row() is passed to performItemClick so the list's item listener runs
        // for position 0.
        uses.performItemClick(use, 0, 0);
        MyValueCardOrderDetails order = Robolectric.buildActivity(MyValueCardOrderDetails.class,
                shadowOf(details).getNextStartedActivity()).setup().get();
        View page = order.getWindow().getDecorView();
        assertEquals("SO202611200001", text(page, R.id.tv_order_number));
        assertEquals("SC2001001", text(page, R.id.card_number));
    }

    /** The coupon page (the second tab). */
    private ListView coupons() throws Exception {
        activity.findViewById(R.id.ll_order).performClick();
        ListView list = activity.findViewById(R.id.listView);
        // Clicking ll_order switches to the coupon tab, where two unused coupons are expected.
        waitFor(() -> list.getAdapter().getCount() == 2);
        return list;
    }

    /** A row of the list as the list shows it. */
    private static View row(ListView list, int position) {
        // getView with no view to reuse builds a new row, which avoids depending on the ListView's
        // own layout.
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void couponDetailShowsItsShopsAndTheGoodsItIsBoundTo() throws Exception {
        ListView list = coupons();
        View second = row(list, 1);
        assertEquals("数码配件券", text(second, R.id.tv_title));
        list.performItemClick(second, 1, 1);
        MyCouponDetails details = Robolectric.buildActivity(MyCouponDetails.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("截止时间2030/12/31", text(details.getWindow().getDecorView(), R.id.tv_date));
        ListView shops = details.findViewById(R.id.listView);
        assertEquals(1, shops.getAdapter().getCount());
        shops.performItemClick(row(shops, 0), 0, 0);
        // Tapping the coupon's only shop opens a popup listing the goods the coupon is bound to,
        // two in this case.
        waitFor(() -> popup() != null && popup().isShowing());
        RecyclerView goods = popup().getContentView().findViewById(R.id.rv_industry);
        assertEquals(2, goods.getAdapter().getItemCount());
    }

    @Test
    public void couponIsUsedAtTheChosenShop() throws Exception {
        chooseShopFor(coupons(), 0);
        // Coupon 0 at its first shop brings up the confirm dialog.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("是否确实使用优惠券", text(confirm.getWindow().getDecorView(), R.id.tv_tip));
        confirm.findViewById(R.id.tv_button).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null && "优惠券使用成功".equals(latestToast()));
        ListView unused = activity.findViewById(R.id.listView);
        // The unused list drops from two coupons to one, and the 已使用 tab then lists three.
        waitFor(() -> unused.getAdapter().getCount() == 1);
        TestHost.clickText(activity.getWindow().getDecorView(), "已使用");
        ListView used = activity.findViewById(R.id.listView2);
        waitFor(() -> used.getAdapter().getCount() == 3);
    }

    @Test
    public void couponBoundToGoodsOnlyShowsAHint() throws Exception {
        // Coupon 1 is bound to goods, so a hint dialog appears in place of the confirmation.
        chooseShopFor(coupons(), 1);
        assertEquals("该优惠劵需购买指定商品才可以使用",
                text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_tip));
    }

    @Test
    public void couponUsedMeanwhileIsRefused() throws Exception {
        ListView list = coupons();
        // Used on another phone while the list was open.
        HttpURLConnection used = (HttpURLConnection) new URL("http://127.0.0.1:" + backend.port()
                + "/twweb/StoredCardController_4M/goUse.action?shop_id=2004&coupon_user_id=8001&user_id=10002").openConnection();
        assertEquals(200, used.getResponseCode());
        chooseShopFor(list, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_button).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null && "该优惠券已使用".equals(latestToast()));
    }

    /** Taps 立即使用 on a coupon of the list, then the first shop of the popup. */
    private void chooseShopFor(ListView list, int position) throws Exception {
        row(list, position).findViewById(R.id.tv_use).performClick();
        waitFor(() -> popup() != null && popup().isShowing());
        RecyclerView shops = popup().getContentView().findViewById(R.id.rv_industry);
        // The popup's RecyclerView needs a layout pass before it has children to click.
        waitFor(() -> shops.getChildCount() > 0);
        shops.getChildAt(0).findViewById(R.id.tv_text).performClick();
    }

    private static PopupWindow popup() {
        // Reads the latest PopupWindow Robolectric recorded for the app; callers check it for null
        // before asking isShowing.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
