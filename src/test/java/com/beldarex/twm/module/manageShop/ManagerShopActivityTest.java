/*
 * Checks the owner's shop overview and where its rows lead, against a backend started fresh for
 * each test with uid 10001 stored. The totals add up the shops' figures, and each row shows the
 * shop's name and review state. A click starts a screen chosen by the kind of shop: the food shop
 * opens ShopDetailActivity and the promotion store opens GeneralizeShopDetailActivity.
 */
package com.beldarex.twm.module.manageShop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.beldarex.twm.TestHost.row;
import static com.beldarex.twm.TestHost.waitFor;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.TestHost;
import com.beldarex.twm.bean.ShopList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The owner's shops with their totals (经营店铺), and a shop's dashboard. */
@RunWith(RobolectricTestRunner.class)
public class ManagerShopActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
        SPUtils.getInstance().put("uid", "10001");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void shopsWithTotalsOpenTheirDashboards() throws Exception {
        ManagerShopActivity activity = Robolectric.buildActivity(ManagerShopActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_shop_list);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // paid orders: 147 + 120 + 450 at the food shop, 199 + 1617 + 99 at the online store; goods on sale 5 + 5, 2 promoted
        assertEquals("2632.00", text(activity.getWindow().getDecorView(), R.id.tv_total_money));
        // Three paid orders at each of the two selling shops make 6.
        assertEquals("6", text(activity.getWindow().getDecorView(), R.id.tv_toal_order));
        // 12 is the 5 + 5 goods on sale plus the 2 promoted ones.
        assertEquals("12", text(activity.getWindow().getDecorView(), R.id.tv_total_count));
        assertEquals("老码头火锅", text(row(list, 0), R.id.tv_shop_name));
        assertEquals("李记数码网店", text(row(list, 1), R.id.tv_shop_name));
        assertEquals("审核通过", text(row(list, 1), R.id.tv_state));
        assertEquals("审核中", text(row(list, 2), R.id.tv_state));

        // getNextStartedActivity removes the intent it returns, so the intent read after the
        // second click belongs to that click alone.
        row(list, 0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The food shop's row passes flag "20" to its detail screen.
        assertEquals("20", opened.getStringExtra("flag"));
        ShopDetailActivity detail = Robolectric.buildActivity(ShopDetailActivity.class, opened).setup().get();
        View screen = detail.getWindow().getDecorView();
        // The dashboard shows only the food shop's share: 147 + 120 + 450 = 717.00 from 3 orders,
        // with 5 goods.
        assertEquals("717.00", text(screen, R.id.tv_shop_money));
        assertEquals("3", text(screen, R.id.tv_shop_order));
        assertEquals("5", text(screen, R.id.tv_shop_count));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_card).getVisibility());

        row(list, 2).performClick();
        opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(GeneralizeShopDetailActivity.class.getName(), opened.getComponent().getClassName());
        // The promotion store is passed whole as a serializable extra rather than by id alone.
        assertEquals("李记推广店", ((ShopList.ShopListBean) opened.getSerializableExtra("shop")).getShop_name());
    }
}
