/*
 * Tests and shared helpers for OpenShopActivity, run against a backend started per test. The
 * helpers are package-visible and are also used by the offline and partner form tests. choose
 * stores a uid and taps a shop type, after which the screen shows either a review status or a
 * form, depending on what the backend holds for that user. submitAndAwaitReview presses tv_next
 * and then reopens the screen to check that the pending state persists. tap and row find list rows
 * by the text in tv_text. The tests here cover a failed application that can be refilled, an
 * opened shop, a user with no application, and a user without real-name verification.
 */
package com.beldarex.twm.module.openShop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static com.beldarex.twm.TestHost.latestToast;
import static com.beldarex.twm.TestHost.waitFor;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.TestHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Start a shop application (or resume it); its result and applying again. */
@RunWith(RobolectricTestRunner.class)
public class OpenShopActivityTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The user picks a type on the first screen of 我要开店. */
    static OpenShopActivity choose(String uid, int type) {
        // The uid is stored before the activity is built, so the screen has it from creation on.
        SPUtils.getInstance().put("uid", uid);
        OpenShopActivity activity = Robolectric.buildActivity(OpenShopActivity.class).setup().get();
        // The type is tapped straight after setup(); what follows arrives asynchronously, so
        // callers wait on the views they expect.
        activity.findViewById(type).performClick();
        return activity;
    }

    /** Submits the step in front; the application is then under review, also when looked up again. */
    static void submitAndAwaitReview(OpenShopActivity activity, String uid, int type) throws Exception {
        String waiting = "您的店铺信息已被上传，请您耐心等待......";
        activity.findViewById(R.id.tv_next).performClick();
        // Waits first on the screen that submitted, and then on a freshly opened one, so the
        // pending state is shown to come from stored data.
        waitFor(() -> text(activity, R.id.tv_examine_info).equals(waiting));
        OpenShopActivity again = choose(uid, type);
        waitFor(() -> text(again, R.id.tv_examine_info).equals(waiting));
    }

    /** Opens the industry list of the form and taps the industry. */
    static void chooseIndustry(OpenShopActivity activity, String name) throws Exception {
        activity.findViewById(R.id.rl_industry).performClick();
        // The popup can appear after a delay, so the test polls for it before reading its list.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_industry), name);
    }

    /** Taps the row showing the name once the list shows it. */
    static void tap(RecyclerView list, String name) throws Exception {
        waitFor(() -> row(list, name) != null);
        row(list, name).performClick();
    }

    private static TextView row(RecyclerView list, String name) {
        // Only current child views are scanned, so a name in a row that is not laid out is not
        // found, and the method returns null.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.tv_text);
            if (text != null && text.getText().toString().equals(name)) {
                return text;
            }
        }
        return null;
    }

    static void set(OpenShopActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(OpenShopActivity activity, int id) {
        TextView view = activity.findViewById(id);
        // Returns "" for a missing view so that waitFor conditions can be polled before the view
        // exists.
        return view == null ? "" : view.getText().toString();
    }

    @Test
    public void failedApplicationShowsItsReasonAndIsFilledInAgain() throws Exception {
        OpenShopActivity activity = choose("10001", R.id.tv_shop_type2);
        // The failure text holds the reason on a second line after a newline.
        waitFor(() -> text(activity, R.id.tv_examine_info).equals("很抱歉，开店失败\n原因:营业执照照片不清晰"));
        assertEquals("返回重新填写", text(activity, R.id.tv_examine_button));
        activity.findViewById(R.id.tv_examine_button).performClick();
        // Pressing the button refills the form with the stored application, so the test waits
        // until the old shop name appears.
        waitFor(() -> text(activity, R.id.et_shop_name).equals("李记面馆"));
        assertEquals("美食", text(activity, R.id.tv_industry));
        assertEquals("文三路100号", ((EditText) activity.findViewById(R.id.et_register_address)).getText().toString());
        assertEquals("浙江省杭州市西湖区", text(activity, R.id.business_info_ssq));
    }

    @Test
    public void openedShopShowsSuccess() throws Exception {
        OpenShopActivity activity = choose("10001", R.id.tv_shop_type1);
        waitFor(() -> text(activity, R.id.tv_examine_info).equals("恭喜您的店铺开通成功"));
        assertEquals("返回", text(activity, R.id.tv_examine_button));
    }

    @Test
    public void noApplicationOpensTheForm() throws Exception {
        OpenShopActivity activity = choose("10024", R.id.tv_shop_type1);
        waitFor(() -> activity.findViewById(R.id.cb_agreement) != null);
        assertEquals("合伙人店铺信息填写", text(activity, R.id.toolbar_title));
    }

    @Test
    public void userWithoutRealNameIsToldSo() throws Exception {
        OpenShopActivity activity = choose("10002", R.id.tv_shop_type1);
        // The toast follows a request, so the test checks that a toast exists before reading its
        // text.
        waitFor(() -> ShadowToast.getLatestToast() != null && latestToast().equals("您未申请实名认证"));
        // The title staying 我要开店 shows that no form was opened.
        assertEquals("我要开店", text(activity, R.id.toolbar_title));
    }
}
