package com.beldarex.twm.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.beldarex.twm.TestHost.spoken;
import static com.beldarex.twm.TestHost.waitFor;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.TestHost;
import com.beldarex.twm.module.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import backend.Backend;

/** The push SDK's broadcasts, as it sends them to the app: a notification arrives, it is tapped. */
@RunWith(RobolectricTestRunner.class)
public class JPushReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private Backend backend;
    private ActivityController<MainActivity> run;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
    }

    @After
    public void tearDown() {
        if (run != null) {
            run.pause().stop().destroy();
        }
        backend.stop();
    }

    /**
     * A type 4 notification is read out, and so is a type 1 (money received) after it; the open
     * "我的" page then shows the new balance.
     */
    @Test
    public void moneyNotificationIsSpokenAndReloadsTheUserPage() throws Exception {
        SPUtils.getInstance().put("uid", "10001");
        run = Robolectric.buildActivity(MainActivity.class).setup();
        ((BottomNavigationBar) run.get().findViewById(R.id.bottom_navigation_bar)).selectTab(3);
        waitFor(() -> "120.50".equals(money()));

        push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "您有新的订单", "4");
        backend.credit("10001", 30);
        push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "收到货款30元", "1");
        waitFor(() -> "150.50".equals(money()));
        waitFor(() -> spoken().contains("收到货款30元"));
        List<String> said = spoken();
        assertTrue(said.indexOf("您有新的订单") >= 0 && said.indexOf("您有新的订单") < said.indexOf("收到货款30元"));
    }

    /** A notification of a type other than 1 to 4 is not read out. */
    @Test
    public void otherTypesAreNotSpoken() throws Exception {
        push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "系统公告", "5");
        ShadowLooper.idleMainLooper();
        assertTrue(spoken().isEmpty());
    }

    /** Tapping the notification opens the main screen on top of the app's others. */
    @Test
    public void tappedNotificationOpensMain() throws Exception {
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "收到货款30元", "1");
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, main.getFlags());
        assertEquals("收到货款30元", main.getStringExtra("cn.jpush.android.ALERT"));
    }

    /** The balance the "我的" page shows, or null before it is shown. */
    private String money() {
        TextView money = (TextView) run.get().findViewById(R.id.tv_money);
        return money == null ? null : money.getText().toString();
    }

    /** The broadcast the push SDK sends to the app's package for a notification. */
    private void push(String action, String alert, String type) {
        Intent intent = new Intent(action);
        intent.addCategory(app.getPackageName());
        intent.setPackage(app.getPackageName());
        intent.putExtra("cn.jpush.android.ALERT", alert);
        intent.putExtra("cn.jpush.android.EXTRA", "{\"type\":\"" + type + "\"}");
        intent.putExtra("cn.jpush.android.NOTIFICATION_ID", 7);
        app.sendBroadcast(intent);
        ShadowLooper.idleMainLooper();
    }
}
