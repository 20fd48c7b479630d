/*
 * Robolectric tests open MyMessageActivity as user 10001 against a backend started per test. From
 * each row the tests reach a message list and check what loaded into it. open taps a row by its
 * text, checks which screen the tap started, and builds that screen from the started intent.
 * pickMonth confirms a month in the latest date dialog so that a list reloads filtered to that
 * month. The last test toggles voice announcements through the toolbar and checks, through
 * TestHost.spoken(), what TtsPlayer speaks in each state.
 */
package com.beldarex.twm.module.myMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.beldarex.twm.TestHost.latestToast;
import static com.beldarex.twm.TestHost.waitFor;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.TestHost;
import com.beldarex.twm.utils.tts.TtsPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** The message centre (home "+" → 我的消息): its lists, the voice switch. */
@RunWith(RobolectricTestRunner.class)
public class MyMessageActivityTest {

    private Backend backend;
    private MyMessageActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
        SPUtils.getInstance().put("uid", "10001");
        activity = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Taps the row and shows the screen it starts, as Android would. */
    private <T extends Activity> T open(String row, Class<T> type) {
        TestHost.clickText(activity.getWindow().getDecorView(), row);
        // getNextStartedActivity removes the intent it returns, so a second open call in the same
        // test gets the second row's intent and not the first one again.
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Comparing the class name catches a row that opens the wrong screen before anything is
        // built.
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static void pickMonth(int year, int month) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The day is fixed at 1 and months are zero-based, so pickMonth(2019, 1) selects February
        // 2019.
        picker.updateDate(year, month, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void incomeMessagesOfEachKind() throws Exception {
        MessageInfoActivity profit = open("分润消息", MessageInfoActivity.class);
        // The adapter fills after an asynchronous request, so the test waits for both rows before
        // it reads them.
        waitFor(() -> profit.adapter.getData().size() == 2);
        assertEquals("您获得消费分润15.00元", profit.adapter.getData().get(0).getMessage_content());
        MessageInfoActivity proceeds = open("货款消息", MessageInfoActivity.class);
        waitFor(() -> proceeds.adapter.getData().size() == 2);
        assertEquals("您的线下货款60.00元已到账", proceeds.adapter.getData().get(0).getMessage_content());
    }

    @Test
    public void recommendAndFanMessages() throws Exception {
        MessageRecommendAndBindFansActivity recommend = open("推荐消息", MessageRecommendAndBindFansActivity.class);
        waitFor(() -> recommend.adapter.getData().size() == 2);
        assertTrue(recommend.adapter.getData().get(1).getMessage_content().contains("13800000002"));
        MessageRecommendAndBindFansActivity fans = open("绑定消息", MessageRecommendAndBindFansActivity.class);
        waitFor(() -> fans.adapter.getData().size() == 2);
        assertTrue(fans.adapter.getData().get(0).getMessage_content().contains("粉丝"));
    }

    @Test
    public void generalMessages() throws Exception {
        MessageIntegralActivity general = open("积分消息", MessageIntegralActivity.class);
        waitFor(() -> general.adapter.getData().size() == 2);
        assertEquals("积分到账", general.adapter.getData().get(0).getMessage_title());
    }

    @Test
    public void withdrawalsOfAMonth() throws Exception {
        MessageWithDrawInfoActivity withdrawals = open("提现消息", MessageWithDrawInfoActivity.class);
        waitFor(() -> withdrawals.adapter.getData().size() == 2);
        // On the list screens toolbar_right opens the month dialog that pickMonth then reads as
        // the latest dialog.
        withdrawals.findViewById(R.id.toolbar_right).performClick();
        pickMonth(2019, 1);
        // The filtered month leaves one of the two rows.
        waitFor(() -> withdrawals.adapter.getData().size() == 1);
        // The amount is compared as the int 100, while the audit status is a String, "30".
        assertEquals(100, withdrawals.adapter.getData().get(0).getApply_draw_money_amount());
        assertEquals("30", withdrawals.adapter.getData().get(0).getAudit_status());
    }

    @Test
    public void cardBindAndChangeApplications() throws Exception {
        MessageBindBankCardInfoActivity binds = open("绑卡消息", MessageBindBankCardInfoActivity.class);
        waitFor(() -> binds.adapter.getData().size() == 2);
        assertEquals("中国工商银行", binds.adapter.getData().get(0).getPre_open_bank());
        assertEquals("1", binds.adapter.getData().get(0).getAuth_status());
        MessageChangeBankCardInfoActivity changes = open("换卡消息", MessageChangeBankCardInfoActivity.class);
        waitFor(() -> changes.adapter.getData().size() == 2);
        changes.findViewById(R.id.toolbar_right).performClick();
        pickMonth(2019, 2);
        // Filtering by March 2019 (month 2) leaves one change application.
        waitFor(() -> changes.adapter.getData().size() == 1);
        assertEquals("中国建设银行", changes.adapter.getData().get(0).getCon_open_bank());
        assertEquals("6217000010001234567", changes.adapter.getData().get(0).getCon_bank_card());
    }

    /** What a push announcement says is spoken only while the announcements are on. */
    @Test
    public void voiceAnnouncementsGoOffAfterConfirmingAndOnAgain() throws Exception {
        // On the message centre toolbar_right toggles voice; switching off shows a confirmation
        // dialog, and tv_button is its confirm button.
        activity.findViewById(R.id.toolbar_right).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_button).performClick();
        assertFalse(confirm.isShowing());
        assertEquals("语音消息已关闭！", latestToast());
        // The off state is kept in preferences under isCloseMedia, and that is where the test
        // reads it.
        assertTrue(SPUtils.getInstance().getBoolean("isCloseMedia"));
        // Spoken while announcements are off, so the assertion at the end expects this text to be
        // missing.
        TtsPlayer.speakMode("1", "收款100元");
        // Switching back on shows no dialog: the toast is checked right after the click.
        activity.findViewById(R.id.toolbar_right).performClick();
        assertEquals("语音消息已开启！", latestToast());
        assertFalse(SPUtils.getInstance().getBoolean("isCloseMedia"));
        TtsPlayer.speakMode("1", "收款200元");
        // Speech is asynchronous; the off-state text is checked only after the later announcement
        // has come through.
        waitFor(() -> TestHost.spoken().contains("收款200元"));
        assertFalse(TestHost.spoken().contains("收款100元"));
    }
}
