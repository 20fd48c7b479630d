/*
 * Opens the draw order form for a given user and draw. It then either takes a full order through
 * to the success screen and checks the backend state, or checks one refusal with its toast. open()
 * waits until the available points and the remaining shares are shown and no dialog is showing.
 * submit() types a number of points and presses the enter button. The controller field is set only
 * in open(), which every test here calls, because tearDown uses it.
 */
package com.beldarex.twm.module.integral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.beldarex.twm.TestHost.latestToast;
import static com.beldarex.twm.TestHost.row;
import static com.beldarex.twm.TestHost.waitFor;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.beldarex.twm.R;
import com.beldarex.twm.TestHost;
import com.beldarex.twm.module.setting.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** A prize's 参与 takes shares of the draw with points, to an address from the address list. */
@RunWith(RobolectricTestRunner.class)
public class PlaceActivityTest {

    private Backend backend;
    /**
     * Set by open(); tearDown pauses, stops and destroys it before stopping the backend.
     */
    private ActivityController<PlaceActivity> place;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
    }

    @After
    public void tearDown() {
        place.pause().stop().destroy();
        backend.stop();
    }

    /** The order form of draw treasureId for the user, once its replies (address, points, shares left) have come. */
    private PlaceActivity open(String uid, String treasureId) throws Exception {
        // Stored before setup, because the form's requests for address, points and shares are made
        // for this user.
        SPUtils.getInstance().put("uid", uid);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlaceActivity.class).putExtra("id", treasureId);
        place = Robolectric.buildActivity(PlaceActivity.class, intent).setup();
        PlaceActivity activity = place.get();
        // All three conditions are needed: both counts filled and every loading dialog closed, or
        // clicks could land while replies are still pending.
        waitFor(() -> activity.remainingView.getText().length() > 0 && activity.haveView.getText().length() > 0
                && ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        return activity;
    }

    private static void submit(PlaceActivity activity, String points) {
        ((EditText) activity.findViewById(R.id.place_good_count)).setText(points);
        activity.findViewById(R.id.place_enter).performClick();
    }

    @Test
    public void lastSharesTakenToAPickedAddressDrawTheWinner() throws Exception {
        // User 10001 has 300 points, and draw 2 has 50 left, as the next lines assert.
        PlaceActivity activity = open("10001", "2");
        assertEquals("300.00", activity.haveView.getText().toString());
        assertEquals("剩余50积分开奖", activity.remainingView.getText().toString());
        assertEquals("小米电饭煲", activity.goodNameView.getText().toString());
        assertEquals("广东省深圳市南山区科技园路1号", activity.consigneeDetailView.getText().toString());

        activity.findViewById(R.id.place_addr_layout).performClick();
        // The address picker is a SettingActivity; the click on row 1 sends the chosen address
        // back to the form.
        SettingActivity addresses = (SettingActivity) TestHost.startedBy(activity);
        waitFor(() -> addresses.findViewById(R.id.rv_address) != null
                && ((RecyclerView) addresses.findViewById(R.id.rv_address)).getAdapter().getItemCount() == 2);
        row(addresses.findViewById(R.id.rv_address), 1).findViewById(R.id.ll_address).performClick();
        assertEquals("广东省广州市天河区天河路88号", activity.consigneeDetailView.getText().toString());

        // 50 points is exactly the 50 left in the draw, which takes its last shares.
        submit(activity, "50");
        PlaceSuccessActivity shown = (PlaceSuccessActivity) TestHost.startedBy(activity);
        Intent done = shown.getIntent();
        assertEquals(100, done.getIntExtra("count", 0));
        assertEquals("小米电饭煲", done.getStringExtra("name"));
        assertEquals("共300星河积分", ((TextView) shown.findViewById(R.id.place_success_jifen)).getText().toString());
        shown.findViewById(R.id.place_success_share).performClick();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());

        // The points drop from 300 to 250, so the 50 entered were spent.
        JsonObject points = TestHost.ask(backend, "Zfpay_Controller_4M/queryConsumerPreferenceDetail", "user_id", "10001");
        assertEquals(250, points.get("consumerPreferenceAllNum").getAsInt());
        // The order is looked up by the id the success screen received in its extras.
        JsonObject order = TestHost.ask(backend, "treasure/treasureOrderDetail", "treasureOrderId", done.getStringExtra("id"), "userId", "10001")
                .getAsJsonArray("treasureOrderDetail").get(0).getAsJsonObject();
        assertEquals("1", order.get("treasureStatus").getAsString());
        // The stored address joins province, city and district with ":" and puts "%%" before the
        // street.
        assertEquals("广东省:广州市:天河区%%天河路88号", order.get("detailedAdd").getAsString());
        // The winner may be either of the two names the pattern allows.
        assertTrue(order.get("nickname").getAsString().matches("李店主|小王"));
    }

    /** The form refuses the points entered with this message, and nothing is sent. */
    private void assertRefused(String uid, String treasureId, String points, String message) throws Exception {
        PlaceActivity activity = open(uid, treasureId);
        submit(activity, points);
        assertEquals(message, latestToast());
        // No activity is started on a refusal.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void moreThanThePointsIsRefused() throws Exception {
        // User 10002 is refused 60 points as more than it has available.
        assertRefused("10002", "1", "60", "投入积分数量超出可用数量");
    }

    @Test
    public void moreThanTheSharesLeftIsRefused() throws Exception {
        // User 10001 has 300 points but draw 2 has only 50 left, so the check on remaining shares
        // refuses the order, not the check on points.
        assertRefused("10001", "2", "60", "投入积分数量超出剩余数量");
    }

    @Test
    public void noAddressIsRefused() throws Exception {
        // User 10003 has no address, so even 10 points are refused.
        assertRefused("10003", "1", "10", "请添加收货地址");
    }

    @Test
    public void noPointsEnteredIsRefused() throws Exception {
        // An empty entry is refused before any amount checks.
        assertRefused("10001", "1", "", "请输入参与的积分数量");
    }

    @Test
    public void fewerThanOneIsRefused() throws Exception {
        PlaceActivity activity = open("10001", "1");
        // Pressing minus at the starting value is refused rather than going below 1.
        activity.findViewById(R.id.place_good_subtraction).performClick();
        assertEquals("购买数量不能小于1", latestToast());
    }
}
