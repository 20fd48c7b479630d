/*
 * Opens the draws screen for user 10001 and checks the winners' ticker first. It then checks the
 * running list and the upcoming list, and that clicking a running draw opens its prize details.
 * The controller is a field so that tearDown can pause, stop and destroy the activity. That
 * teardown happens while the backend is still up, before it is stopped.
 */
package com.beldarex.twm.module.integral;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.beldarex.twm.TestHost.row;
import static com.beldarex.twm.TestHost.rowTexts;
import static com.beldarex.twm.TestHost.waitFor;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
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

import java.util.Arrays;

import backend.Backend;

/** The points mall's draws (tab 积分夺宝), running and upcoming, the winners' ticker. */
@RunWith(RobolectricTestRunner.class)
public class MntegralMallActivityTest {

    private Backend backend;
    private ActivityController<MntegralMallActivity> mall;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
        // The uid is stored before setup, so the screen's requests are made for this user.
        SPUtils.getInstance().put("uid", "10001");
        mall = Robolectric.buildActivity(MntegralMallActivity.class).setup();
    }

    @After
    public void tearDown() {
        // The activity is torn down first, while its backend can still answer.
        mall.pause().stop().destroy();
        backend.stop();
    }

    @Test
    public void drawsAreListedWithTheirProgressAndOpenThePrize() throws Exception {
        MntegralMallActivity activity = mall.get();
        ViewPager ticker = activity.findViewById(R.id.viewpager);
        // The ticker pages are filled from a backend reply; the first child appears only after it
        // arrives.
        waitFor(() -> ticker.getChildCount() > 0);
        assertEquals("小王", ((TextView) ticker.getChildAt(0).findViewById(R.id.vp_name)).getText().toString());
        // The winner's phone number is shown masked, with only the first three and last four
        // digits.
        assertEquals("138****0002", ((TextView) ticker.getChildAt(0).findViewById(R.id.vp_phone)).getText().toString());

        RecyclerView running = activity.findViewById(R.id.integral_ing_recycle);
        assertEquals(Arrays.asList("华为蓝牙耳机", "小米电饭煲", "蓝牙音箱", "品牌保温杯", "充电宝"), rowTexts(running, R.id.item_ing_shop_name, 5));
        // The three draws at 100% are the ones shown as 已结束 on the next line; the others still
        // offer 去夺宝.
        assertEquals(Arrays.asList("24%", "83%", "100%", "100%", "100%"), rowTexts(running, R.id.item_ing_bfb, 5));
        assertEquals(Arrays.asList("去夺宝", "去夺宝", "已结束", "已结束", "已结束"), rowTexts(running, R.id.item_ing_go, 5));

        TestHost.clickText(activity.getWindow().getDecorView(), "即将开始");
        RecyclerView upcoming = activity.findViewById(R.id.integral_jj_recycle);
        assertEquals(Arrays.asList("电动牙刷", "扫地机器人"), rowTexts(upcoming, R.id.item_ing_shop_name, 2));
        // The two spaces before 开始 are part of the formatted start text.
        assertEquals("2026-12-28 10:00:00  开始", rowTexts(upcoming, R.id.item_jj_time, 2).get(0));

        TestHost.clickText(activity.getWindow().getDecorView(), "进行中");
        // The result is discarded: the call lays the running list out again after the tab switch,
        // so that row 1 has a view to click.
        rowTexts(running, R.id.item_ing_go, 5);
        row(running, 1).findViewById(R.id.item_ing_go).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopDetailsActivity.class.getName(), next.getComponent().getClassName());
        // Row 1 is 小米电饭煲, and it opens its details with id "2" and flag "0".
        assertEquals("2", next.getStringExtra("id"));
        assertEquals("0", next.getStringExtra("flag"));
    }
}
