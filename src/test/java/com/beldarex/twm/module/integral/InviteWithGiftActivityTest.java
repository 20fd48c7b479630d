/*
 * Logs in, opens the invite screen and waits for the backend to supply the share link. It then
 * checks that choosing 微信好友 in the share popup starts WeChat with that link. installWeChat in
 * setUp makes the WeChat package present, so the share reaches an activity instead of failing.
 */
package com.beldarex.twm.module.integral;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.beldarex.twm.TestHost.waitFor;

import android.content.Intent;
import android.widget.PopupWindow;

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

/** Inviting friends for a gift (points mall, 邀请有礼). */
@RunWith(RobolectricTestRunner.class)
public class InviteWithGiftActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
        TestHost.installWeChat();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** 邀请 opens the share choice; 微信好友 hands my invitation link to WeChat's chat. */
    @Test
    public void theInvitationGoesToAWeChatFriend() throws Exception {
        TestHost.logIn("13700007004", "123456");
        InviteWithGiftActivity activity = Robolectric.buildActivity(InviteWithGiftActivity.class).setup().get();
        // The click is only made once shareUrl is filled, so the extra checked below carries the
        // real link.
        waitFor(() -> !activity.shareUrl.isEmpty());
        activity.findViewById(R.id.tv_invite).performClick();
        // The share choice is a PopupWindow, found through the application's shadow rather than as
        // a dialog.
        PopupWindow choice = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TestHost.clickText(choice.getContentView(), "微信好友");
        // The started Intent is taken from the application's shadow, not the activity's.
        Intent wechat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", wechat.getComponent().getPackageName());
        // The link combines the local backend's port with recommendTel set to the logged-in phone
        // number.
        assertEquals("http://127.0.0.1:" + backend.port() + "/share/register.html?recommendTel=13700007004",
                wechat.getStringExtra("_wxwebpageobject_webpageUrl"));
        // Scene 0 is a chat with one friend; the default of −1 makes a missing extra fail.
        assertEquals(0, wechat.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
    }
}
