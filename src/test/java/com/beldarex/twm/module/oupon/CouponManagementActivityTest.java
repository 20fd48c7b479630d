/*
 * Tests the coupon management screens for user 10001 under Robolectric against the local backend.
 * It covers the issued list with its LookShop grant and use pages, the orders tab, and adding a
 * coupon through UpLoadCouponActivity with its date pickers and its shop and goods choosers.
 * Robolectric does not run start-for-result flows, so each helper captures the started intent and
 * builds the next activity from it. The helper then clicks that activity's confirm button and
 * hands its result code and intent back to the caller with receiveResult. The save test then
 * queries the backend directly to confirm the stored coupon and its applicable goods.
 */
package com.beldarex.twm.module.oupon;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.beldarex.twm.TestHost.latestToast;
import static com.beldarex.twm.TestHost.waitFor;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.TestHost;
import com.beldarex.twm.app.App;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Calendar;

import backend.Backend;

/** 优惠券管理: issued coupons and their shops, their orders, a new coupon. */
@RunWith(RobolectricTestRunner.class)
public class CouponManagementActivityTest {

    private Backend backend;
    private CouponManagementActivity activity;
    /**
     * newCoupon keeps the form's intent here so the save test can return the form's result under
     * the same intent.
     */
    private Intent formIntent;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
        // The uid is stored before the activity is built, so every list is loaded for user 10001.
        SPUtils.getInstance().put("uid", "10001");
        // the position the home page found: 老码头火锅 is the nearest shop
        App.latitude = 22.5431;
        App.longitude = 114.0579;
        // A new management activity is built for every test, so each test starts on the first tab.
        activity = Robolectric.buildActivity(CouponManagementActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static View row(ListView list, int position) {
        // The row is built from the adapter with no convert view, so it exists even when the
        // ListView has laid out no children.
        return list.getAdapter().getView(position, null, list);
    }

    /** The list of a page of the pager. */
    private static <T extends View> T page(java.util.List<? extends com.welbevia.base.ui.BaseFragment> pages, int index, int id) {
        // getView() is null until the fragment's view is created, so callers wait for it first.
        return pages.get(index).getView().findViewById(id);
    }

    private ListView coupons(int count) throws Exception {
        waitFor(() -> activity.fragments.get(0).getView() != null);
        ListView list = page(activity.fragments, 0, R.id.listView);
        // Waiting on the exact count matters after a save: the old list of 3 would otherwise be
        // read before the refresh to 4.
        waitFor(() -> list.getAdapter().getCount() == count);
        return list;
    }

    @Test
    public void issuedCouponsAndTheShopsThatGrantAndAcceptThem() throws Exception {
        ListView list = coupons(3);
        // Position 2 is the third row, the coupon whose shops are checked below.
        View coupon = row(list, 2);
        assertEquals("火锅满减券", text(coupon, R.id.tv_title));
        assertEquals("发放量：100", text(coupon, R.id.tv_volumes));
        assertEquals("使用量：2", text(coupon, R.id.tv_usage_amount));
        coupon.findViewById(R.id.tv_look_shop).performClick();
        LookShop shops = Robolectric.buildActivity(LookShop.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        waitFor(() -> shops.fragments.get(1).getView() != null);
        RecyclerView grant = page(shops.fragments, 0, R.id.recyclerview);
        RecyclerView use = page(shops.fragments, 1, R.id.recyclerview);
        // Each page's adapter is null until its data arrives, so both are awaited before their
        // items are counted.
        waitFor(() -> grant.getAdapter() != null && use.getAdapter() != null);
        assertEquals(1, grant.getAdapter().getItemCount());
        assertEquals(2, use.getAdapter().getItemCount());
        assertEquals("韩式烤肉坊", text(TestHost.row(use, 1), R.id.tv_shop_name));
    }

    @Test
    public void ordersOfIssuedCoupons() throws Exception {
        // ll_order switches to the second tab, whose fragment lists the orders.
        activity.findViewById(R.id.ll_order).performClick();
        waitFor(() -> activity.fragments.get(1).getView() != null);
        ListView orders = page(activity.fragments, 1, R.id.listView);
        waitFor(() -> orders.getAdapter().getCount() == 2);
        View newest = row(orders, 0);
        assertEquals("老码头火锅", text(newest, R.id.tv_shop_name));
    }

    /** Opens 新增 and fills in the form but the dates and the shops. */
    private UpLoadCouponActivity newCoupon() {
        activity.findViewById(R.id.toolbar_right).performClick();
        // The form is started for a result; its intent is stored so the result can be returned to
        // the management screen later.
        formIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        UpLoadCouponActivity form = Robolectric.buildActivity(UpLoadCouponActivity.class, formIntent).setup().get();
        ((EditText) form.findViewById(R.id.et_name)).setText("周末双人券");
        ((EditText) form.findViewById(R.id.et_price)).setText("25");
        ((EditText) form.findViewById(R.id.et_count)).setText("2");
        ((EditText) form.findViewById(R.id.et_fa_fang_count)).setText("30");
        ((EditText) form.findViewById(R.id.et_regulation)).setText("周末可用");
        // tv_card opens a popup list of values; the row at position 2 is picked, after which
        // tv_card shows "500".
        form.findViewById(R.id.tv_card).performClick();
        RecyclerView values = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.rv_industry);
        TestHost.row(values, 2).findViewById(R.id.tv_text).performClick();
        return form;
    }

    /** Picks a date that many days from today on the start or the end field. */
    private static void pickDate(UpLoadCouponActivity form, int field, int days) {
        // Dates are relative to today, so the tests never go stale; Calendar.add rolls the month
        // and year over, so 30 days from late January lands in late February or early March.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, days);
        form.findViewById(field).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH is zero-based, as updateDate expects, so it is passed on unchanged.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the tasks posted by the dialog's button, so the picked date reaches the field
        // before the next step.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Picks the first shop the shop search lists, on the grant (1) or the use (0) chooser; on the
     * use chooser, 是否选择商品: yes, and the shop's first goods item, whose name it returns.
     */
    private static String pickShop(UpLoadCouponActivity form, int field, String flage) throws Exception {
        form.findViewById(field).performClick();
        Intent chooser = shadowOf(form).getNextStartedActivityForResult().intent;
        // "1" marks the grant chooser and "0" the use chooser; the assertion ties each field to
        // its flag.
        assertEquals(flage, chooser.getStringExtra("flage"));
        ChooseShopActivity shops = Robolectric.buildActivity(ChooseShopActivity.class, chooser).setup().get();
        pickFirst(shops);
        String chosen = null;
        // Only the use chooser goes on to the goods question; on the grant path the method returns
        // null.
        if ("0".equals(flage)) {
            // 是否选择商品: yes; the goods chooser lists the shop's goods on sale
            ShadowDialog.getLatestDialog().findViewById(R.id.checkbox).performClick();
            Intent goodsChooser = shadowOf(shops).getNextStartedActivityForResult().intent;
            // The goods chooser is scoped to the picked shop, the one with id 2001.
            assertEquals("2001", goodsChooser.getStringExtra("shop_id"));
            ChooseArticleActivity goods = Robolectric.buildActivity(ChooseArticleActivity.class, goodsChooser).setup().get();
            RecyclerView found = goods.findViewById(R.id.search_result_recyclerView);
            assertEquals(Arrays.asList("麻辣锅底", "精品肥牛", "鲜毛肚", "虾滑"), TestHost.rowTexts(found, R.id.tv_shop_name, 4));
            assertEquals(Arrays.asList("上架", "上架", "上架", "上架"), TestHost.rowTexts(found, R.id.tv_status, 4));
            chosen = pickFirst(goods);
            goods.findViewById(R.id.choose_enter).performClick();
            // The goods result has to reach the shop chooser before its choose_enter is clicked,
            // so that the shop chooser's own result is built after the goods choice.
            shadowOf(shops).receiveResult(goodsChooser, shadowOf(goods).getResultCode(), shadowOf(goods).getResultIntent());
        }
        shops.findViewById(R.id.choose_enter).performClick();
        // The shop chooser's result goes back to the form under the same intent the form started
        // it with.
        shadowOf(form).receiveResult(chooser, shadowOf(shops).getResultCode(), shadowOf(shops).getResultIntent());
        return chosen;
    }

    /** Adds the first search result of a chooser (shops or goods); returns the name it shows. */
    private static String pickFirst(Activity chooser) throws Exception {
        RecyclerView found = chooser.findViewById(R.id.search_result_recyclerView);
        // Search results load asynchronously, so the row is read only once the adapter has items.
        waitFor(() -> found.getAdapter().getItemCount() > 0);
        TestHost.row(found, 0).findViewById(R.id.rl_item).performClick();
        // The name shown in row 0 is returned so the caller can compare it later with what the
        // backend stored.
        return text(TestHost.row(found, 0), R.id.tv_shop_name);
    }

    @Test
    public void newCouponIsSavedAndListedFirst() throws Exception {
        coupons(3);
        TestHost.ask(backend, "Basic_Product_Information_Controller_4M/baseProductDeleteDownline", "productFlg", "1", "prodictId", "3102");
        UpLoadCouponActivity form = newCoupon();
        // 50.00 equals the price 25 times the count 2 typed in newCoupon.
        assertEquals("50.00", text(form.getWindow().getDecorView(), R.id.tv_total));
        assertEquals("500", text(form.getWindow().getDecorView(), R.id.tv_card));
        pickDate(form, R.id.tv_start_time, 1);
        pickDate(form, R.id.tv_end_time, 30);
        pickShop(form, R.id.tv_fa_fang_shop, "1");
        String goods = pickShop(form, R.id.tv_shi_yong_shop, "0");
        form.findViewById(R.id.tv_save).performClick();
        // Saving completes asynchronously; the form finishing is the sign that the save was
        // accepted.
        waitFor(form::isFinishing);
        assertEquals("优惠券添加成功", latestToast());
        // Handing the form's result to the management screen makes it reload, and coupons(4) then
        // waits for the new row.
        shadowOf(activity).receiveResult(formIntent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        ListView list = coupons(4);
        assertEquals("周末双人券", text(row(list, 0), R.id.tv_title));
        // The first stored coupon is taken as the new one, matching the list's newest-first order.
        String id = TestHost.ask(backend, "StoredCardController_4M/storedCouponList", "user_id", "10001")
                .getAsJsonArray("storedCouponList").get(0).getAsJsonObject().get("id").getAsString();
        // Only the one picked goods item may be applicable at the first use shop. For example, if
        // 麻辣锅底 was picked, the list is [{"product_name":"麻辣锅底"}].
        assertEquals("[{\"product_name\":\"" + goods + "\"}]", TestHost.ask(backend, "StoredCardController_4M/queryApplicableCommodity",
                "coupon_id", id, "shop_id", form.useShops.get(0).getShopId()).getAsJsonArray("applicableCommodityList").toString());
    }

    @Test
    public void endDateBeforeStartIsRefused() throws Exception {
        UpLoadCouponActivity form = newCoupon();
        pickDate(form, R.id.tv_start_time, 10);
        // The start is 10 days out and the end only 5, so the end comes before the start.
        pickDate(form, R.id.tv_end_time, 5);
        form.findViewById(R.id.tv_save).performClick();
        assertEquals("截止时间应大于等于开始时间", latestToast());
    }

    @Test
    public void emptyNameIsRefused() throws Exception {
        UpLoadCouponActivity form = newCoupon();
        ((EditText) form.findViewById(R.id.et_name)).setText("");
        form.findViewById(R.id.tv_save).performClick();
        assertEquals("优惠券名称不能为空", latestToast());
    }

    @Test
    public void zeroValueWithDecimalsIsRefused() throws Exception {
        UpLoadCouponActivity form = newCoupon();
        ((EditText) form.findViewById(R.id.et_price)).setText("0.00");
        form.findViewById(R.id.tv_save).performClick();
        assertEquals("价值不能为0", latestToast());
    }
}
