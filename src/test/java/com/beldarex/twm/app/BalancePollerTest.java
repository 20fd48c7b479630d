package com.beldarex.twm.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.beldarex.twm.TestHost.spoken;
import static com.beldarex.twm.TestHost.waitFor;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.TestHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.concurrent.TimeUnit;

import backend.Backend;

/** BG-4: while the app runs logged in, money that reaches the balance on the backend is announced. */
@RunWith(RobolectricTestRunner.class)
public class BalancePollerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The poll every 3.5 s finds the amounts the login saved, then a grown balance: one notification. */
    @Test
    public void grownBalanceIsNotified() throws Exception {
        TestHost.logIn("13800000001", "123456");
        ShadowNotificationManager notifications =
                shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        backend.credit("10001", 30);
        waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return notifications.size() > 0;
        });
        assertEquals(1, notifications.size());
        Notification notification = notifications.getAllNotifications().get(0);
        TextView text = (TextView) notification.contentView.apply(app, null).findViewById(R.id.notification_text);
        assertEquals("您有新的收益,余额增加30.0000000", text.getText().toString());
        assertEquals("150.5", SPUtils.getInstance().getString("money"));
        waitFor(() -> spoken().contains("您有新的收益,余额增加30.0000000"));
    }
}
