/*
 * Robolectric tests for the profile screen that SettingActivity opens when started with the goto
 * extra set to userinfo. The avatar test writes a real PNG to the app's files directory, chooses
 * the photo option in the avatar dialog and feeds the picked item back through the image picker's
 * result code and extra. After the upload, preferences must hold an avatar address on the test
 * backend. The nickname tests type into the rename dialog and check both the success path and the
 * one-to-five length rule.
 */
package com.beldarex.twm.module.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.beldarex.twm.TestHost.latestToast;
import static com.beldarex.twm.TestHost.waitFor;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.TestHost;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import backend.Backend;

/** The profile screen (settings with goto=userinfo): change the avatar, change the nickname. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoFragmentTest {

    private Backend backend;
    private SettingActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
        SPUtils.getInstance().put("uid", "10001");
        // The goto extra set to userinfo makes the activity open on the profile screen instead of
        // the settings list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class).putExtra("goto", "userinfo");
        activity = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The album pick comes back as the picker hands it to onActivityResult. */
    @Test
    public void pickedPhotoIsUploadedAndBecomesTheAvatar() throws Exception {
        ImageItem photo = new ImageItem();
        photo.path = new File(activity.getFilesDir(), "photo.png").getPath();
        try (FileOutputStream out = new FileOutputStream(photo.path)) {
            // A 40×40 bitmap is written as a real PNG file so the upload has image bytes to send.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(photo);
        activity.findViewById(R.id.rl_user_img).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_photo).performClick();
        // The intent started for result is taken from the shadow, and receiveResult needs that
        // same intent to deliver the reply.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The reply carries ImagePicker.RESULT_CODE_ITEMS and the one-item list under
        // EXTRA_RESULT_ITEMS, the form onActivityResult reads.
        shadowOf(activity).receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, picked));
        waitFor(() -> !SPUtils.getInstance().getString("avatar").isEmpty());
        // The stored avatar must be under /upload/ on the local backend's port, which shows the
        // file really went to the backend.
        assertTrue(SPUtils.getInstance().getString("avatar").startsWith("http://127.0.0.1:" + backend.port() + "/upload/"));
    }

    @Test
    public void newNicknameIsShownAndKept() throws Exception {
        activity.findViewById(R.id.rl_username).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_name)).setText("老李");
        dialog.findViewById(R.id.tv_button).performClick();
        // The dialog closes only after a successful rename, and the wait lasts until it does.
        waitFor(() -> !dialog.isShowing());
        assertEquals("昵称修改成功", latestToast());
        assertEquals("老李", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("老李", SPUtils.getInstance().getString("nickname"));
    }

    /** The nickname's checks: an empty name or one longer than 5 is refused, and the dialog stays. */
    @Test
    public void nicknameMustBeOneToFiveCharacters() throws Exception {
        activity.findViewById(R.id.rl_username).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming with the name left empty is refused.
        dialog.findViewById(R.id.tv_button).performClick();
        assertEquals("新用户名不能为空", latestToast());
        ((EditText) dialog.findViewById(R.id.et_name)).setText("李家老店主人");
        dialog.findViewById(R.id.tv_button).performClick();
        assertEquals("用户名长度不能大于5", latestToast());
        // Both refusals leave the dialog open for another try.
        assertTrue(dialog.isShowing());
    }
}
