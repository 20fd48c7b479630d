/*
 * Drives the mall's second bottom tab, the draw orders, through its three lists (waiting, finished
 * and won) and the screens their rows open. It then checks that switching back to the first tab
 * removes the orders' views. A second test follows a won prize to its tracking screen, signs for
 * it, and rebuilds the tracking screen to see the added step. Each test builds
 * MntegralMallActivity fresh as user "10001" against its own backend. tearDown takes the activity
 * through pause, stop and destroy before stopping the backend.
 */
package com.beldarex.twm.module.integral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.beldarex.twm.TestHost.row;
import static com.beldarex.twm.TestHost.rowTexts;
import static com.beldarex.twm.TestHost.waitFor;

import android.content.Intent;
import android.support.design.widget.TabLayout;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import backend.Backend;

/** The mall's tab 夺宝订单: waiting, finished and won draws, each opening its order; a prize's delivery. */
@RunWith(RobolectricTestRunner.class)
public class TreasureOrderFragmentTest {

    private Backend backend;
    /**
     * Kept as a controller rather than an activity, so tearDown can take the mall through the rest
     * of its lifecycle.
     */
    private ActivityController<MntegralMallActivity> mall;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
        SPUtils.getInstance().put("uid", "10001");
        // Built only after the uid is stored, so the mall's setup already sees the user.
        mall = Robolectric.buildActivity(MntegralMallActivity.class).setup();
    }

    @After
    public void tearDown() {
        mall.pause().stop().destroy();
        backend.stop();
    }

    /**
     * Selects tab 1 and returns once the waiting list has been inflated; both tests go through
     * here before touching any order view.
     */
    private MntegralMallActivity ordersTab() throws Exception {
        MntegralMallActivity activity = mall.get();
        ((TabLayout) activity.findViewById(R.id.bottom_tab_layout)).getTabAt(1).select();
        waitFor(() -> activity.findViewById(R.id.treasure_wait_recycle) != null);
        return activity;
    }

    @Test
    public void ordersAreListedByStateAndOpenTheirDetail() throws Exception {
        MntegralMallActivity activity = ordersTab();
        RecyclerView waiting = activity.findViewById(R.id.treasure_wait_recycle);
        assertEquals(Arrays.asList("小米电饭煲", "华为蓝牙耳机"), rowTexts(waiting, R.id.item_tre_order_name, 2));
        assertEquals(Arrays.asList("150", "80"), rowTexts(waiting, R.id.item_tre_order_count, 2));
        // The first waiting row opens the detail; startedBy's result is cast to
        // TreasureDetailActivity and used as a live screen.
        row(waiting, 0).performClick();
        TreasureDetailActivity running = (TreasureDetailActivity) TestHost.startedBy(activity);
        // The points text is awaited as the sign that the detail has loaded, before its percentage
        // is read.
        waitFor(() -> running.pointsText.getText().length() > 0);
        assertEquals("83%", ((TextView) running.findViewById(R.id.treasure_detail_custom)).getText().toString());
        running.shareText.performClick();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());

        // Each state has its own clickable layout and RecyclerView id; the test clicks the layout
        // before reading that state's list.
        activity.findViewById(R.id.treasure_finish_layout).performClick();
        RecyclerView finished = activity.findViewById(R.id.treasure_finish_recycle);
        assertEquals(Arrays.asList("蓝牙音箱", "品牌保温杯", "充电宝"), rowTexts(finished, R.id.item_tre_order_name, 3));
        row(finished, 0).performClick();
        // This row's screen is built from the queued intent instead, after its id "20004" is
        // checked.
        Intent lost = shadowOf(activity).getNextStartedActivity();
        assertEquals("20004", lost.getStringExtra("id"));
        TreasureDetailActivity detail = Robolectric.buildActivity(TreasureDetailActivity.class, lost).setup().get();
        waitFor(() -> detail.notWonName.getText().length() > 0);
        assertEquals("小王", detail.notWonName.getText().toString());
        // For this draw the winner block is hidden, and the not-won fields hold the name and the
        // winning code.
        assertEquals(View.GONE, detail.winnerLayout.getVisibility());
        assertEquals("中奖码：10000050", detail.notWonNum.getText().toString());
        assertEquals("80星辰积分", detail.pointsText.getText().toString());
        RecyclerView codes = detail.findViewById(R.id.treasure_detail_recycle);
        // Eighty code rows are awaited, the same 80 that the points text shows; row 0 holds the
        // first code.
        waitFor(() -> codes.getAdapter().getItemCount() == 80);
        assertEquals("10000121", ((TextView) row(codes, 0).findViewById(R.id.item_treasure_detail_tv)).getText().toString());

        activity.findViewById(R.id.treasure_record_layout).performClick();
        RecyclerView won = activity.findViewById(R.id.treasure_record_recycle);
        assertEquals(Arrays.asList("品牌保温杯", "充电宝"), rowTexts(won, R.id.item_tre_order_name, 2));

        ((TabLayout) activity.findViewById(R.id.bottom_tab_layout)).getTabAt(0).select();
        waitFor(() -> activity.findViewById(R.id.integral_ing_recycle) != null);
        assertEquals("华为蓝牙耳机", rowTexts(activity.findViewById(R.id.integral_ing_recycle), R.id.item_ing_shop_name, 5).get(0));
        // After returning to tab 0, the waiting list's id finds nothing, so the orders view is
        // expected to be out of the hierarchy.
        assertEquals(null, activity.findViewById(R.id.treasure_wait_recycle));
    }

    /** A won prize's 物流 shows its tracking; 收货 signs for it. */
    @Test
    public void trackingIsShownAndReceiptSigned() throws Exception {
        MntegralMallActivity activity = ordersTab();
        activity.findViewById(R.id.treasure_record_layout).performClick();
        RecyclerView won = activity.findViewById(R.id.treasure_record_recycle);
        assertEquals(Arrays.asList("品牌保温杯", "充电宝"), rowTexts(won, R.id.item_tre_order_name, 2));
        // Row 1 has its sign button hidden, and row 0, kept as shipped, is the row used for
        // tracking and receipt.
        assertEquals(View.GONE, row(won, 1).findViewById(R.id.item_treasure_sh).getVisibility());
        View shipped = row(won, 0);

        shipped.findViewById(R.id.item_treasure_wl).performClick();
        Intent track = shadowOf(activity).getNextStartedActivity();
        // The tracking screen is built from the intent that the 物流 button queued, so its extras
        // come from the won row.
        IntegralLogistics logistics = Robolectric.buildActivity(IntegralLogistics.class, track).setup().get();
        assertEquals("顺丰速运    SF1234567890", ((TextView) logistics.findViewById(R.id.logistics_kuaidi)).getText().toString());
        assertEquals("广东省深圳市南山区科技园路1号", ((TextView) logistics.findViewById(R.id.logistics_addr)).getText().toString());
        RecyclerView steps = logistics.findViewById(R.id.logistics_recycle);
        // Three steps are read here; index 0 holds the newest step's text and state.
        assertEquals("快件已到达深圳南山营业点，正在派送", rowTexts(steps, R.id.item_integral_logistics_text, 3).get(0));
        assertEquals("在途中", rowTexts(steps, R.id.item_integral_logistics_state, 3).get(0));

        shipped.findViewById(R.id.item_treasure_sh).performClick();
        // Row 0 is looked up afresh rather than reusing shipped, and the wait ends once its sign
        // button is gone.
        waitFor(() -> row(won, 0).findViewById(R.id.item_treasure_sh).getVisibility() == View.GONE);
        // A second screen built from the same intent loads the steps again: four now, with the top
        // one marked signed.
        IntegralLogistics again = Robolectric.buildActivity(IntegralLogistics.class, track).setup().get();
        RecyclerView later = again.findViewById(R.id.logistics_recycle);
        assertEquals("已签收", rowTexts(later, R.id.item_integral_logistics_state, 4).get(0));
    }
}
