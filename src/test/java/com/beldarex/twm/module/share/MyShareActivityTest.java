/*
 * Robolectric test that the share screen builds an invitation link from the logged-in phone and
 * sends it to WeChat moments. The backend is started and WeChat is marked as installed before each
 * test. Logging in through TestHost comes before the activity is built, and the test waits until
 * shareLink is filled.
 */
package com.beldarex.twm.module.share;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.beldarex.twm.TestHost.waitFor;

import android.content.Intent;

import com.beldarex.twm.R;
import com.beldarex.twm.TestHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/** Sharing my invitation link to WeChat (me tab, 我的分享). */
@RunWith(RobolectricTestRunner.class)
public class MyShareActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
        // WeChat is installed on the Robolectric device so that sharing has an app to start.
        TestHost.installWeChat();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The link carries my number as the app's scanner reads it; WeChat gets it as a web page for the moments. */
    @Test
    public void myInvitationLinkGoesToWeChat() throws Exception {
        TestHost.logIn("13800000001", "123456");
        MyShareActivity activity = Robolectric.buildActivity(MyShareActivity.class).setup().get();
        // shareLink starts empty and is filled only after the activity has loaded its data.
        waitFor(() -> !activity.shareLink.isEmpty());
        // The expected link points at the local backend's port and carries the logged-in phone as
        // recommendTel.
        String link = "http://127.0.0.1:" + backend.port() + "/share/register.html?recommendTel=13800000001";
        assertEquals(link, activity.shareLink);
        activity.findViewById(R.id.iv_share_weChatMoments).performClick();
        Intent wechat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The share goes out as an intent to WeChat's package, read from the application's shadow.
        assertEquals("com.tencent.mm", wechat.getComponent().getPackageName());
        assertEquals(link, wechat.getStringExtra("_wxwebpageobject_webpageUrl"));
        // The moments button must send scene 1, and the link arrives as the web page URL extra.
        assertEquals(1, wechat.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
    }
}
