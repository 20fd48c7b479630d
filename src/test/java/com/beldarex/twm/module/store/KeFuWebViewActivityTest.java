/*
 * Opens goods 3002 through StoreInfoActivityTest.open and waits until its details have loaded. It
 * then taps the 客服 button and builds the page that tap asked for. It checks the URL that the
 * page's web view loaded.
 */
package com.beldarex.twm.module.store;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.beldarex.twm.TestHost.waitFor;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.beldarex.twm.R;
import com.beldarex.twm.TestHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** A goods page's 客服 opens the customer-service web page. */
@RunWith(RobolectricTestRunner.class)
public class KeFuWebViewActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void customerServiceOpensItsPage() throws Exception {
        StoreInfoActivity info = StoreInfoActivityTest.open("3002");
        // The name is filled in only once the backend's answer arrives, so waiting for it makes
        // the tap land on a loaded page.
        waitFor(() -> info.tvGoodsName.getText().toString().equals("小米手机 8"));
        info.findViewById(R.id.tv_ke_fu).performClick();
        // Robolectric records startActivity instead of launching anything, so the intent is taken
        // from the shadow and built into a live activity on the next line.
        Intent next = shadowOf(info).getNextStartedActivity();
        KeFuWebViewActivity page = Robolectric.buildActivity(KeFuWebViewActivity.class, next).setup().get();
        // The WebView is reached as the first child of web_layout, not by an id of its own.
        WebView web = (WebView) ((ViewGroup) page.findViewById(R.id.web_layout)).getChildAt(0);
        assertEquals("http://www.service-desk.example/jfsc/service.html", shadowOf(web).getLastLoadedUrl());
    }
}
