/*
 * Opens the points statement for user 10002 and checks the default list of all records, then the
 * 收入 and 支出 tabs. Each time it checks both the rows and the sum line. rowTexts reads one view id
 * from the first n rows, so the expected lists also fix the order of the rows.
 */
package com.beldarex.twm.module.integral;

import static org.junit.Assert.assertEquals;
import static com.beldarex.twm.TestHost.rowTexts;
import static com.beldarex.twm.TestHost.waitFor;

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

import java.util.Arrays;

import backend.Backend;

/** The points statement (我的 积分, the mall's 明细), all, income or expense. */
@RunWith(RobolectricTestRunner.class)
public class IntegralDetailActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
        // Stored before the activity is built, so its first request is made for this user.
        SPUtils.getInstance().put("uid", "10002");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void statementListsTheRecordsAndFiltersThem() throws Exception {
        IntegralDetailActivity activity = Robolectric.buildActivity(IntegralDetailActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_detail);
        TextView sum = activity.moneyView;
        // All six records are shown, and the sum below is their total: −100 − 40 + 200 − 40 − 120
        // + 150 = 50.
        assertEquals(Arrays.asList("-100.00", "-40.00", "+200.00", "-40.00", "-120.00", "+150.00"), rowTexts(list, R.id.tv_money, 6));
        assertEquals("参与夺宝：小米电饭煲 2019-04-07 21:05:00", rowTexts(list, R.id.tv_time, 6).get(0));
        assertEquals("50.00", sum.getText().toString());

        TestHost.clickText(activity.getWindow().getDecorView(), "收入");
        assertEquals(Arrays.asList("川味小馆", "星禾便利店"), rowTexts(list, R.id.tv_name, 2));
        // The income rows give 200 + 150 = 350; the sum is polled because it can update after the
        // rows.
        waitFor(() -> sum.getText().toString().equals("350.00"));

        TestHost.clickText(activity.getWindow().getDecorView(), "支出");
        assertEquals(Arrays.asList("积分夺宝", "积分夺宝", "积分夺宝", "积分夺宝"), rowTexts(list, R.id.tv_name, 4));
        // The expense rows give −100 − 40 − 40 − 120 = −300.
        waitFor(() -> sum.getText().toString().equals("-300.00"));
    }
}
