/*
 * Drives the promotion-store flow against a backend started fresh for each test. The shop list
 * opens the store's dashboard, and its promoted-goods screen deletes one dish. The add screen then
 * offers the food shop's menu, and a lifecycle restart shows the change was kept. Robolectric
 * records started intents without launching them, so each screen is built by hand from the intent
 * the previous one started.
 */
package com.beldarex.twm.module.manageShop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.beldarex.twm.TestHost.latestToast;
import static com.beldarex.twm.TestHost.row;
import static com.beldarex.twm.TestHost.waitFor;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** A promotion store's promoted dishes (推广商品): remove one, add one from its food shop's menu. */
@RunWith(RobolectricTestRunner.class)
public class GeneralizeShopDetailActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
        // The uid is stored in SPUtils' default preferences before any activity is built, so it is
        // already present when the screens start.
        SPUtils.getInstance().put("uid", "10001");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.tv_food_name)).getText().toString();
    }

    private static boolean toasted(String text) {
        // Checks that a toast exists first, so the text comparison only runs once one has been
        // shown.
        return ShadowToast.getLatestToast() != null && text.equals(latestToast());
    }

    @Test
    public void promotedDishRemovedAndAnotherAdded() throws Exception {
        ManagerShopActivity shops = Robolectric.buildActivity(ManagerShopActivity.class).setup().get();
        RecyclerView shopList = shops.findViewById(R.id.rv_shop_list);
        // Row 2 is the promotion store. The list fills asynchronously, so the click waits until
        // all three rows exist.
        waitFor(() -> shopList.getAdapter().getItemCount() == 3);
        row(shopList, 2).performClick();
        GeneralizeShopDetailActivity detail = Robolectric.buildActivity(GeneralizeShopDetailActivity.class,
                shadowOf(shops).getNextStartedActivity()).setup().get();
        // The store starts with two promoted dishes, shown as the number and its label with a
        // blank line between.
        assertEquals("2\n\n在线商品数", ((TextView) detail.findViewById(R.id.tv_shop_count)).getText().toString());

        detail.findViewById(R.id.tv_generalize_goods).performClick();
        ActivityController<GeneralizeShopAndGoodsActivity> goodsRun = Robolectric.buildActivity(
                GeneralizeShopAndGoodsActivity.class, shadowOf(detail).getNextStartedActivityForResult().intent).setup();
        GeneralizeShopAndGoodsActivity goods = goodsRun.get();
        // Rows sit one past their shopList index, as the check after the restart shows: two loaded
        // dishes occupy rows 1 and 2, so row 1 is the first dish.
        waitFor(() -> goods.shopList.size() == 2);
        RecyclerView promoted = goods.findViewById(R.id.rv_generalize_goods);
        assertEquals("麻辣锅底", name(row(promoted, 1)));
        row(promoted, 1).findViewById(R.id.fl_delete_good).performClick();
        waitFor(() -> toasted("删除成功"));
        // After the delete the remaining dish moves up into row 1.
        assertEquals("精品肥牛", name(row(promoted, 1)));
        // the food shop's other promotion store still promotes it
        assertEquals("麻辣锅底", TestHost.ask(backend, "Gastronomy_In_Goods_Controller_4M/shopZhongShopGoodsList", "shop_id", "2010")
                .getAsJsonArray("shopZhongShopGoodsList").get(0).getAsJsonObject().get("goods_name").getAsString());

        goods.findViewById(R.id.iv_add_generalize_goods).performClick();
        Intent add = shadowOf(goods).getNextStartedActivity();
        // The add screen is keyed by the food shop behind this promotion store, which is why it
        // lists five dishes.
        assertEquals("2001", add.getStringExtra("fan_shop_id"));
        AddGeneralizeGoodsActivity menu = Robolectric.buildActivity(AddGeneralizeGoodsActivity.class, add).setup().get();
        waitFor(() -> menu.foodAdapter.mData.size() == 5);
        RecyclerView dishes = menu.findViewById(R.id.rv_food);
        int position = 0;
        // Finds the dish by name, so the test does not depend on the menu's order.
        while (!"番茄锅底".equals(name(row(dishes, position)))) {
            position++;
        }
        row(dishes, position).findViewById(R.id.tv_add_generalize_goods).performClick();
        // Adding closes the menu screen, so the toast is read only after it finishes.
        waitFor(menu::isFinishing);
        assertEquals("添加推广商品成功", latestToast());

        // Cycling the lifecycle stands in for coming back from the add screen. The reloaded list
        // should hold the surviving dish followed by the new one.
        goodsRun.pause().stop().restart().start().resume();
        waitFor(() -> goods.shopList.size() == 2);
        assertEquals("精品肥牛", name(row(promoted, 1)));
        assertEquals("番茄锅底", name(row(promoted, 2)));
    }
}
