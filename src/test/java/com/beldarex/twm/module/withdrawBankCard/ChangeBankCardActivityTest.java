/*
 * Walks the change-card path for user 10001. It fetches the card status from the backend as a
 * MyBankBindInfoBean, opens MyBankCardActivity with it, and clicks the "变更银行卡" text. It then
 * builds ChangeBankCardActivity from the started intent and picks the new bank with
 * AddBankCardActivityTest.pickBank. After submitting, it checks both the result screen's tip and
 * the backend's later quickCash answer, so the change is confirmed on the screen and at the
 * backend.
 */
package com.beldarex.twm.module.withdrawBankCard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.beldarex.twm.TestHost.waitFor;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.TestHost;
import com.beldarex.twm.bean.bank.MyBankBindInfoBean;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

/** The card page's footer 变更银行卡: a new bank and number for the bound card. */
@RunWith(RobolectricTestRunner.class)
public class ChangeBankCardActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
        // The same user whose card status is fetched and whose quickCash is checked at the end.
        SPUtils.getInstance().put("uid", "10001");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void changeWaitsForReview() throws Exception {
        // The card page as the 银行卡 entry opens it, with the card status the backend gives.
        MyBankBindInfoBean status = new Gson().fromJson(TestHost.ask(backend,
                "User_apply_bank_card_info_Controller_4M/find_user_apply_bank_card_info_auth_status", "user_id", "10001"),
                MyBankBindInfoBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyBankCardActivity.class)
                .putExtra("name", "李明").putExtra("bank", status);
        MyBankCardActivity card = Robolectric.buildActivity(MyBankCardActivity.class, intent).setup().get();
        // The footer is reached by its text inside the window's decor view rather than by a view
        // id.
        TestHost.clickText(card.getWindow().getDecorView(), "变更银行卡");
        // The card page starts the change screen without asking for a result, so the plain queue
        // holds it.
        ChangeBankCardActivity change = Robolectric.buildActivity(ChangeBankCardActivity.class,
                shadowOf(card).getNextStartedActivity()).setup().get();
        // The old bank shown comes from the status the backend gave for user 10001.
        assertEquals("中国建设银行", ((TextView) change.findViewById(R.id.tv_select_old_open_bank)).getText().toString());

        // pickBank needs only an Activity and a row id, so it serves this form's new-bank row as
        // well.
        AddBankCardActivityTest.pickBank(change, R.id.ll_select_new_open_bank, "交通银行");
        ((EditText) change.findViewById(R.id.et_bank_new_card_num)).setText("6222600110001234");
        change.findViewById(R.id.bt_next).performClick();
        // The result screen opens only after the submission completes, hence the wait.
        waitFor(() -> shadowOf(change).peekNextStartedActivity() != null);
        BindBankCardResultActivity result = Robolectric.buildActivity(BindBankCardResultActivity.class,
                shadowOf(change).getNextStartedActivity()).setup().get();
        assertEquals("变更完成等待平台审批！", ((TextView) result.findViewById(R.id.tv_tip)).getText().toString());
        // After the change, quickCash for the same user reports type "02", so the backend recorded
        // the change.
        assertEquals("02", TestHost.ask(backend, "MyCash_Controller_4M/quickCash", "user_id", "10001").get("type").getAsString());
    }
}
