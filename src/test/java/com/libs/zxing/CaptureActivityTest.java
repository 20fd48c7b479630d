/*
 * Drives the home page's scanner for a shop code, a store code, a goods code, an unknown id, plain
 * text and a referral link. scan() opens MainActivity and taps "+" and then the scan entry in its
 * popup window. It builds CaptureActivity from the captured request and posts a decode_succeeded
 * message carrying a ZXing Result to the scanner's handler. It then waits for the scanner to
 * finish and hands its result back to the home page with receiveResult. The tests read what the
 * home page starts next, the latest toast, or the referrer stored in SPUtils. run holds the home
 * page's controller, which tearDown destroys.
 */
package com.libs.zxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static com.beldarex.twm.TestHost.latestToast;
import static com.beldarex.twm.TestHost.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.os.Message;
import android.view.SurfaceView;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.TestHost;
import com.beldarex.twm.module.account.RegisterActivity;
import com.beldarex.twm.module.cate.CateShopActivity;
import com.beldarex.twm.module.main.MainActivity;
import com.beldarex.twm.module.store.StoreActivity;
import com.beldarex.twm.module.store.StoreInfoActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/**
 * The home page's 扫一扫: a shop's or goods' code opens it (the referrer kept), a
 * referral code opens the registration with the referrer. No camera hands over frames: the decoded
 * text reaches handleDecode through the scanner's handler, as a decode sends it.
 */
@RunWith(RobolectricTestRunner.class)
public class CaptureActivityTest {

    private Backend backend;
    /**
     * Set by scan(); every test here calls scan, so tearDown always finds it set.
     */
    private ActivityController<MainActivity> run;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
        TestHost.grantPermissions();
        TestHost.newTabs();
    }

    @After
    public void tearDown() {
        run.pause().stop().destroy();
        backend.stop();
    }

    /** Opens the scanner from the home page's "+" menu, scans the text and hands the result back to the home page. */
    private MainActivity scan(String text) throws Exception {
        run = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = run.get();
        // "+" opens a popup whose entries are not in the activity's layout, so the scan entry is
        // reached through TestHost.windowView.
        main.findViewById(R.id.fl_more).performClick();
        TestHost.windowView(R.id.fl_scan).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(main).getNextStartedActivityForResult();
        // The same start is also removed from the plain queue, so next() sees only what the home
        // page starts after the scan.
        assertEquals(CaptureActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, opened.intent).setup().get();
        // Robolectric gives the preview no real surface, so the surface callback is called by hand
        // before the scanner's handler is used.
        scanner.surfaceCreated(((SurfaceView) scanner.findViewById(R.id.preview_view)).getHolder());
        // The Result carries only the text and the QR_CODE format, with no raw bytes or points,
        // and travels as a decode_succeeded message.
        Message.obtain(scanner.getHandler(), R.id.decode_succeeded, new Result(text, null, null, BarcodeFormat.QR_CODE)).sendToTarget();
        // The scanner finishes once it has handled the decoded text; only then are its result code
        // and intent final.
        waitFor(scanner::isFinishing);
        shadowOf(main).receiveResult(opened.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        return main;
    }

    private static Intent next(Activity from) throws Exception {
        // The home page starts the next screen only after it has looked up the code, so the start
        // is waited for.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void shopCodeOpensTheShop() throws Exception {
        // Here type 2 leads to CateShopActivity: the id goes in as shop_id, the backend's name for
        // shop 2005 as shopName, and the referrer is kept as recommendTel.
        MainActivity main = scan("http://www.shop.example/qr?id=2005&type=2&referrer=13800000002");
        Intent shop = next(main);
        assertEquals(CateShopActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("2005", shop.getStringExtra("shop_id"));
        assertEquals("海纳自助餐厅", shop.getStringExtra("shopName"));
        assertEquals("13800000002", SPUtils.getInstance().getString("recommendTel"));
    }

    @Test
    public void storeCodeOpensTheStore() throws Exception {
        // Here type 1 leads to StoreActivity, named after store 2002.
        Intent store = next(scan("http://www.shop.example/qr?id=2002&type=1&referrer=13800000001"));
        assertEquals(StoreActivity.class.getName(), store.getComponent().getClassName());
        assertEquals("李记数码网店", store.getStringExtra("shop_name"));
    }

    @Test
    public void goodsCodeOpensTheGoods() throws Exception {
        // Here type 3 leads to StoreInfoActivity, with the id passed as good_id.
        Intent goods = next(scan("http://www.shop.example/qr?id=3002&type=3&referrer=13800000001"));
        assertEquals(StoreInfoActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("3002", goods.getStringExtra("good_id"));
    }

    @Test
    public void codeOfNoShopSaysSo() throws Exception {
        scan("http://www.shop.example/qr?id=9999&type=2&referrer=13800000001");
        // The failed lookup answers later, so the test waits for a toast to exist before reading
        // it.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("请扫描正确的二维码", latestToast());
    }

    @Test
    public void textThatIsNoUrlSaysSo() throws Exception {
        // Text that is no URL is refused at once, and the home page starts nothing.
        MainActivity main = scan("hello");
        assertEquals("请扫描正确的二维码", latestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** Logged out, a referral code opens the registration with the referrer filled in and locked. */
    @Test
    public void referralCodeOpensRegistration() throws Exception {
        // With no uid stored, the reg link opens the registration form.
        Intent register = next(scan("http://www.shop.example/reg?referrer=13800000009"));
        assertEquals(RegisterActivity.class.getName(), register.getComponent().getClassName());
        RegisterActivity form = Robolectric.buildActivity(RegisterActivity.class, register).setup().get();
        EditText referrer = (EditText) form.findViewById(R.id.et_reg_recommed);
        assertEquals("13800000009", referrer.getText().toString());
        // The referrer field is disabled, so the filled-in referrer cannot be edited.
        assertFalse(referrer.isEnabled());
    }

    @Test
    public void referralCodeWhenLoggedInSaysSo() throws Exception {
        // With a uid stored, the same referral link only shows a toast and the home page starts
        // nothing.
        SPUtils.getInstance().put("uid", "10002");
        MainActivity main = scan("http://www.shop.example/reg?referrer=13800000009");
        assertEquals("您已注册并登登录星果，存在推荐人", latestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
