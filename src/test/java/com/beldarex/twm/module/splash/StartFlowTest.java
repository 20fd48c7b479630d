package com.beldarex.twm.module.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.TestHost;
import com.beldarex.twm.module.main.HomeFragment;
import com.beldarex.twm.module.main.MainActivity;
import com.beldarex.twm.view.ActionDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/**
 * The start flow from the launcher (SYS-1..4): permissions, the server check, the 2 s delay, the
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

        backend.publishVersion("1.2", "0", "安全更新");
        TestHost.launch();
        assertHome(TestHost.follow());
        ActionDialog forced = updateDialog();
        assertEquals("需要更新到最新版本：V1.2", text(forced, R.id.tv_version_code));
        assertFalse(shadowOf(forced).isCancelable());
    }

    private static void assertHome(Activity activity) {
        assertTrue(activity instanceof MainActivity);
        Fragment home = ((MainActivity) activity).getSupportFragmentManager().findFragmentByTag("首页");
        assertTrue(home instanceof HomeFragment);
        assertTrue(home.getView().isShown());
    }

    private static ActionDialog updateDialog() throws Exception {
        TestHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ActionDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return (ActionDialog) dialog;
    }

    private static String text(ActionDialog dialog, int id) {
        return ((TextView) dialog.findView(id)).getText().toString();
    }
}
