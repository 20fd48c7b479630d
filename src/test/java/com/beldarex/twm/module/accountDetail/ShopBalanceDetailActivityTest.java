/*
 * Opens the merchant-proceeds history for uid 10001 against a local backend and checks the
 * five-row unfiltered view and its totals. It then picks 线上货款 from the type popup and checks the
 * reload. The figures fit together: 80.00 is incomeText's ¥ 20.00 plus withdrawText's ¥ 60.00.
 */
package com.beldarex.twm.module.accountDetail;

import static org.junit.Assert.assertEquals;
import static com.beldarex.twm.TestHost.waitFor;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.TestHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import backend.Backend;

/** 我的 → 货款 → the merchant-proceeds history, online or offline. */
@RunWith(RobolectricTestRunner.class)
public class ShopBalanceDetailActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
        SPUtils.getInstance().put("uid", "10001");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void proceedsAreSplitIntoOnlineAndOffline() throws Exception {
        ShopBalanceDetailActivity activity = Robolectric.buildActivity(ShopBalanceDetailActivity.class).setup().get();
        waitFor(() -> activity.adapter.getData().size() == 5);
        assertEquals("80.00", activity.moneyText.getText().toString());
        assertEquals("¥ 20.00", activity.incomeText.getText().toString());
        assertEquals("¥ 60.00", activity.withdrawText.getText().toString());

        activity.findViewById(R.id.fl_type).performClick();
        ShadowLooper.idleMainLooper();
        TestHost.find(activity.popup.popupWindow.getContentView(), "线上货款").performClick();
        // After the online filter two rows remain. incomeText keeps ¥ 20.00 while withdrawText
        // falls to ¥ 0.00, so incomeText carries the online share and withdrawText the offline
        // share.
        waitFor(() -> activity.adapter.getData().size() == 2);
        assertEquals("¥ 20.00", activity.incomeText.getText().toString());
        assertEquals("¥ 0.00", activity.withdrawText.getText().toString());
    }
}
