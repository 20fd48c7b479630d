/*
 * Opens a food shop's page the way a category row does and checks what the backend returns for it.
 * This covers name, open or closed state, hours, address and photo banner, plus the menu in the
 * 商品列表 fragment and the cards in the 储值卡 fragment. It also follows the call button's
 * confirm-then-dial path. The static open helper is shared with the checkout and card-buying
 * tests, which reach the same shop pages through it.
 */
package com.beldarex.twm.module.cate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.beldarex.twm.TestHost.waitFor;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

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

/** A food shop's page (photos, hours, open or closed, menu and cards; call the shop). */
@RunWith(RobolectricTestRunner.class)
public class CateShopActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Opened from a food category's row, as CateCategoryShopClickListener opens it (its photos as "pic"). */
    public static CateShopActivity open(String shopId, String name, String pics) {
        // pics is put in the intent as given, so callers pass null, an empty string or a
        // comma-separated list of photo URLs.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CateShopActivity.class)
                .putExtra("pic", pics)
                .putExtra("shopName", name)
                .putExtra("shop_id", shopId);
        return Robolectric.buildActivity(CateShopActivity.class, intent).setup().get();
    }

    @Test
    public void foodShopShowsPhotosHoursMenuAndCards() throws Exception {
        // Photo URLs point at the local backend's own port; two of them joined by a comma give the
        // banner its two pages.
        String upload = "http://127.0.0.1:" + backend.port() + "/upload/";
        CateShopActivity shop = open("2001", "老码头火锅", upload + "shop2001a.jpg," + upload + "shop2001b.jpg");
        // Header fields are read only once the 商品列表 fragment is attached, the sign this test uses
        // that the page has loaded.
        waitFor(() -> shop.getSupportFragmentManager().findFragmentByTag("商品列表") != null);
        assertEquals("老码头火锅", shop.shopNameText.getText().toString());
        assertEquals("营业中", shop.statusText.getText().toString());
        assertEquals("10:00-23:00", shop.timeText.getText().toString());
        assertEquals("深圳市福田区福华路88号", shop.shopAddressView.getText().toString());
        assertEquals(2, ((ViewPager) ((ViewGroup) shop.findViewById(R.id.banner_bg_img)).getChildAt(0)).getAdapter().getCount());

        CateGoodsFragment menu = (CateGoodsFragment) shop.getSupportFragmentManager().findFragmentByTag("商品列表");
        waitFor(() -> menu.menuAdapter.getData().size() > 0);
        // The menu adapter holds categories in the order 锅底 then 涮菜, while foodsAdapter holds five
        // dishes, 麻辣锅底 first at 48.0.
        assertEquals("锅底", menu.menuAdapter.getData().get(0).getCategory_name());
        assertEquals("涮菜", menu.menuAdapter.getData().get(1).getCategory_name());
        assertEquals(5, menu.foodsAdapter.getData().size());
        assertEquals("麻辣锅底", menu.foodsAdapter.getData().get(0).getName());
        assertEquals(48.0, menu.foodsAdapter.getData().get(0).getPrice(), 0.001);

        // fl_value switches to the 储值卡 fragment; its first card sells for 450.00 and stores
        // 500.00, the price later asked in the card-buying popup.
        shop.findViewById(R.id.fl_value).performClick();
        CateValueFragment cards = (CateValueFragment) shop.getSupportFragmentManager().findFragmentByTag("储值卡");
        waitFor(() -> cards.valueAdapter.getData().size() > 0);
        assertEquals(2, cards.valueAdapter.getData().size());
        assertEquals("500元储值卡", cards.valueAdapter.getData().get(0).getCard_name());
        assertEquals("450.00", cards.valueAdapter.getData().get(0).getSell_price());
        assertEquals("500.00", cards.valueAdapter.getData().get(0).getStore_price());
    }

    /** A closed shop says so; it has no cards on sale. */
    @Test
    public void closedShopShowsClosed() throws Exception {
        CateShopActivity shop = open("2004", "韩式烤肉坊", null);
        // For this shop the test waits on the 储值卡 fragment, and the closed state shows as 打烊中 with
        // the shop's own hours.
        waitFor(() -> shop.getSupportFragmentManager().findFragmentByTag("储值卡") != null);
        assertEquals("打烊中", shop.statusText.getText().toString());
        assertEquals("11:00-21:00", shop.timeText.getText().toString());
        shop.findViewById(R.id.fl_value).performClick();
        CateValueFragment cards = (CateValueFragment) shop.getSupportFragmentManager().findFragmentByTag("储值卡");
        // An empty card list shows up as noDataView turning visible.
        waitFor(() -> cards.noDataView.getVisibility() == View.VISIBLE);
    }

    @Test
    public void phoneAsksThenDialsTheShop() throws Exception {
        CateShopActivity shop = open("2005", "海纳自助餐厅", null);
        // The call button is tapped only after the name and mobile have loaded, since dialling
        // needs the number.
        waitFor(() -> "海纳自助餐厅".equals(shop.shopNameText.getText().toString()) && shop.mobile != null);
        shop.telText.performClick();
        // The first tap only opens a confirm dialog; its tv_button then starts an ACTION_DIAL
        // intent, which opens the dialler without placing the call.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_button).performClick();
        Intent dial = shadowOf(shop).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000002", dial.getDataString());
    }
}
