/*
 * Robolectric test, with native graphics on an xhdpi screen, that a shop's QR card is shared to
 * WeChat as a picture whose code reads back as the shop's link. ShopListActivity lists the user's
 * shops from the backend, and clicking the first row starts ShopCodeActivity with the shop as a
 * serializable extra. scan decodes a QR code with ZXing from a desktop BufferedImage. It is used
 * both on the image at the shop's link and on the part of the shared picture covered by the code
 * view.
 */
package com.beldarex.twm.module.shopCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.beldarex.twm.TestHost.row;
import static com.beldarex.twm.TestHost.waitFor;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.TestHost;
import com.beldarex.twm.bean.ShopList;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.net.URL;
import java.util.Collections;

import javax.imageio.ImageIO;

import backend.Backend;

/** Pick one of my shops (店铺二维码), see its QR card and share it as a picture. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "xhdpi")
public class ShopListActivityTest {

    /**
     * Started for each test and stopped after it, so no shop data is carried from one test to the
     * next.
     */
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
        SPUtils.getInstance().put("uid", "10001");
        TestHost.installWeChat();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** What a phone's scanner reads from the picture. */
    private static String scan(BufferedImage image) throws Exception {
        // Reads every pixel as packed ARGB ints, row after row, with a stride of one image width.
        int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
        RGBLuminanceSource source = new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels);
        // The PURE_BARCODE hint expects an image that holds only the code, which is why the shared
        // card is cropped to the code view before scanning.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }

    @Test
    public void shopQrCardIsSharedAsAPicture() throws Exception {
        ShopListActivity list = Robolectric.buildActivity(ShopListActivity.class).setup().get();
        RecyclerView shops = list.findViewById(R.id.rv_shop_list);
        // The backend has three shops for user 10001, and the wait lasts until all of them are
        // listed.
        waitFor(() -> shops.getAdapter().getItemCount() == 3);
        row(shops, 0).performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        ShopList.ShopListBean shop = (ShopList.ShopListBean) opened.getSerializableExtra("shop");
        // The shop's link points at a QR image, which is downloaded and scanned; the decoded text
        // must end with the shop id, type and referee phone.
        String link = scan(ImageIO.read(new URL(shop.getLink())));
        assertTrue(link.endsWith("/share/shop.html?id=2001&type=2&referee=13800000001"));

        // Built with the very intent the list started, so it gets the same shop extra.
        ShopCodeActivity code = Robolectric.buildActivity(ShopCodeActivity.class, opened).setup().get();
        // Idling lets the activity fill in the shop's name from the extra before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals("云禾-老码头火锅", ((TextView) code.findViewById(R.id.tv_shop_name)).getText().toString());
        // Waits until Glide has put a bitmap into the code view, so the card has a code to draw.
        waitFor(() -> ((ImageView) code.findViewById(R.id.iv_shop_code)).getDrawable() instanceof GlideBitmapDrawable);
        // The toolbar's right button opens the share popup; its first choice is WeChat friends.
        code.findViewById(R.id.toolbar_right).performClick();
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ViewGroup choices = (ViewGroup) share.getContentView();
        assertEquals("微信好友", ((TextView) choices.getChildAt(0)).getText().toString());
        choices.getChildAt(0).performClick();
        // Choosing an option closes the popup.
        assertFalse(share.isShowing());
        // the picture handed to WeChat is the shop's card: its code, framed by a scanner, reads as the shop's link
        byte[] picture = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getByteArrayExtra("_wximageobject_imageData");
        View qr = code.findViewById(R.id.iv_shop_code);
        // Crops the picture at the code view's left, top, width and height, which matches only
        // while the picture's pixels line up with the view's layout on this xhdpi screen.
        assertEquals(link, scan(ImageIO.read(new ByteArrayInputStream(picture)).getSubimage(qr.getLeft(), qr.getTop(), qr.getWidth(), qr.getHeight())));
    }
}
