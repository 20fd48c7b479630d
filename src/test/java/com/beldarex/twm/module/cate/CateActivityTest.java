/*
 * Drives the food page against a local test backend. It waits for the shop list to load and checks
 * the list's order and distances. It then checks the banner and recommended row in the list
 * header. Finally it follows a shop row into CateShopActivity and the 海鲜 entry into
 * CateCategoryShopActivity. The user's position is set in the static App fields before any
 * activity is built, and each test gets its own backend that tearDown stops.
 */
package com.beldarex.twm.module.cate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.beldarex.twm.TestHost.waitFor;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.beldarex.twm.R;
import com.beldarex.twm.TestHost;
import com.beldarex.twm.app.App;
import com.beldarex.twm.bean.cate.CateShopBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.Backend;

/** The food page (banner, recommended shops, food shops nearest first) and its 火锅/烤肉/自助/海鲜 lists. */
@RunWith(RobolectricTestRunner.class)
public class CateActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
        // where the home page's location fix put the user
        App.latitude = 22.5431;
        App.longitude = 114.0579;
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void foodPageListsFoodShopsAndOpensOne() throws Exception {
        CateActivity cate = Robolectric.buildActivity(CateActivity.class).setup().get();
        // The list fills only after the backend answers, so the test waits for the first rows
        // before reading them; 151m for the nearest shop is measured from the position set in
        // setUp.
        waitFor(() -> cate.shopListAdapter.shopList.size() > 0);
        List<CateShopBean.ShopListBean> shops = cate.shopListAdapter.shopList;
        assertEquals(4, shops.size());
        assertEquals("老码头火锅", shops.get(0).getShopName());
        assertEquals("151m", shops.get(0).getDistance_str());
        assertEquals("韩式烤肉坊", shops.get(1).getShopName());
        View header = header(cate);
        // banner_cate holds a ViewPager as its first child, and its adapter count of 2 is the
        // number of banner pages.
        assertEquals(2, ((ViewPager) ((ViewGroup) header.findViewById(R.id.banner_cate)).getChildAt(0)).getAdapter().getCount());
        List<CateShopBean.AdDataInfBean> recommended = ((BaseQuickAdapter) ((RecyclerView) header.findViewById(R.id.rv_recommend)).getAdapter()).getData();
        assertEquals("海纳自助餐厅", recommended.get(0).getShopName());
        assertEquals("老码头火锅", recommended.get(1).getShopName());
        assertEquals(3, recommended.size());

        // Adapter position 0 is the header, so position 1 is the first shop, 老码头火锅, which is why
        // the started intent carries shop_id 2001.
        recycler(cate).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_item).performClick();
        Intent shop = shadowOf(cate).getNextStartedActivity();
        assertEquals(CateShopActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("2001", shop.getStringExtra("shop_id"));

        // The category entry only starts an intent; the test builds CateCategoryShopActivity from
        // that intent and waits until its shopList is set.
        TestHost.clickText(header, "海鲜");
        Intent seafood = shadowOf(cate).getNextStartedActivity();
        CateCategoryShopActivity list = Robolectric.buildActivity(CateCategoryShopActivity.class, seafood).setup().get();
        waitFor(() -> list.shopList != null);
        assertEquals(1, list.shopList.size());
        assertEquals("渔港海鲜酒家", list.shopList.get(0).getShopName());
        assertEquals("美食", list.shopList.get(0).getIndustryInfoName());
    }

    private static RecyclerView recycler(CateActivity cate) {
        RecyclerView list = (RecyclerView) cate.findViewById(R.id.rv_cate);
        // Without a layout pass the RecyclerView binds no view holders and
        // findViewHolderForAdapterPosition returns null, so every lookup lays the list out first.
        TestHost.layOut(list);
        return list;
    }

    private static View header(CateActivity cate) {
        return recycler(cate).findViewHolderForAdapterPosition(0).itemView;
    }
}
