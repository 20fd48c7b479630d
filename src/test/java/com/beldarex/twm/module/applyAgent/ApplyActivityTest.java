/*
 * Walks the agent application flow against a local backend started for each test. The user logs
 * in, opens the application screen and picks a level on the 行政区域 fragment, which brings up the
 * 申请明细 form. The user then picks a region on a separate region screen and submits, after which the
 * 申请审核状态 fragment reports the review state. Robolectric records started activities instead of
 * launching them, so the helpers build the region, gallery and crop screens from the recorded
 * intents and pass their results back by hand. Fragments are found by their tags, and tearDown
 * destroys every activity opened through open().
 */
package com.beldarex.twm.module.applyAgent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import static com.beldarex.twm.TestHost.latestToast;
import static com.beldarex.twm.TestHost.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.beldarex.twm.R;
import com.beldarex.twm.TestHost;
import com.yalantis.ucrop.UCropActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** Applying to be an agent (me tab, 申请代理): the application and its status. */
@RunWith(RobolectricTestRunner.class)
public class ApplyActivityTest {

    private Backend backend;
    /**
     * Holds every controller that open() builds, because one test opens the screen twice and each
     * instance must be torn down.
     */
    private final List<ActivityController<ApplyActivity>> runs = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
        TestHost.grantPermissions();
    }

    /** The forms' fragments listen on the app's EventBus until their activity ends. */
    @After
    public void tearDown() {
        for (ActivityController<ApplyActivity> run : runs) {
            run.pause().stop().destroy();
        }
        backend.stop();
    }

    private ApplyActivity open() {
        // setup() takes the activity through create, start and resume before it is returned.
        ActivityController<ApplyActivity> run = Robolectric.buildActivity(ApplyActivity.class).setup();
        runs.add(run);
        return run.get();
    }

    /** A city post in 深圳市 with a licence photo from the gallery: submitted, then pending on the next visit. */
    @Test
    public void anApplicationIsSubmittedAndThenAwaitsReview() throws Exception {
        TestHost.logIn("13800000001", "123456");
        ApplyActivity activity = open();
        ApplyDetailFragment detail = chooseLevel(activity, R.id.iv_city);
        chooseArea(activity, "广东省", "深圳市");
        // Waits for jobClasses to be set, which is when the posts for the chosen area are in
        // place. Only then is cb3 clicked, and the title reads 深圳市市级运营中心.
        waitFor(() -> detail.jobClasses != null);
        assertEquals("深圳市市级运营中心", ((TextView) activity.findViewById(R.id.et_price)).getText().toString());
        activity.findViewById(R.id.cb3).performClick();

        activity.findViewById(R.id.iv_yyzz).performClick();
        // The photo menu is a dialog. Its gallery entry starts a pick activity for result, which
        // the test checks is ACTION_PICK and then answers with the file's URI.
        ShadowDialog.getLatestDialog().findViewById(R.id.photo_menu_browser_gallery).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo(activity))));
        // The picked image leads the form to start the UCrop screen for result. The test builds
        // that screen from the recorded intent, confirms it with 确定, and hands its result code and
        // intent back to the form.
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        TestHost.clickText(cropper.getWindow().getDecorView(), "确定");
        shadowOf(activity).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // businessLicensePath turns non-empty once the cropped image is accepted. That is the
        // condition whose absence the licence-photo refusal test provokes.
        waitFor(() -> !detail.businessLicensePath.isEmpty());

        ((EditText) activity.findViewById(R.id.et_message)).setText("愿意负责深圳市场");
        activity.findViewById(R.id.tv_pay).performClick();
        // Submitting swaps in the status fragment, and idling lets its view bind before the text
        // is read.
        waitFor(() -> fragment(activity, "申请审核状态") != null);
        ShadowLooper.idleMainLooper();
        assertEquals("您的审核信息已提交，请您耐心等待......", statusText(activity));

        // A second instance loads its state from the backend, so the pending text here shows the
        // submission was stored by the backend and not only held in the first activity.
        ApplyActivity again = open();
        waitFor(() -> fragment(again, "申请审核状态") != null);
        ShadowLooper.idleMainLooper();
        assertEquals("您的审核信息已提交，请您耐心等待......", statusText(again));
    }

    @Test
    public void submittingWithoutAnAreaIsRefused() throws Exception {
        TestHost.logIn("13800000001", "123456");
        ApplyActivity activity = open();
        chooseLevel(activity, R.id.iv_county);
        // Submits straight after choosing a level, with no region picked, which gives the 请先选择地区
        // toast.
        activity.findViewById(R.id.tv_pay).performClick();
        assertEquals("请先选择地区", latestToast());
    }

    @Test
    public void submittingWithoutALicencePhotoIsRefused() throws Exception {
        TestHost.logIn("13800000001", "123456");
        ApplyActivity activity = open();
        ApplyDetailFragment detail = chooseLevel(activity, R.id.iv_city);
        chooseArea(activity, "广东省", "广州市");
        waitFor(() -> detail.jobClasses != null);
        // cb2 is chosen so that the licence photo is the only thing missing.
        activity.findViewById(R.id.cb2).performClick();
        activity.findViewById(R.id.tv_pay).performClick();
        assertEquals("营业执照照片不能为空", latestToast());
    }

    /** 广东省's one 总经理 post is held already. */
    @Test
    public void aFullPostCannotBeChosen() throws Exception {
        TestHost.logIn("13800000001", "123456");
        ApplyActivity activity = open();
        ApplyDetailFragment detail = chooseLevel(activity, R.id.iv_provincial);
        chooseArea(activity, "广东省");
        waitFor(() -> detail.jobClasses != null);
        activity.findViewById(R.id.cb1).performClick();
        assertEquals("当前职位人数已满", latestToast());
        // selectedJobIndex stays -1, so the refused tap leaves no post selected.
        assertEquals(-1, detail.selectedJobIndex);
    }

    /** A failed application offers to apply again, which leads back to the levels. */
    @Test
    public void aFailedApplicationCanBeMadeAgain() throws Exception {
        // This account's application is on record as failed, so the status fragment appears
        // straight away without filling in the form.
        TestHost.logIn("13700007005", "123456");
        ApplyActivity activity = open();
        waitFor(() -> fragment(activity, "申请审核状态") != null);
        ShadowLooper.idleMainLooper();
        assertEquals("很抱歉\n申请代理失败", statusText(activity));
        TextView again = activity.findViewById(R.id.tv_examine_button);
        assertEquals("返回重新申请", again.getText().toString());
        again.performClick();
        ShadowLooper.idleMainLooper();
        // The button leads back to the 行政区域 fragment, where the city level is visible again.
        assertEquals(View.VISIBLE, fragment(activity, "行政区域").getView().findViewById(R.id.iv_city).getVisibility());
    }

    /** An approved application. */
    @Test
    public void anApprovedApplicationSaysSo() throws Exception {
        // This account's stored application is the approved one.
        TestHost.logIn("13700007002", "123456");
        ApplyActivity activity = open();
        waitFor(() -> fragment(activity, "申请审核状态") != null);
        ShadowLooper.idleMainLooper();
        assertEquals("恭喜您申请代理审核成功", statusText(activity));
    }

    /** A province tapped twice before its cities come is chosen once. */
    @Test
    public void aProvinceTappedTwiceIsChosenOnce() throws Exception {
        TestHost.logIn("13800000001", "123456");
        ApplyActivity activity = open();
        chooseLevel(activity, R.id.iv_county);
        SelectAddressActivity address = openRegions(activity);
        waitFor(() -> address.level == 1);
        tapRow(address.recyclerView, "广东省");
        // The second tap lands while the list still shows provinces. The test then expects exactly
        // one move to level 2 and a full province, city and district path.
        tapRow(address.recyclerView, "广东省");
        waitFor(() -> address.level == 2);
        tapRow(address.recyclerView, "深圳市");
        waitFor(() -> address.level == 3);
        tapRow(address.recyclerView, "福田区");
        waitFor(() -> ((TextView) activity.findViewById(R.id.tv_address)).getText().length() > 0);
        // The label is the 选择地区: prefix followed by the three names joined without separators.
        assertEquals("选择地区:广东省深圳市福田区", ((TextView) activity.findViewById(R.id.tv_address)).getText().toString());
    }

    /** With no provinces come, back still leaves the region screen. */
    @Test
    public void backLeavesTheRegionsThatDidNotCome() throws Exception {
        // Stopping the backend first means the province request gets no answer, so the region list
        // never fills.
        backend.stop();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectAddressActivity.class).putExtra("type", "3");
        SelectAddressActivity address = Robolectric.buildActivity(SelectAddressActivity.class, intent).setup().get();
        // Runs whatever the failed load posted before back is pressed.
        ShadowLooper.idleMainLooper();
        address.onBackPressed();
        assertTrue(address.isFinishing());
    }

    private static ApplyDetailFragment chooseLevel(ApplyActivity activity, int level) throws Exception {
        // Waits for the 行政区域 fragment, clicks the level's view, then idles so the switch to 申请明细
        // commits before that fragment is looked up by its tag.
        waitFor(() -> fragment(activity, "行政区域") != null);
        ShadowLooper.idleMainLooper();
        activity.findViewById(level).performClick();
        ShadowLooper.idleMainLooper();
        return (ApplyDetailFragment) fragment(activity, "申请明细");
    }

    /** Picks the regions on the region screen the form opens, as the user taps them. */
    private static void chooseArea(ApplyActivity activity, String... names) throws Exception {
        SelectAddressActivity address = openRegions(activity);
        for (int i = 0; i < names.length; i++) {
            // Names map to levels in order. With (广东省, 深圳市) it waits for level 1 and taps 广东省,
            // then waits for level 2 and taps 深圳市.
            int level = i + 1;
            waitFor(() -> address.level == level);
            tapRow(address.recyclerView, names[i]);
        }
        // The form's tv_address turning non-empty is the sign that the chosen region has reached
        // the form.
        waitFor(() -> ((TextView) activity.findViewById(R.id.tv_address)).getText().length() > 0);
    }

    private static SelectAddressActivity openRegions(ApplyActivity activity) {
        activity.findViewById(R.id.rl_address).performClick();
        // The rl_address click only records the intent, so the region screen is built here from
        // that intent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return Robolectric.buildActivity(SelectAddressActivity.class, intent).setup().get();
    }

    private static void tapRow(RecyclerView list, String name) {
        // A RecyclerView outside a window has no children until it is measured and laid out. The
        // fixed 1080 by 4000 pixel size gives the rows room, and only rows that fit in that height
        // can be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.tv_text);
            if (name.equals(text.getText().toString())) {
                text.performClick();
                return;
            }
        }
        // Reached when no laid-out row's tv_text matches the name.
        fail("no row " + name);
    }

    /** A photo in the gallery's folder; the crop screen writes into the form's folder beside it. */
    private static File photo(Activity activity) throws Exception {
        // Creates the AndroidSamples folder under external storage, while the image itself goes
        // into the app's files directory.
        new File(Environment.getExternalStorageDirectory(), "AndroidSamples").mkdirs();
        File file = new File(activity.getFilesDir(), "licence.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank 120 by 80 PNG is enough to give the picker and the cropper a real, decodable
            // file.
            Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static Fragment fragment(ApplyActivity activity, String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static String statusText(ApplyActivity activity) {
        // Reads tv_examine_info from the status fragment's own view. This throws if the fragment
        // is absent, so callers wait for its tag first.
        return ((TextView) fragment(activity, "申请审核状态").getView().findViewById(R.id.tv_examine_info)).getText().toString();
    }
}
