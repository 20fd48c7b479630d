package com.beldarex.twm.module.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.beldarex.twm.TestHost.latestToast;
import static com.beldarex.twm.TestHost.waitFor;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.beldarex.twm.R;
import com.beldarex.twm.TestHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** SHOP-7: goods details opened by id (a home tile, an ad, a QR code): pictures, prices, description, four recommendations. */
@RunWith(RobolectricTestRunner.class)
public class StoreInfoActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    static StoreInfoActivity open(String goodsId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreInfoActivity.class)
                .putExtra("good_id", goodsId).putExtra("intentType", "home");
        return Robolectric.buildActivity(StoreInfoActivity.class, intent).setup().get();
    }

    @Test
    public void goodsShowsDetailsAndRecommendations() throws Exception {
        StoreInfoActivity info = open("3001");
        waitFor(() -> info.tvGoodsName.getText().toString().equals("荣耀手机 8X"));
        assertEquals("¥1399.0", info.tvGoodsPrice.getText().toString());
        assertEquals("价格 ¥1299.0", info.tvGoodsOldPrice.getText().toString());
        assertEquals("6.5英寸大屏，4GB+64GB", info.tv_miaoshu.getText().toString());
        assertEquals(2, info.bannerPics.size());
        assertEquals("李记数码网店", info.shopName);
        RecyclerView recommended = info.rvStoreRecommend;
        assertEquals(4, recommended.getAdapter().getItemCount());

        recommended.measure(0, 0);
        recommended.layout(0, 0, 1080, 20000);
        recommended.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_online_store).performClick();
        waitFor(() -> shadowOf(info).peekNextStartedActivity() != null);
        Intent next = shadowOf(info).getNextStartedActivity();
        assertEquals(StoreInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3005", next.getStringExtra("good_id"));
    }

    @Test
    public void goodsNotHeldSaysSo() throws Exception {
        StoreInfoActivity info = open("9999");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("该商品不存在或已下架", latestToast());
        assertFalse(info.tvGoodsName.getText().toString().contains("手机"));
    }
}
