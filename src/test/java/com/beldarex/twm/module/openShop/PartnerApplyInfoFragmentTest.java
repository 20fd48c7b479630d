/*
 * Robolectric tests take user 10024 through the partner shop form, shop type tv_shop_type1,
 * against a backend started per test. fill completes every field, the industry, the images and the
 * agreement tick, and only the shop name, the referrer and whether a logo is attached can vary.
 * The success test moves to the second step, checks the identity details shown there, and submits
 * through the shared review helper. Each remaining test breaks one rule and reads the refusal
 * toast.
 */
package com.beldarex.twm.module.openShop;

import static org.junit.Assert.assertEquals;
import static com.beldarex.twm.TestHost.latestToast;
import static com.beldarex.twm.TestHost.pickImages;
import static com.beldarex.twm.TestHost.waitFor;
import static com.beldarex.twm.module.openShop.OpenShopActivityTest.choose;
import static com.beldarex.twm.module.openShop.OpenShopActivityTest.chooseIndustry;
import static com.beldarex.twm.module.openShop.OpenShopActivityTest.set;
import static com.beldarex.twm.module.openShop.OpenShopActivityTest.submitAndAwaitReview;
import static com.beldarex.twm.module.openShop.OpenShopActivityTest.text;

import android.widget.CheckBox;

import com.beldarex.twm.R;
import com.beldarex.twm.TestHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Apply for an online ("partner") shop. */
@RunWith(RobolectricTestRunner.class)
public class PartnerApplyInfoFragmentTest {

    private Backend backend;
    private OpenShopActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
        // The cb_agreement checkbox appearing below means the form has loaded in place of the type
        // screen.
        activity = choose("10024", R.id.tv_shop_type1);
        waitFor(() -> activity.findViewById(R.id.cb_agreement) != null);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Everything filled in well but the shop's name and the referrer's number. */
    private void fill(String shopName, String referrer, boolean logo) throws Exception {
        set(activity, R.id.et_shop_name, shopName);
        set(activity, R.id.et_shop_master, "孙七");
        set(activity, R.id.et_phone, "13800000024");
        set(activity, R.id.et_address, "东门中路2号");
        set(activity, R.id.et_business_license, "91440300MA5XXXXX09");
        set(activity, R.id.et_name, "孙七");
        set(activity, R.id.et_id_card, "440304198805126234");
        set(activity, R.id.et_recommed_code, referrer);
        chooseIndustry(activity, "数码家电");
        // The logo is optional here so that missingLogoIsRefused can leave it out.
        if (logo) {
            pickImages(activity, activity.findViewById(R.id.iv_logo), 1);
        }
        pickImages(activity, activity.findViewById(R.id.iv_business_license), 1);
        pickImages(activity, activity.findViewById(R.id.iv_id_card_front), 1);
        pickImages(activity, activity.findViewById(R.id.iv_id_card_behind), 1);
        ((CheckBox) activity.findViewById(R.id.cb_agreement)).setChecked(true);
    }

    @Test
    public void submittedApplicationAwaitsReview() throws Exception {
        fill("孙记潮品店", "13800000001", true);
        assertEquals("数码家电", text(activity, R.id.tv_industry));
        activity.findViewById(R.id.tv_next).performClick();
        // tv_user_number belongs to the next step, so it exists only after the first step has been
        // accepted.
        waitFor(() -> activity.findViewById(R.id.tv_user_number) != null);
        assertEquals("孙七", text(activity, R.id.tv_name));
        // The number shown differs from the id card number typed in fill.
        assertEquals("110101198503030038", text(activity, R.id.tv_user_number));
        submitAndAwaitReview(activity, "10024", R.id.tv_shop_type1);
    }

    @Test
    public void nameWithTianAndWaIsRefused() throws Exception {
        fill("天天娃娃", "13800000001", true);
        activity.findViewById(R.id.tv_next).performClick();
        // A name containing both 天 and 娃 is refused at once, before any request.
        assertEquals("店铺名称不能同时包含天、娃 关键字", latestToast());
    }

    @Test
    public void missingLogoIsRefused() throws Exception {
        fill("孙记潮品店", "13800000001", false);
        activity.findViewById(R.id.tv_next).performClick();
        assertEquals("店铺Logo必须上传", latestToast());
    }

    @Test
    public void agreementNotTickedIsRefused() throws Exception {
        fill("孙记潮品店", "13800000001", true);
        ((CheckBox) activity.findViewById(R.id.cb_agreement)).setChecked(false);
        // The box is unticked after fill, so the agreement is the only thing left wrong.
        activity.findViewById(R.id.tv_next).performClick();
        assertEquals("请仔细阅读协议后同意方可下一步", latestToast());
    }

    @Test
    public void referrerWhoIsNoMakerIsRefused() throws Exception {
        fill("孙记潮品店", "13800000023", true);
        activity.findViewById(R.id.tv_next).performClick();
        // The referrer is checked remotely, so the toast is polled for; 13800000023 is refused.
        waitFor(() -> ShadowToast.getLatestToast() != null && latestToast().equals("请输入正确的创客编号"));
        // The second step never appears when the referrer is refused.
        assertEquals(null, activity.findViewById(R.id.tv_user_number));
    }
}
