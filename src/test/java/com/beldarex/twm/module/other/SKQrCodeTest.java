package com.beldarex.twm.module.other;

import static org.junit.Assert.assertTrue;
import static com.beldarex.twm.TestHost.waitFor;

import com.beldarex.twm.TestHost;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** My payment-collection QR code (user info, 收款码). */
@RunWith(RobolectricTestRunner.class)
public class SKQrCodeTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The payment service's stand-in issues a collection code URL for me; the screen shows its QR picture. */
    @Test
    public void theCollectionCodeIsShown() throws Exception {
        TestHost.logIn("13800000001", "123456");
        SKQrCode activity = Robolectric.buildActivity(SKQrCode.class).setup().get();
        waitFor(() -> activity.qrCodeView.getDrawable() instanceof GlideBitmapDrawable);
        assertTrue(activity.titleView.getText().toString().equals("收款二维码"));
    }
}
