/*
 * Exercises the add-card form against a backend that each test starts and tearDown stops. setUp
 * stores uid 10024 in SPUtils and builds the form with a "name" extra. Each test picks a bank,
 * types a number, taps bt_next, and then checks the result screen, a toast or the application the
 * backend stored. pickBank is shared with ChangeBankCardActivityTest. It captures the bank-list
 * request, builds SelectBankActivity from it, taps the bank's row, and hands the list's result
 * back to the form with receiveResult, because the two activities are built separately.
 */
package com.beldarex.twm.module.withdrawBankCard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.beldarex.twm.TestHost.latestToast;
import static com.beldarex.twm.TestHost.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.TestHost;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import backend.Backend;

/** 添加银行卡 (from the card page or 绑定银行卡): the bank from the A–Z list, the holder, the number. */
@RunWith(RobolectricTestRunner.class)
public class AddBankCardActivityTest {

    private Backend backend;
    private AddBankCardActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
        // The uid is stored before the form is built, and the backend is later queried for
        // applications under this same user_id.
        SPUtils.getInstance().put("uid", "10024");
        // theHolderTypedInIsTaken passes an empty name instead and types the holder into
        // et_user_name itself.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddBankCardActivity.class).putExtra("name", "孙七");
        activity = Robolectric.buildActivity(AddBankCardActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Opens the bank list from the form, picks the bank there and hands the pick back. */
    static void pickBank(Activity form, int row, String bank) throws Exception {
        form.findViewById(row).performClick();
        // The captured request keeps the exact intent the form sent, which is used both to build
        // the list and to route the result back.
        ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        // The same start also sits in the plain started-activity queue, so it is taken off here;
        // otherwise the tests' later peekNextStartedActivity waits for bt_next would be satisfied
        // at once by this start.
        shadowOf(form).getNextStartedActivity();
        SelectBankActivity banks = Robolectric.buildActivity(SelectBankActivity.class, request.intent).setup().get();
        // The wait keeps the loop below from reading bankList and headerAdapter before the adapter
        // exists.
        waitFor(() -> banks.bankAdapter != null);
        // There is no break, so if two entries had the same name, the later one decides the
        // scroll.
        for (int i = 0; i < banks.bankList.size(); i++) {
            if (banks.bankList.get(i).getName().equals(bank)) {
                // Adapter positions count the headers first: a bank at list index 3 with one
                // header view sits at position 4.
                banks.bankRecyclerView.scrollToPosition(i + banks.headerAdapter.getHeaderViewCount());
            }
        }
        // The row exists as a view only once the scrolled RecyclerView has bound it, so the test
        // waits for a view holding the name.
        waitFor(() -> TestHost.find(banks.bankRecyclerView, bank) != null);
        // A row: the part that takes the tap holds the bank's name.
        ((View) TestHost.find(banks.bankRecyclerView, bank).getParent().getParent()).performClick();
        // The result code and intent the bank list set are delivered to the form's result
        // handling, as the platform would deliver them.
        shadowOf(form).receiveResult(request.intent, shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
    }

    @Test
    public void newCardWaitsForReview() throws Exception {
        pickBank(activity, R.id.ll_select_open_bank, "招商银行");
        assertEquals("招商银行", ((TextView) activity.findViewById(R.id.tv_select_open_bank)).getText().toString());
        ((EditText) activity.findViewById(R.id.et_bank_card_num)).setText("6214830100001111");
        activity.findViewById(R.id.bt_next).performClick();
        // The result screen starts only after the submission completes, so the test waits for it
        // instead of reading the queue at once.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        BindBankCardResultActivity result = Robolectric.buildActivity(BindBankCardResultActivity.class, next).setup().get();
        assertEquals("请等待示例平台审核，谢谢！", ((TextView) result.findViewById(R.id.tv_tip)).getText().toString());

        // With change_mark "1", the backend lists this user's card applications; the test takes
        // only the first entry as the one just sent.
        JsonObject applications = TestHost.ask(backend, "MyCash_Controller_4M/queryUpdateCash", "user_id", "10024", "change_mark", "1");
        JsonObject application = applications.getAsJsonArray("queryupdatecashlist").get(0).getAsJsonObject();
        assertEquals("招商银行", application.get("pre_open_bank").getAsString());
        assertEquals("6214830100001111", application.get("pre_bank_card").getAsString());
        assertEquals("0", application.get("auth_status").getAsString());
    }

    @Test
    public void theHolderTypedInIsTaken() throws Exception {
        // The activity built in setUp is replaced and left unused.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddBankCardActivity.class).putExtra("name", "");
        activity = Robolectric.buildActivity(AddBankCardActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.et_user_name)).setText("孙七");
        pickBank(activity, R.id.ll_select_open_bank, "招商银行");
        ((EditText) activity.findViewById(R.id.et_bank_card_num)).setText("6214830100001111");
        activity.findViewById(R.id.bt_next).performClick();
        // The test passes once any next screen starts, which shows that a typed holder is accepted
        // in place of the extra.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
    }

    @Test
    public void bankAndNumberAreNeeded() throws Exception {
        activity.findViewById(R.id.bt_next).performClick();
        // The bank is checked first: with nothing filled in, the toast asks for the card.
        assertEquals("请添加银行卡", latestToast());
        pickBank(activity, R.id.ll_select_open_bank, "中国银行");
        activity.findViewById(R.id.bt_next).performClick();
        // With a bank but no number, the number is the next thing checked.
        assertEquals("请添写卡号", latestToast());
        ((EditText) activity.findViewById(R.id.et_bank_card_num)).setText("12345");
        activity.findViewById(R.id.bt_next).performClick();
        // The first two toasts are asserted right after the tap, while this one is waited for, so
        // the test does not need the format check to be synchronous.
        waitFor(() -> latestToast().equals("银行卡号格式错误"));
    }
}
