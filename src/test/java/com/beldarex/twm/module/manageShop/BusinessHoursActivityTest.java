/*
 * Opens the business-hours screen for shop 2001, waits for the stored hours of 10:00 to 23:00 to
 * load, and turns the shop to closed. It then picks new open and close hours from the popup and
 * saves. Each change is confirmed through status(), which reads the shop the way the customer page
 * does, so the assertions depend on backend state and not on the screen.
 */
package com.beldarex.twm.module.manageShop;

import static org.junit.Assert.assertEquals;
import static com.beldarex.twm.TestHost.latestToast;
import static com.beldarex.twm.TestHost.row;
import static com.beldarex.twm.TestHost.waitFor;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.beldarex.twm.R;
import com.beldarex.twm.TestHost;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/** The food shop's business hours and open/closed switch (营业时间). */
@RunWith(RobolectricTestRunner.class)
public class BusinessHoursActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * field is the view id that opens the popup, and hour is a row index that maps directly to the
     * hour: 9 gives "09:00" and 22 gives "22:00".
     */
    private static void pickHour(BusinessHoursActivity activity, int field, int hour) {
        activity.findViewById(field).performClick();
        RecyclerView hours = activity.popupHelper.popupWindow.getContentView().findViewById(R.id.rv_industry);
        row(hours, hour).findViewById(R.id.tv_text).performClick();
    }

    @Test
    public void closedAndNewHoursAreSaved() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusinessHoursActivity.class).putExtra("shop_id", "2001");
        BusinessHoursActivity activity = Robolectric.buildActivity(BusinessHoursActivity.class, intent).setup().get();
        // Polls until the stored open time has replaced whatever the view showed before loading.
        waitFor(() -> "10:00".equals(activity.openTimeView.getText().toString()));
        assertEquals("23:00", activity.closeTimeView.getText().toString());

        activity.switchButton.performClick();
        // The switch writes straight to the backend, so the poll needs both the local flag turned
        // off and business_flag "1" in the shop record.
        waitFor(() -> !activity.isOpen && "1".equals(status().get("business_flag").getAsString()));
        pickHour(activity, R.id.tv_open_time, 9);
        pickHour(activity, R.id.tv_close_time, 22);
        assertEquals("09:00", activity.openTimeView.getText().toString());
        activity.findViewById(R.id.tv_save).performClick();
        // The screen finishes after a successful save, so the record read below is already up to
        // date.
        waitFor(activity::isFinishing);
        assertEquals("设置成功", latestToast());

        JsonObject saved = status();
        assertEquals("09:00", saved.get("start_time").getAsString());
        assertEquals("22:00", saved.get("end_time").getAsString());
    }

    /** The shop as its customers' page reads it. */
    private JsonObject status() throws Exception {
        return TestHost.ask(backend, "TextController/getshopinfo", "id", "2001")
                .getAsJsonArray("shopinfo").get(0).getAsJsonObject();
    }
}
