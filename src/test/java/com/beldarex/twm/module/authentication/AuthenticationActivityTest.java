/*
 * Takes a user through real-name verification against a local backend. The first step asks for
 * name, ID number, expiry date and both ID photos, the second for a face photo, and the third for
 * the Alipay binding and contact details. It ends in a result step that also appears on a later
 * visit. Each test sets the uid and opens the activity with open(), which destroys any previous
 * instance so that only one set of step fragments is live. The current step is found with shown(),
 * and the test itself supplies the photos and the Alipay code in place of the album and the Alipay
 * app.
 */
package com.beldarex.twm.module.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.beldarex.twm.TestHost.latestToast;
import static com.beldarex.twm.TestHost.waitFor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.TestHost;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import backend.Backend;

/**
 * 我的 → 实名认证: the ID photos, fields and face photo, the Alipay account and the
 * submission, the review result and redoing a rejected one.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthenticationActivityTest {

    private Backend backend;
    private ActivityController<AuthenticationActivity> controller;
    private AuthenticationActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
    }

    @After
    public void tearDown() {
        // Its step fragments listen on the bus for Alipay's code; a later test's code is not for them.
        controller.pause().stop().destroy();
        backend.stop();
    }

    private void open(String uid) throws Exception {
        // The uid is stored before the activity is built, because which step appears depends on
        // the state the backend returns for that user.
        SPUtils.getInstance().put("uid", uid);
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        controller = Robolectric.buildActivity(AuthenticationActivity.class).setup();
        activity = controller.get();
        // Returns only once some step fragment is visible, so callers can check which step the
        // user's state led to.
        waitFor(() -> shown() != null);
    }

    private Fragment shown() {
        Fragment last = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // The manager's list can hold null entries, so those are skipped, and the last visible
            // fragment is taken as the current step.
            if (fragment != null && fragment.isVisible()) {
                last = fragment;
            }
        }
        return last;
    }

    /** Taps the photo slot; the picker comes back with a picture the test wrote, as the album returns it. */
    private void pickPhoto(int slot, String name) throws Exception {
        activity.findViewById(slot).performClick();
        ImageItem photo = new ImageItem();
        // The file is written after the slot is tapped and before the result arrives, so it exists
        // when the fragment reads the path.
        photo.path = new File(activity.getFilesDir(), name).getPath();
        try (FileOutputStream out = new FileOutputStream(photo.path)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(photo);
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // Answers the recorded picker request with ImagePicker's items code and a one-item list
        // under EXTRA_RESULT_ITEMS.
        shadowOf(activity).receiveResult(picker.intent, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, picked));
    }

    /** Step 1 filled in: name, ID number, expiry date and both sides of the ID card. */
    private void fillFirstStep(String number) throws Exception {
        ((EditText) activity.findViewById(R.id.et_name)).setText("王小二");
        ((EditText) activity.findViewById(R.id.et_number)).setText(number);
        activity.findViewById(R.id.rl_date).performClick();
        // Confirms the date dialog as it opens, keeping its preset date.
        TestHost.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        pickPhoto(R.id.rl_font, "front.jpg");
        pickPhoto(R.id.rl_side, "back.jpg");
    }

    @Test
    public void applicationGoesThroughThreeStepsToReview() throws Exception {
        open("10002");
        assertTrue(shown() instanceof FirstStepFragment);
        fillFirstStep("110101199505050055");
        assertTrue(activity.findViewById(R.id.tv_next).isEnabled());
        activity.findViewById(R.id.tv_next).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shown() instanceof SecondStepFragment);
        // The face-photo submit stays disabled until a photo is picked.
        assertFalse(activity.findViewById(R.id.tv_upload_photo).isEnabled());
        pickPhoto(R.id.rl_upload, "face.jpg");
        TestHost.clickText(activity.getWindow().getDecorView(), "提交照片");
        ShadowLooper.idleMainLooper();
        AuthenticationThirdFragment third = (AuthenticationThirdFragment) shown();
        // Upload stays disabled until the Alipay account is bound.
        assertFalse(third.uploadButton.isEnabled());
        // 绑支付宝: the signed request goes to the Alipay SDK, which finds no Alipay app here.
        activity.findViewById(R.id.tv_button).performClick();
        // The test waits for the latest dialog to close before playing the Alipay app's part.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());

        // The test plays the Alipay app: its auth hands the app the code, posted on the bus.
        EventBus.getDefault().post("a1b2c3d4e5f60718293a4b5c6d7e8f90");
        // The bound account's name appears in numberText once the posted code has been accepted.
        waitFor(() -> "小王的支付宝".equals(third.numberText.getText().toString()));
        ((EditText) activity.findViewById(R.id.et_address)).setText("北京市东城区");
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13800000002");
        assertTrue(third.uploadButton.isEnabled());
        third.uploadButton.performClick();
        waitFor(() -> shown() instanceof ResultStepFragment);
        assertEquals("您的审核信息已提交，请您耐心等待......", ((TextView) activity.findViewById(R.id.tv_examine_info)).getText().toString());

        // Reopening as the same user shows the pending text again, so the submission was stored by
        // the backend.
        open("10002");
        assertEquals("您的审核信息已提交，请您耐心等待......", ((TextView) activity.findViewById(R.id.tv_examine_info)).getText().toString());
    }

    @Test
    public void missingPhotoBadIdNumberAndUnknownAlipayCodeAreRefused() throws Exception {
        open("10002");
        ((EditText) activity.findViewById(R.id.et_name)).setText("王小二");
        ((EditText) activity.findViewById(R.id.et_number)).setText("110101199505050055");
        // With both text fields filled but no date or photos, next stays disabled.
        assertFalse(activity.findViewById(R.id.tv_next).isEnabled());
        // A 14-digit number lets next be enabled, but tapping it gives the format toast and keeps
        // the first step.
        fillFirstStep("11010119950505");
        activity.findViewById(R.id.tv_next).performClick();
        assertEquals("身份证格式错误", latestToast());
        assertTrue(shown() instanceof FirstStepFragment);

        ((EditText) activity.findViewById(R.id.et_number)).setText("110101199505050055");
        activity.findViewById(R.id.tv_next).performClick();
        ShadowLooper.idleMainLooper();
        pickPhoto(R.id.rl_upload, "face.jpg");
        TestHost.clickText(activity.getWindow().getDecorView(), "提交照片");
        ShadowLooper.idleMainLooper();
        // An unrecognised code gets the failure toast. The null check comes first so that
        // latestToast is only read once some toast exists.
        EventBus.getDefault().post("0000");
        waitFor(() -> ShadowToast.getLatestToast() != null && latestToast().equals("支付宝授权失败，请重新授权"));
    }

    @Test
    public void approvedShowsSuccessAndRejectedIsRedone() throws Exception {
        open("10001");
        // uid 10001 is already verified. 10023 was rejected, and its button restarts the flow at
        // the first step.
        assertEquals("恭喜您认证成功\n快来赚取360行财富吧", ((TextView) activity.findViewById(R.id.tv_examine_info)).getText().toString());

        open("10023");
        assertEquals("很抱歉\n信息填写不正确未能通过实名认证", ((TextView) activity.findViewById(R.id.tv_examine_info)).getText().toString());
        activity.findViewById(R.id.tv_examine_button).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shown() instanceof FirstStepFragment);
    }
}
