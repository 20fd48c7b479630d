/*
 * Tests the voucher center's entries on a fresh VoucherCenterActivity and backend for each test. A
 * click's intent is taken from the shadow, and the target activity is built from it, to read the
 * URL its WebView last loaded. The electricity entry opens ChargeActivity and the gas entry opens
 * WebViewActivity with its own title. The phone top-up entry sends a user who is not logged in to
 * AccountActivity.
 */
package com.beldarex.twm.module.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.beldarex.twm.R;
import com.beldarex.twm.TestHost;
import com.beldarex.twm.module.webActivity.ChargeActivity;
import com.beldarex.twm.module.webActivity.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** Electricity, water and gas bills are outside pages; the phone top-up's login gate. */
@RunWith(RobolectricTestRunner.class)
public class VoucherCenterActivityTest {

    private Backend backend;
    private VoucherCenterActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
        activity = Robolectric.buildActivity(VoucherCenterActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void electricityOpensTheBillPage() {
        activity.findViewById(R.id.rl_charge).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Builds the started activity from the recorded intent, because Robolectric does not
        // launch it itself.
        ChargeActivity charge = Robolectric.buildActivity(ChargeActivity.class, next).setup().get();
        assertEquals("https://billcloud.unionpay.com/ccfront/channel/UP2400/search?category=D1&areaId=2400",
                shadowOf((WebView) charge.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void gasOpensTheBillPage() {
        activity.findViewById(R.id.rl_gas).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
        // The title comes from the intent, so WebViewActivity shows the gas page's name.
        assertEquals("燃气费", ((android.widget.TextView) web.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("https://billcloud.unionpay.com/ccfront/entry/query?category=D3&insId=2400_2411",
                shadowOf(webView(web)).getLastLoadedUrl());
    }

    /** The page's WebView, which the screen adds after its header. */
    private static WebView webView(WebViewActivity web) {
        android.view.ViewGroup layout = web.findViewById(R.id.web_layout);
        // The WebView is the layout's last child, since the screen adds it after the header; a
        // view added later would break this lookup.
        return (WebView) layout.getChildAt(layout.getChildCount() - 1);
    }

    @Test
    public void phoneCreditAsksToLogInFirst() {
        activity.findViewById(R.id.rl_phone).performClick();
        // No login happens in this test, so the top-up sends the user to the login screen first.
        assertEquals(AccountActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
