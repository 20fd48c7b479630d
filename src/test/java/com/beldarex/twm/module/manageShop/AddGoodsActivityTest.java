/*
 * Robolectric tests of the goods upload form for a food shop (shop 2001, type "20") and an online
 * store (shop 2002, type "10"). open builds the activity from an intent carrying both extras. The
 * helpers fill fields, choose a category from the popup list, and push a gallery photo through a
 * real uCrop activity whose result is fed back. Successful uploads are confirmed three ways: the
 * finishing activity, a fresh AllGoodsActivity list, and the customer-facing dish query on the
 * backend. The refusal tests fill the form only partly to check which validation message comes
 * first.
 */
package com.beldarex.twm.module.manageShop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.beldarex.twm.TestHost.latestToast;
import static com.beldarex.twm.TestHost.row;
import static com.beldarex.twm.TestHost.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.TestHost;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import backend.Backend;

/** Upload a dish (food shop) or goods (online store) from the shop dashboard's 上传商品. */
@RunWith(RobolectricTestRunner.class)
public class AddGoodsActivityTest {

    private Backend backend;
    private AddGoodsActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.startBackend();
        TestHost.grantPermissions();
        // Stored before any activity is built, because the screens read the user id from these
        // preferences.
        SPUtils.getInstance().put("uid", "10001");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Both extras are strings; the tests pair "2001" with "20" and "2002" with "10".
     */
    private void open(String shopId, String shopType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddGoodsActivity.class)
                .putExtra("shop_id", shopId).putExtra("shop_type", shopType);
        activity = Robolectric.buildActivity(AddGoodsActivity.class, intent).setup().get();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private void pickCategory(int position) throws Exception {
        activity.findViewById(R.id.tv_category).performClick();
        // The popup helper stays null until the category list is ready, so the row click has to
        // wait for it.
        waitFor(() -> activity.popupHelper != null);
        RecyclerView list = activity.popupHelper.popupWindow.getContentView().findViewById(R.id.rv_industry);
        // position indexes the category list; in the food shop, row 1 fills in 涮菜.
        row(list, position).findViewById(R.id.tv_text).performClick();
    }

    /**
     * A picture from the gallery, the first on a fresh install: the app's photo folder, where the
     * crop is written, is not there yet. (The content URI of a fresh camera shot cannot be read
     * here: Robolectric needs java.io opened to close a provider's file descriptor.)
     */
    private void pickPhoto() throws Exception {
        File photo = new File(Environment.getExternalStorageDirectory(), "DCIM/earlier.jpg");
        // mkdirs makes the DCIM folder first, since FileOutputStream cannot create missing parent
        // directories.
        photo.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(photo)) {
            // A real 300x200 JPEG at quality 90 gives the crop step an image it can decode.
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        activity.findViewById(R.id.fl_add).performClick();
        // The latest dialog is the photo menu that the fl_add click opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.photo_menu_browser_gallery).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        // Returns the file URI as the gallery's result; the activity reacts by starting the crop
        // for a result, which is read next.
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        // Runs the cropper on the exact intent the activity sent, so it crops into the output
        // location that intent names.
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        ViewGroup bar = (ViewGroup) ((ViewGroup) cropper.findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) bar.getChildAt(0)).getChildAt(2).performClick();
        // Hands the cropper's own result code and intent back, so the photo count becomes 1/1.
        shadowOf(activity).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    @Test
    public void dishWithPhotoIsSavedAndListed() throws Exception {
        open("2001", "20");
        type(R.id.et_name, "酸菜鱼");
        type(R.id.et_goods_detail, "招牌菜，微辣");
        type(R.id.et_unit_price, "68");
        pickCategory(1);
        assertEquals("涮菜", ((TextView) activity.findViewById(R.id.tv_category)).getText().toString());
        pickPhoto();
        assertEquals("上传商品照片  1/1", ((TextView) activity.findViewById(R.id.tv_photo_num)).getText().toString());
        activity.findViewById(R.id.tv_add_goods).performClick();
        // The activity finishes only after the upload succeeds, so waiting on isFinishing also
        // waits for the backend answer.
        waitFor(activity::isFinishing);
        assertEquals("上传成功", latestToast());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllGoodsActivity.class)
                .putExtra("shop_id", "2001").putExtra("shop_type", "20");
        AllGoodsActivity goods = Robolectric.buildActivity(AllGoodsActivity.class, intent).setup().get();
        waitFor(() -> goods.goodsAdapter != null);
        View first = row(goods.goodsRecyclerView, 0);
        assertEquals("酸菜鱼", ((TextView) first.findViewById(R.id.tv_shop_good_name)).getText().toString());
        // The list prints the price as a double: an entered 68 shows as "68.0".
        assertEquals("68.0", ((TextView) first.findViewById(R.id.tv_good_price_new)).getText().toString());
        assertEquals("上架", ((TextView) first.findViewById(R.id.tv_goods_status)).getText().toString());
        // and on the shop's menu for customers
        assertTrue(TestHost.ask(backend, "Dishes_Shop_Details_Controller_4M/select_dishes_shop_details", "user_id", "10002", "shop_id", "2001")
                .getAsJsonArray("goods_list").toString().contains("\"name\":\"酸菜鱼\""));
    }

    @Test
    public void dishIsSoldAtTheEnteredPromotionPrice() throws Exception {
        open("2001", "20");
        type(R.id.et_name, "酸菜鱼");
        type(R.id.et_goods_detail, "招牌菜，微辣");
        type(R.id.et_unit_price, "68");
        type(R.id.et_promotion_price, "58");
        pickCategory(1);
        pickPhoto();
        activity.findViewById(R.id.tv_add_goods).performClick();
        waitFor(activity::isFinishing);
        // The name must be followed immediately by price 58.0, so customers see the promotion
        // price instead of the unit price of 68.
        assertTrue(TestHost.ask(backend, "Dishes_Shop_Details_Controller_4M/select_dishes_shop_details", "user_id", "10002", "shop_id", "2001")
                .getAsJsonArray("goods_list").toString().contains("\"name\":\"酸菜鱼\",\"price\":58.0"));
    }

    @Test
    public void onlineGoodsNeedAUnitAndAShipFromAddress() throws Exception {
        open("2002", "10");
        type(R.id.et_name, "无线鼠标");
        type(R.id.et_goods_detail, "静音");
        type(R.id.et_unit_price, "49");
        // No unit and no category yet: the unit is checked before the category.
        activity.findViewById(R.id.tv_add_goods).performClick();
        assertEquals("单位不能为空", latestToast());
        type(R.id.et_unit, "个");
        pickCategory(0);
        activity.findViewById(R.id.tv_add_goods).performClick();
        // With a unit and category present, the next rule that fails is the ship-from address,
        // which only online goods check.
        assertEquals("发货地址不能为空", latestToast());
    }

    @Test
    public void noPhotoIsRefused() throws Exception {
        open("2001", "20");
        type(R.id.et_name, "酸菜鱼");
        type(R.id.et_goods_detail, "招牌菜");
        type(R.id.et_unit_price, "68");
        pickCategory(0);
        activity.findViewById(R.id.tv_add_goods).performClick();
        // Name, detail, price and category are all filled, so the missing photo is the only
        // failing rule.
        assertEquals("商品照片至少上传1张", latestToast());
    }

    @Test
    public void emptyNameIsRefused() throws Exception {
        open("2001", "20");
        // On an empty form, the name is checked first.
        activity.findViewById(R.id.tv_add_goods).performClick();
        assertEquals("商品名称不能为空", latestToast());
    }

    @Test
    public void emptyPriceIsRefused() throws Exception {
        open("2001", "20");
        type(R.id.et_name, "酸菜鱼");
        type(R.id.et_goods_detail, "招牌菜");
        // With no price and no category, the price refusal comes before the category check.
        activity.findViewById(R.id.tv_add_goods).performClick();
        assertEquals("单价不能为空", latestToast());
    }
}
