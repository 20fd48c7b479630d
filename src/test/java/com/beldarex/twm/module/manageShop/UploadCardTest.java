/*
 * Robolectric tests drive the UploadCard screen against a backend that TestHost starts fresh for
 * each test and stops afterwards, with uid 10001 in preferences and shop_id 2001 in the intent.
 * fill types the name and price, picks an amount from the popup that et_save_price opens, and adds
 * a remark. The tests then press tv_save and read the toast that results. The success path goes
 * further: it follows the intent that saving starts into StoredCardManagement and waits for the
 * new card to show in the first fragment's list.
 */
package com.beldarex.twm.module.manageShop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.beldarex.twm.TestHost.latestToast;
import static com.beldarex.twm.TestHost.listRow;
import static com.beldarex.twm.TestHost.row;
import static com.beldarex.twm.TestHost.waitFor;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** A stored-value card for sale (上传储值卡): name, price, value, rule, expiry. */
@RunWith(RobolectricTestRunner.class)
public class UploadCardTest {

    private Backend backend;
    private UploadCard activity;

    @Before
    public void setUp() throws Exception {
        // Started before the activity is built, so the backend is already running when setup()
        // creates the screen.
        backend = TestHost.startBackend();
        // Stored before the build so the user id is already in preferences while the activity is
        // being created.
        SPUtils.getInstance().put("uid", "10001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UploadCard.class).putExtra("shop_id", "2001");
        // setup() takes the activity through create, start, resume and visible, so its views and
        // listeners exist on return.
        activity = Robolectric.buildActivity(UploadCard.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private void fill(String name, String price) {
        ((EditText) activity.findViewById(R.id.et_name)).setText(name);
        ((EditText) activity.findViewById(R.id.et_price)).setText(price);
        activity.findViewById(R.id.et_save_price).performClick();
        // The amount list sits in the popup that the click above opened, and it reuses the
        // rv_industry id.
        RecyclerView amounts = activity.popupHelper.popupWindow.getContentView().findViewById(R.id.rv_industry);
        // Row index 1 is the second entry; newCardIsListedForSale expects it to put "200" into
        // savePriceView.
        row(amounts, 1).findViewById(R.id.tv_text).performClick();
        ((EditText) activity.findViewById(R.id.et_remark)).setText("全场通用，不找零");
    }

    @Test
    public void newCardIsListedForSale() throws Exception {
        fill("200元储值卡", "180");
        assertEquals("200", activity.savePriceView.getText().toString());
        activity.findViewById(R.id.tv_time).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 11 is December; that is why the expected label
        // reads "2030/12/31".
        picker.updateDate(2030, 11, 31);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the callbacks posted by the dialog's button so that tv_time is updated before it is
        // read.
        ShadowLooper.idleMainLooper();
        assertEquals("2030/12/31", ((TextView) activity.findViewById(R.id.tv_time)).getText().toString());
        activity.findViewById(R.id.tv_save).performClick();
        // Saving starts the next screen only after the backend answers, so the test polls for the
        // started intent instead of checking it at once.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("保存成功", latestToast());

        Intent opened = shadowOf(activity).getNextStartedActivity();
        StoredCardManagement cards = Robolectric.buildActivity(StoredCardManagement.class, opened).setup().get();
        ShadowLooper.idleMainLooper();
        ListView list = cards.fragments.get(0).getView().findViewById(R.id.listView);
        // The list loads asynchronously; three rows are expected, with the new card at position 0.
        waitFor(() -> list.getAdapter().getCount() == 3);
        assertEquals("200元储值卡", ((TextView) listRow(list, 0).findViewById(R.id.tv_title)).getText().toString());
        // The list prints the date with dashes, unlike the slashes the form shows.
        assertEquals("有效期至：2030-12-31", ((TextView) listRow(list, 0).findViewById(R.id.tv_indate)).getText().toString());
        assertEquals("上架", ((TextView) listRow(list, 0).findViewById(R.id.tv_up_down)).getText().toString());
    }

    @Test
    public void emptyNameIsRefused() {
        // Nothing has been filled in, so the name check is the first one to refuse.
        activity.findViewById(R.id.tv_save).performClick();
        assertEquals("名称不能为空", latestToast());
    }

    @Test
    public void emptyPriceIsRefused() {
        fill("200元储值卡", "");
        activity.findViewById(R.id.tv_save).performClick();
        assertEquals("价格不能为空", latestToast());
    }

    @Test
    public void noExpiryIsRefusedByTheServer() throws Exception {
        fill("200元储值卡", "180");
        activity.findViewById(R.id.tv_save).performClick();
        // The refusal for a missing expiry comes back after a request, so the toast is polled for
        // rather than read straight away.
        waitFor(() -> ShadowToast.getLatestToast() != null && "请选择有效期".equals(latestToast()));
    }
}
