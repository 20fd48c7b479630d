/*
 * Checks, under Robolectric, that the app's repeating balance poll turns backend balance changes
 * into notifications, spoken messages and saved amounts. Each test gets a fresh backend in setUp,
 * which tearDown stops. Most tests log in through TestHost and change a user's balance on the
 * backend. They then advance the main looper in 100 ms steps inside waitFor until the poll has
 * posted a notification. The notification's text is read by inflating its content view. Only the
 * shop test builds MainActivity, and its controller is kept in run so tearDown can destroy it
 * before the backend stops.
 */
package com.beldarex.twm.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.beldarex.twm.TestHost.spoken;
import static com.beldarex.twm.TestHost.waitFor;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.TestHost;
import com.beldarex.twm.module.account.AccountActivity;
import com.beldarex.twm.module.main.MainActivity;
import com.welbevia.base.app.BaseApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.concurrent.TimeUnit;

import backend.Backend;

/** While the app runs logged in, money that reaches the balance on the backend is announced. */
@RunWith(RobolectricTestRunner.class)
public class BalancePollerTest {

    /**
     * The cast to App in pollOutlivesTheLoginScreen needs this to be the app's own application
     * class, which the runner provides.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private Backend backend;
    /**
     * Only paidOrderOfTheShopIsNotified sets this; it stays null in the other tests, hence the
     * null check in tearDown.
     */
    private ActivityController<MainActivity> run;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
    }

    @After
    public void tearDown() {
        if (run != null) {
            // Takes MainActivity through its remaining lifecycle while the backend is still up, so
            // nothing from it outlives the test.
            run.pause().stop().destroy();
        }
        backend.stop();
    }

    /** The poll every 3.5 s finds the amounts the login saved, then a grown balance: one notification. */
    @Test
    public void grownBalanceIsNotified() throws Exception {
        // Login saves account 10001's amounts (money 120.5, as the login and HTTP tests show),
        // which is the baseline the poll compares against.
        TestHost.logIn("13800000001", "123456");
        ShadowNotificationManager notifications =
                shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        backend.credit("10001", 30);
        waitFor(() -> {
            // Moves the main looper's clock on by 100 ms per check, so the poll's delayed runs
            // actually execute while waitFor keeps checking.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return notifications.size() > 0;
        });
        // When the first notification appears, there is only one; the grown balance is not
        // reported twice.
        assertEquals(1, notifications.size());
        Notification notification = notifications.getAllNotifications().get(0);
        // The notification uses custom RemoteViews, so its text is only readable after applying
        // them to a real view tree.
        TextView text = (TextView) notification.contentView.apply(app, null).findViewById(R.id.notification_text);
        assertEquals("您有新的收益,余额增加30.0000000", text.getText().toString());
        assertEquals("150.5", SPUtils.getInstance().getString("money"));
        // The same message also goes to speech; spoken() returns what TestHost recorded as spoken.
        waitFor(() -> spoken().contains("您有新的收益,余额增加30.0000000"));
    }

    /**
     * The owner on his phone's 我的 tab; another user pays his food shop's order by
     * balance: the poll announces the shop's proceeds, and 我的 shows the new 货款.
     */
    @Test
    public void paidOrderOfTheShopIsNotified() throws Exception {
        TestHost.grantPermissions();
        TestHost.newTabs();
        TestHost.logIn("13800000001", "123456");
        // Permissions and the tab setup must be in place before MainActivity is launched, and
        // login before the activity is built.
        run = Robolectric.buildActivity(MainActivity.class, TestHost.started(MainActivity.class.getName())).setup();
        ((BottomNavigationBar) run.get().findViewById(R.id.bottom_navigation_bar)).selectTab(3);
        ShadowLooper.idleMainLooper();
        TextView proceeds = (TextView) FragmentFactory.fragmentByIndex(3).getView().findViewById(R.id.tv_shop_balance);
        // 80.00 is the saved shop_money of 80.0, shown with two decimals.
        waitFor(() -> "80.00".equals(proceeds.getText().toString()));
        ShadowNotificationManager notifications =
                shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        // Gives the paying user 10002 enough balance for the order before the payment call.
        backend.credit("10002", 100);
        // Posts the balance payment for order 5005 straight to the backend, acting as the other
        // user would from their phone.
        TestHost.ask(backend, "Zfpay_Controller_4M/balancePay", "outTradeNo", "5005", "user_id", "10002");
        waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return notifications.size() > 0;
        });
        Notification notification = notifications.getAllNotifications().get(0);
        TextView text = (TextView) notification.contentView.apply(app, null).findViewById(R.id.notification_text);
        // Only the prefix is fixed; the shop's proceeds are 86.00.
        assertTrue(text.getText().toString().startsWith("您有新的收益,收到商户款86.00"));
        // Worked: 80.00 + 86.00 = 166.00 shown on 我的 after the next poll.
        waitFor(() -> "166.00".equals(proceeds.getText().toString()));
    }

    /** A spend lowers the saved balance, so income that stays below the balance before it is still announced. */
    @Test
    public void incomeAfterASpendIsNotified() throws Exception {
        TestHost.logIn("13800000001", "123456");
        ShadowNotificationManager notifications =
                shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        // Worked: 120.5 − 50 = 70.5. The test waits until the saved money reads 70.5, so the lower
        // balance is recorded before the credit.
        backend.credit("10001", -50);
        waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return "70.5".equals(SPUtils.getInstance().getString("money"));
        });
        // 70.5 + 30 = 100.5, still below the starting 120.5. The notification therefore shows the
        // poll compares against the latest saved balance, not the highest one seen.
        backend.credit("10001", 30);
        waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return notifications.size() > 0;
        });
        TextView text = (TextView) notifications.getAllNotifications().get(0).contentView.apply(app, null).findViewById(R.id.notification_text);
        assertEquals("您有新的收益,余额增加30.0000000", text.getText().toString());
    }

    /** Closing the login screen leaves the poll scheduled. */
    @Test
    public void pollOutlivesTheLoginScreen() {
        ActivityController<AccountActivity> login = Robolectric.buildActivity(AccountActivity.class).setup();
        Runnable poller = ((App) app).balancePoller;
        assertTrue(BaseApplication.mainHandler.hasCallbacks(poller));
        login.pause().stop().destroy();
        // Destroying the login screen does not remove the pending poll.
        assertTrue(BaseApplication.mainHandler.hasCallbacks(poller));
    }
}
