/*
 * Checks, under Robolectric against the local backend, that a logged-in user's QR screen shows the
 * user's name and a QR picture whose scanned text is that user's invitation link. It also checks
 * that the share menu's 微信好友 entry starts an activity in the com.tencent.mm package with non-empty
 * image bytes. setUp starts the backend and installs WeChat before each test, and tearDown stops
 * the backend. decodeQr fetches the picture by its URL and reads it with ZXing, so the test
 * compares what a scanner would see, not the link string.
 */
package com.beldarex.twm.module.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.beldarex.twm.TestHost.waitFor;

import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.beldarex.twm.R;
import com.beldarex.twm.TestHost;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.net.URL;

import javax.imageio.ImageIO;

import backend.Backend;

/** My personal promotion QR code, and sharing it (user info, 我的二维码). */
@RunWith(RobolectricTestRunner.class)
public class MyQrCodeActivityTest {

    /**
     * A new instance is started for each test, and the expected link embeds its port, so the port
     * is read from this instance.
     */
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

    /** The code holds my invitation link; the share icon's 微信好友 hands the card's picture to WeChat. */
    @Test
    public void myCodeHoldsMyInvitationAndIsShared() throws Exception {
        TestHost.logIn("13800000001", "123456");
        MyQrCodeActivity activity = Robolectric.buildActivity(MyQrCodeActivity.class).setup().get();
        assertEquals("优店-李店主", ((TextView) activity.findViewById(R.id.tv_user_name)).getText().toString());
        // qrLink starts out empty, and new URL("") has no protocol and would throw, so decoding
        // waits for a non-empty link.
        waitFor(() -> !activity.qrLink.isEmpty());
        assertEquals("http://127.0.0.1:" + backend.port() + "/share/register.html?recommendTel=13800000001",
                decodeQr(activity.qrLink));
        // Sharing uses the card's picture, so Glide must have set the QR drawable before the share
        // icon is clicked.
        waitFor(() -> activity.qrCodeView.getDrawable() instanceof GlideBitmapDrawable);

        activity.findViewById(R.id.toolbar_right).performClick();
        PopupWindow choice = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TestHost.clickText(choice.getContentView(), "微信好友");
        Intent wechat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", wechat.getComponent().getPackageName());
        // Only the length is checked: image bytes must be present, but their content is not
        // compared.
        assertTrue(wechat.getByteArrayExtra("_wximageobject_imageData").length > 0);
    }

    /** Reads the QR code in the picture at the URL, as a scanner would. */
    static String decodeQr(String url) throws Exception {
        // The picture is turned into one packed ARGB int per pixel, row by row (scansize equals
        // width), which is the layout RGBLuminanceSource reads.
        BufferedImage image = ImageIO.read(new URL(url));
        int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
        RGBLuminanceSource source = new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels);
        // HybridBinarizer thresholds the luminance into black and white; decode throws when no QR
        // code is found, which fails the test.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }
}
