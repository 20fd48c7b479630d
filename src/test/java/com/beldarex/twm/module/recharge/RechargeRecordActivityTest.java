/*
 * Checks the top-up record screen for user 10001 against the local backend. It covers the header
 * totals (5 top-ups, 49.75 for phone credit, 50.00 for data), the phone-credit list of three
 * records with the newest first, and that a record's query button opens RechargeProcessActivity
 * showing 充值中. The intent the list starts is used to build the process screen.
 */
package com.beldarex.twm.module.recharge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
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
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import backend.Backend;

/** The user's top-ups with their totals, and the state of one. */
@RunWith(RobolectricTestRunner.class)
public class RechargeRecordActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
        // The uid is stored before the activity is built, so the records and totals are those of
        // user 10001.
        SPUtils.getInstance().put("uid", "10001");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void recordsShowTotalsAndTheStateOfEach() throws Exception {
        RechargeRecordActivity activity = Robolectric.buildActivity(RechargeRecordActivity.class).setup().get();
        // Only the count is awaited; the two money totals are asserted as soon as the count reads
        // 5.
        waitFor(() -> text(activity, R.id.tv_recharge_times).equals("5"));
        assertEquals("49.75", text(activity, R.id.tv_tel_recharge_money));
        assertEquals("50.00", text(activity, R.id.tv_net_recharge_money));
        // The pages are laid out on the next frame.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // The list is read only after the idle above, when its rows have been laid out.
        RecyclerView list = activity.findViewById(R.id.rv_fragment_recharge_tel_charge);
        assertEquals(3, list.getAdapter().getItemCount());
        // The first laid-out child is the newest record, order CZ201903150003.
        View newest = list.getChildAt(0);
        assertEquals("商户单号：CZ201903150003", ((TextView) newest.findViewById(R.id.tv_recharge_order_id)).getText().toString());
        // The list shows 交易中 for this record, while the process screen below shows 充值中 for it.
        assertEquals("交易中", ((TextView) newest.findViewById(R.id.tv_recharge_order_status)).getText().toString());
        newest.findViewById(R.id.tv_recharge_order_search).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        RechargeProcessActivity process = Robolectric.buildActivity(RechargeProcessActivity.class, next).setup().get();
        assertEquals("充值中", text(process, R.id.tv_recharge_status));
    }

    /**
     * Reads a TextView's text by id from any activity; the cast fails if the id is not a TextView.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
