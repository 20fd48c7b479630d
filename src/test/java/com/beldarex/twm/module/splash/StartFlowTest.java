package com.beldarex.twm.module.splash;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.TestHost;
import com.beldarex.twm.module.main.HomeFragment;
import com.beldarex.twm.module.main.MainActivity;
import com.beldarex.twm.view.ActionDialog;
import com.yanzhenjie.permission.PermissionActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import backend.Backend;

/**
 * The start flow from the launcher: permissions, the server check, the 2 s delay, the
 * guide on a first run, the home tab, the maintenance screen and the version check.
 */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
        TestHost.grantPermissions();
    }

    @After
    public void tearDown() {
        TestHost.endRun();
        backend.stop();
    }

    /** A first run shows the guide; its last page's button opens the home tab, and later runs skip the guide. */
    @Test
    public void firstRunGoesThroughGuideToHome() throws Exception {
        assertTrue(TestHost.launch() instanceof SplashActivity);
        GuideActivity guide = (GuideActivity) TestHost.follow();
        ViewPager pages = (ViewPager) guide.findViewById(R.id.vp_guide);
        assertEquals(3, pages.getAdapter().getCount());
        TextView start = (TextView) guide.findViewById(R.id.bt_start);
        assertFalse(start.isShown());

        pages.setCurrentItem(2);
        assertTrue(start.isShown());
        start.performClick();
        assertHome(TestHost.follow());
        assertTrue(guide.isDestroyed());

        TestHost.launch();
        assertHome(TestHost.follow());
    }

    /** A logged-in user goes straight to the home tab, and the current version offers no update. */
    @Test
    public void loggedInRunGoesToHome() throws Exception {
        SPUtils.getInstance().put("uid", "10001");
        TestHost.launch();
        assertHome(TestHost.follow());
        TestHost.settle();
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    /** The start's permission check: a permission refused brings a dialog that points to the settings; "取消" ends the start. */
    @Test
    public void refusedPermissionEndsTheStart() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        Activity splash = TestHost.launch();
        assertEquals("权限申请失败", refuse(Manifest.permission.READ_PHONE_STATE));
        assertTrue(splash.isFinishing());
    }

    /** When the server says it is under maintenance, the splash shows the ServerOff screen, whose 关闭 closes it. */
    @Test
    public void maintenanceShowsServerOff() throws Exception {
        backend.setDown(true);
        TestHost.launch();
        Activity off = TestHost.follow();
        assertTrue(off instanceof ServerOffActivity);
        assertEquals("系统维护中", ((ServerOffActivity) off).titleView.getText().toString());
        TextView close = (TextView) off.findViewById(R.id.toolbar_right);
        assertEquals("关闭", close.getText().toString());
        close.performClick();
        assertTrue(off.isFinishing());
    }

    /** A newer release makes the home screen offer it: type 1 with a choice, type 0 forced. */
    @Test
    public void newerVersionShowsUpdateDialog() throws Exception {
        SPUtils.getInstance("system").put("isfirst", false);
        backend.publishVersion("1.1", "1", "新增扫码点餐");
        TestHost.launch();
        assertHome(TestHost.follow());
        ActionDialog offer = updateDialog();
        assertEquals("最新版本：V1.1", text(offer, R.id.tv_version_code));
        assertEquals("更新内容：\n新增扫码点餐", text(offer, R.id.tv_content));
        offer.dismiss();

        backend.publishVersion("1.2", "0", "安全更新");
        TestHost.launch();
        assertHome(TestHost.follow());
        ActionDialog forced = updateDialog();
        assertEquals("需要更新到最新版本：V1.2", text(forced, R.id.tv_version_code));
        assertFalse(shadowOf(forced).isCancelable());
    }

    /**
     * "立即更新" downloads the release the backend publishes, with progress; an APK of this app
     * signed as the installed one (the package manager reads the archive) goes to the system installer.
     */
    @Test
    public void updateDownloadsTheReleaseForTheInstaller() throws Exception {
        byte[] apk = "twm 1.1 release".getBytes(StandardCharsets.UTF_8);
        signers(new Signature("0a0b0c0d"), new Signature("0a0b0c0d"));
        MainActivity main = startUpdate(apk);
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        Intent[] install = new Intent[1];
        TestHost.waitFor(() -> (install[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertEquals("com.beldarex.twm.fileProvider", install[0].getData().getAuthority());
        assertArrayEquals(apk, Files.readAllBytes(downloaded().toPath()));
        assertEquals(100, progress.getProgress());
        assertEquals("下载成功", TestHost.latestToast());
    }

    /** A release signed by another key is refused and deleted: "下载失败", and the app ends. */
    @Test
    @Config(shadows = ExitingApp.class, instrumentedPackages = "com.blankj.utilcode.util.AppUtils")
    public void updateSignedByAnotherKeyIsRefused() throws Exception {
        ExitingApp.exited = false;
        signers(new Signature("0a0b0c0d"), new Signature("01020304"));
        MainActivity main = startUpdate("twm 1.1 release".getBytes(StandardCharsets.UTF_8));
        TestHost.waitFor(() -> ExitingApp.exited);
        assertEquals("下载失败", TestHost.latestToast());
        assertTrue(main.isFinishing());
        assertFalse(downloaded().exists());
    }

    /** An update of type 2 is offered in a snackbar; its "查看详细" shows the offer. */
    @Test
    public void snackbarOffersTheUpdate() throws Exception {
        SPUtils.getInstance("system").put("isfirst", false);
        backend.publishVersion("1.1", "2", "新增扫码点餐");
        TestHost.launch();
        MainActivity main = (MainActivity) TestHost.follow();
        View[] details = new View[1];
        TestHost.waitFor(() -> (details[0] = withText(main.getWindow().getDecorView(), "查看详细")) != null);
        details[0].performClick();
        assertEquals("最新版本：V1.1", text(updateDialog(), R.id.tv_version_code));
    }

    /** The view under root that shows the text, or null. */
    private static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The update's check: storage refused (in the settings, since the start) for a forced update; "取消" in the dialog that follows closes the main screen. */
    @Test
    public void forcedUpdateWithoutStorageClosesMain() throws Exception {
        SPUtils.getInstance("system").put("isfirst", false);
        backend.publishVersion("1.2", "0", "安全更新");
        TestHost.launch();
        MainActivity main = (MainActivity) TestHost.follow();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        updateDialog().findView(R.id.tv_update).performClick();
        assertEquals("升级权限申请失败", refuse(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        assertTrue(main.isFinishing());
    }

    /**
     * The user refuses the permission the screen in front asks for (request 130), then taps "取消" in
     * the dialog that follows; returns the dialog's title.
     */
    private static String refuse(String permission) throws Exception {
        PermissionActivity asking = (PermissionActivity) TestHost.follow();
        asking.onRequestPermissionsResult(130, new String[]{permission}, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(dialog).getTitle().toString();
    }

    /** Plays the system when the app ends its process (AppUtils.exitApp): its screens finish, the JVM goes on. */
    @Implements(AppUtils.class)
    public static class ExitingApp {
        static boolean exited;

        @Implementation
        protected static void exitApp() {
            ActivityUtils.finishAllActivities();
            exited = true;
        }
    }

    /** The installed app's signer, and the signer the package manager reads from the downloaded archive. */
    private static void signers(Signature installed, Signature archive) {
        Application app = RuntimeEnvironment.getApplication();
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        packages.getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[]{installed};
        PackageInfo release = new PackageInfo();
        release.packageName = app.getPackageName();
        release.signatures = new Signature[]{archive};
        packages.setPackageArchiveInfo(downloaded().getAbsolutePath(), release);
    }

    /** A release with this file is published; the home screen offers it and the user taps "立即更新". */
    private MainActivity startUpdate(byte[] apk) throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        SPUtils.getInstance("system").put("isfirst", false);
        backend.publishVersion("1.1", "1", "新增扫码点餐", apk);
        TestHost.launch();
        MainActivity main = (MainActivity) TestHost.follow();
        updateDialog().findView(R.id.tv_update).performClick();
        return main;
    }

    private static File downloaded() {
        return new File(Environment.getExternalStorageDirectory(), "download/twm-1.1.apk");
    }

    private static void assertHome(Activity activity) {
        assertTrue(activity instanceof MainActivity);
        Fragment home = ((MainActivity) activity).getSupportFragmentManager().findFragmentByTag("首页");
        assertTrue(home instanceof HomeFragment);
        assertTrue(home.getView().isShown());
    }

    private static ActionDialog updateDialog() throws Exception {
        TestHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ActionDialog && ShadowDialog.getLatestDialog().isShowing());
        return (ActionDialog) ShadowDialog.getLatestDialog();
    }

    private static String text(ActionDialog dialog, int id) {
        return ((TextView) dialog.findView(id)).getText().toString();
    }
}
