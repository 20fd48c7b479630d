/*
 * Covers the carousel editor of shop 2001, which shows its picture count as "n/3". One test
 * removes a stored picture, adds a freshly drawn PNG through the image picker's result, saves, and
 * reopens the screen to see what the backend kept. The other test empties the carousel and expects
 * saving to be refused. open waits for the two stored pictures before returning, and each test
 * gets its own backend.
 */
package com.beldarex.twm.module.manageShop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.beldarex.twm.TestHost.latestToast;
import static com.beldarex.twm.TestHost.row;
import static com.beldarex.twm.TestHost.waitFor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.beldarex.twm.R;
import com.beldarex.twm.TestHost;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import backend.Backend;

/** The shop's carousel (店铺广告): remove a picture, add one from the album, 上传修改. */
@RunWith(RobolectricTestRunner.class)
public class ShopAdActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static ShopAdActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopAdActivity.class)
                .putExtra("shop_id", "2001").putExtra("shop_type", "20");
        ShopAdActivity activity = Robolectric.buildActivity(ShopAdActivity.class, intent).setup().get();
        // Tests act on rows by position, so both stored pictures must be loaded first.
        waitFor(() -> activity.pickedImages.size() == 2);
        return activity;
    }

    private static String count(ShopAdActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_num)).getText().toString();
    }

    @Test
    public void changedCarouselIsSavedAndShownAgain() throws Exception {
        ShopAdActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.rv_shop_ad);
        assertEquals("2/3", count(activity));
        // Deleting row 0 removes the first stored picture, and the other one moves up to row 0.
        row(list, 0).findViewById(R.id.iv_img_delete).performClick();
        assertEquals("1/3", count(activity));

        ImageItem photo = new ImageItem();
        // A real PNG is written to the app's files directory, so the path handed to the screen
        // points at a readable image; a 60×30 ARGB bitmap is enough.
        photo.path = new File(activity.getFilesDir(), "banner.png").getPath();
        try (FileOutputStream out = new FileOutputStream(photo.path)) {
            Bitmap.createBitmap(60, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<ImageItem> picked = new ArrayList<>();
        picked.add(photo);
        // With one picture left, row 1 is the slot that starts the picker.
        row(list, 1).findViewById(R.id.iv_img).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ImageGridActivity.class.getName(), picker.intent.getComponent().getClassName());
        // The picker never runs. Its result is handed straight back with code 1004 and the chosen
        // item under "extra_result_items", which brings the count back to 2/3.
        shadowOf(activity).receiveResult(picker.intent, 1004, new Intent().putExtra("extra_result_items", picked));
        assertEquals("2/3", count(activity));

        activity.findViewById(R.id.toolbar_right).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null && "轮播图保存成功".equals(latestToast()));
        ShopAdActivity later = open();
        // After reopening, the kept picture comes first under its stored name. The new one follows
        // with a path under /upload/, and the deleted shop2001a.jpg does not return.
        assertTrue(later.pickedImages.get(0).path.endsWith("/upload/shop2001b.jpg"));
        assertTrue(later.pickedImages.get(1).path.contains("/upload/"));
        assertFalse(later.pickedImages.get(1).path.endsWith("shop2001a.jpg"));
    }

    @Test
    public void noPictureIsRefused() throws Exception {
        ShopAdActivity activity = open();
        RecyclerView list = activity.findViewById(R.id.rv_shop_ad);
        // Each delete shifts the list, so deleting row 0 twice removes both pictures.
        row(list, 0).findViewById(R.id.iv_img_delete).performClick();
        row(list, 0).findViewById(R.id.iv_img_delete).performClick();
        activity.findViewById(R.id.toolbar_right).performClick();
        // The toast is read straight after the click, so the refusal comes without waiting on the
        // backend.
        assertEquals("最少新添加一张图片", latestToast());
    }
}
