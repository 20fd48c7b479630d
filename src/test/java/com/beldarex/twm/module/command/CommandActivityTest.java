package com.beldarex.twm.module.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.beldarex.twm.TestHost.spoken;
import static com.beldarex.twm.TestHost.waitFor;

import android.content.Intent;
import android.view.MotionEvent;
import android.widget.Switch;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.TestHost;
import com.beldarex.twm.module.account.AccountActivity;
import com.beldarex.twm.module.integral.MntegralMallHome;
import com.beldarex.twm.module.other.SearchActivity;
import com.beldarex.twm.module.other.SearchResultActivity;
import com.iflytek.cloud.SpeechService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import backend.Backend;

/**
 * The voice assistant: a spoken command (held "按住说话", the speech service hands over what it
 * recognized) opens a screen, searches or is answered aloud; the settings popup turns shake-to-wake off.
 */
@RunWith(RobolectricTestRunner.class)
public class CommandActivityTest {

    private Backend backend;
    private CommandActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
        activity = Robolectric.buildActivity(CommandActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** "积分商城" asks the backend for the user's points first, then opens the points mall with them. */
    @Test
    public void commandOpensTheScreenWithWhatTheBackendGives() throws Exception {
        SPUtils.getInstance().put("uid", "10001");
        say("打开积分商城");
        assertEquals("打开积分商城", text(R.id.tv_speech_result));
        Intent next = nextScreen();
        assertEquals(MntegralMallHome.class.getName(), next.getComponent().getClassName());
        assertEquals("300.00", next.getStringExtra("jifen"));
    }

    /** A dish (code 2001) searches for the keyword heard: the search screen runs it at once. */
    @Test
    public void dishSearchesForIt() throws Exception {
        say("我想吃火锅");
        Intent search = nextScreen();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("火锅", search.getStringExtra("searchKey"));
        SearchActivity searchScreen = Robolectric.buildActivity(SearchActivity.class, search).setup().get();
        Intent results = shadowOf(searchScreen).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("火锅", results.getStringExtra("key"));
    }

    /** A question is answered aloud. */
    @Test
    public void questionIsAnsweredAloud() throws Exception {
        say("天娃在吗");
        waitFor(() -> spoken().contains("我在、有什么问题想问我呢"));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    /** A command that matches nothing gets one of the "not understood" answers. */
    @Test
    public void unknownCommandIsNotUnderstood() throws Exception {
        say("今天天气怎么样");
        waitFor(() -> !spoken().isEmpty());
        assertTrue(Arrays.asList("我不明白您说什么", "请您在说一遍", "您可能说的不太清楚").contains(spoken().get(0)));
    }

    /** A command that needs an account, said logged out, opens the login screen and says why. */
    @Test
    public void accountCommandLoggedOutAsksForLogin() throws Exception {
        say("查一下余额");
        assertEquals(AccountActivity.class.getName(), nextScreen().getComponent().getClassName());
        waitFor(() -> spoken().contains("请先登录"));
    }

    /** Holding the button and saying nothing ends with the recognizer's "nothing heard". */
    @Test
    public void silenceIsReported() throws Exception {
        press(MotionEvent.ACTION_DOWN);
        assertEquals("松开完成", text(R.id.tv_speech_state));
        press(MotionEvent.ACTION_UP);
        assertEquals("您好像没有说话哦...", text(R.id.tv_speech_result));
        assertEquals("长按说话", text(R.id.tv_speech_state));
    }

    /** The settings popup's switch, saved with "完成", turns shake-to-wake off and on again. */
    @Test
    public void settingsSwitchTurnsShakeToWakeOff() throws Exception {
        activity.findViewById(R.id.iv_setting).performClick();
        Switch open = activity.popupHelper.findView(R.id.switch_is_open);
        assertTrue(open.isChecked());
        open.setChecked(false);
        activity.popupHelper.findView(R.id.tv_complete).performClick();
        assertTrue(SPUtils.getInstance().getBoolean("IS_CLOSE_COMMAND"));
        assertFalse(activity.popupHelper.popupWindow.isShowing());

        activity.findViewById(R.id.iv_setting).performClick();
        open = activity.popupHelper.findView(R.id.switch_is_open);
        assertFalse(open.isChecked());
        open.setChecked(true);
        activity.popupHelper.findView(R.id.tv_complete).performClick();
        assertFalse(SPUtils.getInstance().getBoolean("IS_CLOSE_COMMAND"));
    }

    /** The user holds "按住说话" and says the text; the speech service hands it to the recognizer. */
    private void say(String words) {
        press(MotionEvent.ACTION_DOWN);
        SpeechService.hear(words);
    }

    private void press(int action) {
        TestHost.find(activity.getWindow().getDecorView(), "按住说话").dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    private Intent nextScreen() throws Exception {
        ShadowActivity screen = shadowOf(activity);
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = screen.getNextStartedActivity()) != null);
        return next[0];
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
