/*
 * Opens the profit-share history for uid 10001 against a local backend and filters it in the
 * opposite order to the balance statement: month first through the date picker, then kind through
 * the type popup. After each reload it checks the row count and the total in moneyText, which
 * follows the filter. The total is 45.20 over four rows, then 25.00 over the two April rows, then
 * 10.00 for the single 合伙人分润 row.
 */
package com.beldarex.twm.module.accountDetail;

import static org.junit.Assert.assertEquals;
import static com.beldarex.twm.TestHost.waitFor;

import android.app.DatePickerDialog;
import android.content.DialogInterface;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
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

/** 我的 → 分润 → the profit-share history, by month and by kind. */
@RunWith(RobolectricTestRunner.class)
public class HistoryBenefitDetailActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
        // Stored before the activity is built in the test, because the screen starts loading for
        // the stored uid as soon as it is set up.
        SPUtils.getInstance().put("uid", "10001");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void historyIsFilteredByMonthAndKind() throws Exception {
        HistoryBenefitDetailActivity activity = Robolectric.buildActivity(HistoryBenefitDetailActivity.class).setup().get();
        waitFor(() -> activity.adapter.getData().size() == 4);
        assertEquals("45.20", activity.moneyText.getText().toString());

        activity.findViewById(R.id.fl_time).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month index 3 is April, because DatePicker months start at zero.
        picker.updateDate(2019, 3, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> activity.adapter.getData().size() == 2);
        assertEquals("25.00", activity.moneyText.getText().toString());

        activity.findViewById(R.id.fl_type).performClick();
        // The popup's entries exist only after the main looper has run the work the click posted.
        ShadowLooper.idleMainLooper();
        TestHost.find(activity.popup.popupWindow.getContentView(), "合伙人分润").performClick();
        waitFor(() -> activity.adapter.getData().size() == 1);
        assertEquals("10.00", activity.moneyText.getText().toString());
        assertEquals("合伙人分润", activity.adapter.getData().get(0).getRemark());
    }
}
