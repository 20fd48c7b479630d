/*
 * Drives the balance statement screen against a local backend that is started before each test and
 * stopped after it. The uid 10001 is stored in shared preferences before the activity is built, so
 * the screen's first load is for that user. The single test narrows the list twice, first by kind
 * through the type popup and then by month through the date picker. After each reload it checks
 * the row count and the totals.
 */
package com.beldarex.twm.module.accountDetail;

import static org.junit.Assert.assertEquals;
import static com.beldarex.twm.TestHost.waitFor;

import android.app.DatePickerDialog;
import android.content.DialogInterface;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.TestHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import backend.Backend;

/** 我的 → the balance amount → the balance statement, filtered by kind and month. */
@RunWith(RobolectricTestRunner.class)
public class BalanceDetailActivityTest {

    private Backend backend;
    private BalanceDetailActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
        SPUtils.getInstance().put("uid", "10001");
        activity = Robolectric.buildActivity(BalanceDetailActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void statementIsFilteredByKindAndMonth() throws Exception {
        // Unfiltered, four rows load, and the three figures agree with each other: income of ¥
        // 170.50 less withdrawals of ¥ 50.00 gives the 120.50 balance.
        waitFor(() -> activity.adapter.getData().size() == 4);
        assertEquals("120.50", activity.moneyText.getText().toString());
        assertEquals("¥ 170.50", activity.incomeText.getText().toString());
        assertEquals("¥ 50.00", activity.withdrawText.getText().toString());

        activity.findViewById(com.beldarex.twm.R.id.fl_type).performClick();
        // Runs the click's posted work so the popup is showing before its content view is searched
        // for the 货款 entry.
        ShadowLooper.idleMainLooper();
        TestHost.find(activity.popup.popupWindow.getContentView(), "货款").performClick();
        waitFor(() -> activity.adapter.getData().size() == 2);
        assertEquals("¥ 145.00", activity.incomeText.getText().toString());

        activity.findViewById(com.beldarex.twm.R.id.fl_time).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 3 means April and the label reads 2019-04; after
        // this filter only the one +65.00 row is left.
        picker.updateDate(2019, 3, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> activity.adapter.getData().size() == 1);
        assertEquals("2019-04", activity.timeText.getText().toString());
        assertEquals("+65.00", activity.adapter.getData().get(0).getAmount_money());
        assertEquals("¥ 65.00", activity.incomeText.getText().toString());
    }
}
