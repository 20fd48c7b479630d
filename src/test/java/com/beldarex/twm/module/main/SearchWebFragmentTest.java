/*
 * Checks that selecting bottom tab index 2 shows the fragment tagged 发现 and that its WebView has
 * been told to load the portal URL. The backend and tab state are prepared before each test, and
 * the activity and backend are torn down afterwards.
 */
package com.beldarex.twm.module.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.beldarex.twm.TestHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import backend.Backend;

/** The 发现 tab hands its WebView the portal's page. */
@RunWith(RobolectricTestRunner.class)
public class SearchWebFragmentTest {

    private Backend backend;
    private ActivityController<MainActivity> run;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
        TestHost.newTabs();
    }

    @After
    public void tearDown() {
        run.pause().stop().destroy();
        backend.stop();
    }

    @Test
    public void discoverTabOpensThePortal() throws Exception {
        run = Robolectric.buildActivity(MainActivity.class).setup();
        run.get().bottomNavigationBar.selectTab(2);
        // Lets the fragment transaction from selectTab run, so the fragment exists and has issued
        // its load before it is looked up.
        ShadowLooper.idleMainLooper();
        SearchWebFragment discover = (SearchWebFragment) run.get().getSupportFragmentManager().findFragmentByTag("发现");
        // The WebView shadow records the last URL handed to loadUrl, and nothing is fetched.
        assertEquals("http://portal.example/twsx/", shadowOf(discover.webView).getLastLoadedUrl());
    }
}
