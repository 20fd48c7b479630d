/*
 * Collects a new goods item for a shop (name, description, prices, unit, category, ship-from
 * address and photos), then posts it to one of two backend actions chosen by the shop_type extra.
 * Photos come from a camera capture (request 201) or a gallery pick (request 202), return through
 * onActivityResult, go to startCrop, and the cropped result is appended to photoUris or replaces
 * the slot named by pendingIndex before refreshPhotos draws it. Pressing the add-goods button
 * validates the inputs, shows loading and posts each photo through uploadImages, while submitGoods
 * sends the form fields together with pictureName. pendingIndex must be set before
 * requestPermissions runs, because it is read only when the crop result comes back.
 */
package com.beldarex.twm.module.manageShop;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.beldarex.twm.R;
import com.beldarex.twm.utils.AppImageLoader;
import com.beldarex.twm.utils.PopupHelper;
import com.welbevia.base.app.BaseApplication;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.ToolbarActivity;
import com.lzy.okgo.model.HttpParams;
import com.yalantis.ucrop.UCrop;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

/**
 * Views registered through addClickView or addClickViewById in initViews are handled by the switch
 * in onClick.
 */
public class AddGoodsActivity extends ToolbarActivity {

    //商品分类
    TextView categoryText;
    RadioGroup yesNoGroup;
    //商品名称
    EditText nameInput;
    //商品描述
    EditText detailInput;
    //商品照片数
    TextView photoNumText;
    //地址
    EditText addressInput;
    //单价
    EditText unitPriceInput;
    //优惠价
    EditText promotionPriceInput;
    //单位
    EditText unitInput;
    //商品图1
    ImageView photoView1;
    //商品2
    ImageView photoView2;
    //商品3
    ImageView photoView3;
    //商品4
    ImageView photoView4;
    //商品5
    ImageView photoView5;
    //商品6
    ImageView photoView6;

    /**
     * initData shows or hides these by shop type: unitLayout and sendAddressLayout are visible for
     * type 10 and gone for type 20, and isSupportLayout is gone for type 10 and left as inflated
     * for type 20.
     */
    LinearLayout unitLayout;
    LinearLayout sendAddressLayout;
    LinearLayout isSupportLayout;
    //商店分类1
    RadioGroup shopCategory1Group;
    //商店分类2
    RadioGroup shopCategory2Group;
    //商店分类1布局
    private LinearLayout shopCategory1Layout;
    //商店分类2布局
    private LinearLayout shopCategory2Layout;

    /**
     * Replaced with a new empty list each time the add-goods button is pressed.
     */
    List<String> categoryList;
    //类型
    int commodityTypeA = -1;
    /**
     * Both types start at -1 and are sent unchanged in the type 10 submission, so -1 goes out
     * unless something sets them first.
     */
    int commodityTypeB = -1;
    //商品名称
    private String goodsName;
    //商品描述
    private String goodsDescription;
    //单价
    private String unitPrice;
    //优惠价
    private String promotionPrice;
    //单位
    private String unit;
    //商品分类
    String goodsCategories;
    //地址
    private String address;
    //商店id
    private String shopId;

    /**
     * Read from the shop_type intent extra. "10" selects the six-photo layout and the first submit
     * action, and "20" selects the single-photo layout and the second. Any other value leaves the
     * layout as inflated and maxPhotoCount at 6.
     */
    private String shopType;

    /**
     * While this is null, tapping the category text calls loadCategories. Once it is set, the same
     * tap only shows the popup at the bottom.
     */
    PopupHelper popupHelper;
    /**
     * Starts empty. It is sent as key_name for type 10 and as commodityPictureName for type 20.
     */
    String pictureName = "";

    /**
     * Upper bound on photoUris: 6 for type 10 and 1 for type 20. It is used in the counter text
     * and in the add-button limit.
     */
    private int maxPhotoCount = 6;
    /**
     * Sent only in the type 20 submission, as storage_state.
     */
    int storageState = 0;
    /**
     * Computed during field initialization, so the mount scan in getStoragePath runs once per
     * activity instance, before onCreate. Camera captures and crop outputs are both written under
     * this directory.
     */
    private String photoDir = getStoragePath() + "/AndroidSamples";
    private Uri cameraUriFileProvider;
    private Uri cameraUri;
    /**
     * Cropped image URIs in slot order, where index i is shown in photoView i+1. The size equals
     * the number of filled slots, so slot n reacts to a tap only when size >= n.
     */
    List<Uri> photoUris = new ArrayList<>();
    /**
     * 0 means the next crop result is appended. A value from 1 to 6 means it replaces slot n,
     * stored at index n-1. refreshPhotos resets it to 0 after each draw.
     */
    private int pendingIndex = 0;

    /**
     * Receives the outcome of the permission request started in requestPermissions and is given
     * this activity.
     */
    private com.yanzhenjie.permission.PermissionListener permissionCallback
            = new PhotoPermissionCallback(this);

    @Override
    protected int getNavigationIcon() {
        return R.drawable.fanhui;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_goods;
    }

    @Override
    protected void initViews() {
        categoryText = (TextView) findViewById(R.id.tv_category);
        shopCategory1Group = (RadioGroup) findViewById(R.id.rg_shop_category1);
        shopCategory2Group = (RadioGroup) findViewById(R.id.rg_shop_category2);
        yesNoGroup = (RadioGroup) findViewById(R.id.rg_yes_no);
        nameInput = (EditText) findViewById(R.id.et_name);
        detailInput = (EditText) findViewById(R.id.et_goods_detail);
        photoNumText = (TextView) findViewById(R.id.tv_photo_num);
        addressInput = (EditText) findViewById(R.id.et_address);
        unitPriceInput = (EditText) findViewById(R.id.et_unit_price);
        promotionPriceInput = (EditText) findViewById(R.id.et_promotion_price);
        unitLayout = (LinearLayout) findViewById(R.id.ll_unit);
        sendAddressLayout = (LinearLayout) findViewById(R.id.ll_send_address);
        shopCategory1Layout = (LinearLayout) findViewById(R.id.ll_shop_category1);
        shopCategory2Layout = (LinearLayout) findViewById(R.id.ll_shop_category2);
        isSupportLayout = (LinearLayout) findViewById(R.id.ll_is_support);
        unitInput = (EditText) findViewById(R.id.et_unit);
        photoView1 = (ImageView) findViewById(R.id.iv1);
        photoView2 = (ImageView) findViewById(R.id.iv2);
        photoView3 = (ImageView) findViewById(R.id.iv3);
        photoView4 = (ImageView) findViewById(R.id.iv4);
        photoView5 = (ImageView) findViewById(R.id.iv5);
        photoView6 = (ImageView) findViewById(R.id.iv6);
        // The listeners are attached before the default radio buttons are checked below, so those
        // check calls also fire the listeners for the defaults.
        shopCategory1Group.setOnCheckedChangeListener(new ShopCategoryEntityCheckListener(this));
        shopCategory2Group.setOnCheckedChangeListener(new ShopCategoryNewCheckListener(this));
        yesNoGroup.setOnCheckedChangeListener(new YesNoCheckListener(this));
        detailInput.setOnTouchListener(new GoodsDetailTouchListener(this));
        shopCategory1Group.check(R.id.rg_shop_category_entity);
        shopCategory2Group.check(R.id.rg_shop_category_new);
        addClickView(photoView1);
        addClickView(photoView2);
        addClickView(photoView3);
        addClickView(photoView4);
        addClickView(photoView5);
        addClickView(photoView6);
        addClickViewById(R.id.tv_add_goods);
        addClickViewById(R.id.fl_add);
        addClickViewById(R.id.tv_category);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // shop_type must be present, because equals is called on it directly.
        shopId = getIntent().getStringExtra("shop_id");
        shopType = getIntent().getStringExtra("shop_type");
        if (shopType.equals("10")) {
            maxPhotoCount = 6;
            unitLayout.setVisibility(View.VISIBLE);
            photoView2.setVisibility(View.VISIBLE);
            photoView3.setVisibility(View.VISIBLE);
            photoView4.setVisibility(View.VISIBLE);
            photoView5.setVisibility(View.VISIBLE);
            photoView6.setVisibility(View.VISIBLE);
            sendAddressLayout.setVisibility(View.VISIBLE);
            isSupportLayout.setVisibility(View.GONE);

        } else if (shopType.equals("20")) {
            maxPhotoCount = 1;
            unitLayout.setVisibility(View.GONE);
            // INVISIBLE, unlike GONE, keeps the space of slots 2 to 6 in the layout while hiding
            // them.
            photoView2.setVisibility(View.INVISIBLE);
            photoView3.setVisibility(View.INVISIBLE);
            photoView4.setVisibility(View.INVISIBLE);
            photoView5.setVisibility(View.INVISIBLE);
            photoView6.setVisibility(View.INVISIBLE);
            sendAddressLayout.setVisibility(View.GONE);
        }
        // The counter starts at zero of the limit, for example "0/1" for type 20.
        photoNumText.setText("上传商品照片  0/" + maxPhotoCount);
        titleView.setText("上传商品");
        titleView.setTextSize(18);
        AppImageLoader.initPicker(2);
    }

    @Override
    public int getContainerId() {
        return 0;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.fl_add:
                // The add button always uses pendingIndex 0, so the crop result is appended. For
                // type 20, after one photo the size is 1, which equals the limit of 1, so the
                // toast shows instead.
                if (photoUris.size() == maxPhotoCount) {
                    ToastUtils.showShort("最多上传" + maxPhotoCount + "张照片");
                } else {
                    pendingIndex = 0;
                    requestPermissions();
                }
                break;
            // A slot acts only when it already holds a photo, and it then re-picks into that slot.
            // With 3 photos, tapping iv4 does nothing, while tapping iv2 sets pendingIndex 2 and
            // later replaces photoUris[1].
            case R.id.iv6:
                if (photoUris.size() >= 6) {
                    pickPhotoAt(6);
                }
                break;
            case R.id.iv5:
                if (photoUris.size() >= 5) {
                    pickPhotoAt(5);
                }
                break;
            case R.id.iv4:
                if (photoUris.size() >= 4) {
                    pickPhotoAt(4);
                }
                break;
            case R.id.iv3:
                if (photoUris.size() >= 3) {
                    pickPhotoAt(3);
                }
                break;
            case R.id.iv2:
                if (photoUris.size() >= 2) {
                    pickPhotoAt(2);
                }
                break;
            case R.id.iv1:
                if (photoUris.size() >= 1) {
                    pickPhotoAt(1);
                }
                break;
            case R.id.tv_add_goods:
                // A blank promotion price falls back to the unit price. For example, unit price
                // 12.5 with the promotion field empty sends 12.5 for both.
                categoryList = new ArrayList<>();
                goodsName = nameInput.getText().toString().trim();
                goodsDescription = detailInput.getText().toString().trim();
                unitPrice = unitPriceInput.getText().toString().trim();
                promotionPrice = promotionPriceInput.getText().toString().trim();
                if (TextUtils.isEmpty(promotionPrice)) {
                    promotionPrice = unitPrice;
                }
                unit = unitInput.getText().toString().trim();
                address = addressInput.getText().toString().trim();

                String errorMsg = "";
                // The checks stop at the first failure and only that message is shown. Unit and
                // address are required only for type 10. goodsCategories is not read from a view
                // here, so it must already hold a value.
                if (TextUtils.isEmpty(goodsName)) {
                    errorMsg = "商品名称不能为空";
                } else if (TextUtils.isEmpty(goodsDescription)) {
                    errorMsg = "商品描述不能为空";
                } else if (TextUtils.isEmpty(unitPrice)) {
                    errorMsg = "单价不能为空";
                } else if (shopType.equals("10") && TextUtils.isEmpty(unit)) {
                    errorMsg = "单位不能为空";
                } else if (TextUtils.isEmpty(goodsCategories)) {
                    errorMsg = "商品分类不能为空";
                } else if (shopType.equals("10") && TextUtils.isEmpty(address)) {
                    errorMsg = "发货地址不能为空";
                } else if (photoUris.size() < 1) {
                    errorMsg = "商品照片至少上传1张";
                }
                if (!errorMsg.equals("")) {
                    showToast(errorMsg);
                } else {
                    // This branch only starts the photo uploads. The form itself is sent by
                    // submitGoods, not from here.
                    showLoading();
                    uploadImages();
                }

                break;
            case R.id.tv_category:
                if (popupHelper == null) {
                    loadCategories();
                } else {
                    popupHelper.showAtBottom(R.id.tv_category);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a timestamped jpg path in photoDir, creating the directory if needed, and asks a
     * camera app to write the photo there. The result returns with request 201 and needs nothing
     * from the returned intent, because the target URI is kept in a field.
     */
    final void openCamera() {
        File imageFile = new File(photoDir, System.currentTimeMillis() + ".jpg");
        File dirFile = imageFile.getParentFile();
        if (!dirFile.exists())
            dirFile.mkdirs();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority string must match the FileProvider declared for this app, or
            // getUriForFile throws.
            cameraUriFileProvider = FileProvider.getUriForFile(this, "com.beldarex.twm.fileProvider", imageFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUriFileProvider);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            cameraUri = Uri.fromFile(imageFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        }
        try {
            startActivityForResult(intent, 201);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("摄像头未准备好！");
        }
    }

    final void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, 202);

    }

    /**
     * Posts shop_id to the category action. The callback receives a loading dialog from
     * createLoadingDialog(true).
     */
    private void loadCategories() {
        HttpUtils.post(this, "http://www.mall-backend.example/twweb/User_Commodity_Class_Controller_4M/select_user_commodity_class.action",
                new HttpParams("shop_id", shopId), new CategoryPickerCallback(this, createLoadingDialog(true)));
    }


    /**
     * Asks for camera and both storage permissions through AndPermission under request code 130,
     * and the result goes to permissionCallback. Callers set pendingIndex before calling this.
     */
    private void requestPermissions() {
        com.yanzhenjie.permission.Request request = com.yanzhenjie.permission.AndPermission.with(this);
        request.requestCode(130);
        request.permission("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        request.callback(permissionCallback);
        request.start();
    }

    /**
     * A positive pendingIndex n redraws only slot n from photoUris[n-1]. A value of 0 redraws
     * every filled slot in order, which covers an appended photo because it lands at the end. For
     * example, with a third photo appended, slots 1 to 3 are drawn.
     */
    private void refreshPhotos() {
        com.bumptech.glide.DrawableTypeRequest request;
        switch (pendingIndex) {
            case 1:
                request = Glide.with(this).load(photoUris.get(0));
                request.centerCrop();
                request.into(photoView1);
                break;
            case 2:
                request = Glide.with(this).load(photoUris.get(1));
                request.centerCrop();
                request.into(photoView2);
                break;
            case 3:
                request = Glide.with(this).load(photoUris.get(2));
                request.centerCrop();
                request.into(photoView3);
                break;
            case 4:
                request = Glide.with(this).load(photoUris.get(3));
                request.centerCrop();
                request.into(photoView4);
                break;
            case 5:
                request = Glide.with(this).load(photoUris.get(4));
                request.centerCrop();
                request.into(photoView5);
                break;
            case 6:
                request = Glide.with(this).load(photoUris.get(5));
                request.centerCrop();
                request.into(photoView6);
                break;
            case 0:
                if (photoUris.size() > 0) {
                    request = Glide.with(this).load(photoUris.get(0));
                    request.centerCrop();
                    request.into(photoView1);
                }
                if (photoUris.size() > 1) {
                    request = Glide.with(this).load(photoUris.get(1));
                    request.centerCrop();
                    request.into(photoView2);
                }
                if (photoUris.size() > 2) {
                    request = Glide.with(this).load(photoUris.get(2));
                    request.centerCrop();
                    request.into(photoView3);
                }
                if (photoUris.size() > 3) {
                    request = Glide.with(this).load(photoUris.get(3));
                    request.centerCrop();
                    request.into(photoView4);
                }
                if (photoUris.size() > 4) {
                    request = Glide.with(this).load(photoUris.get(4));
                    request.centerCrop();
                    request.into(photoView5);
                }
                if (photoUris.size() > 5) {
                    request = Glide.with(this).load(photoUris.get(5));
                    request.centerCrop();
                    request.into(photoView6);
                }
                break;
            default:
                break;
        }
        // Reset so that the next photo added through the add button is appended unless a slot tap
        // sets it again.
        pendingIndex = 0;
    }


    /**
     * Posts each photo as its own upload request in list order, after compressing it with
     * CompressHelper. Every request uses AddGoodsImageUploadCallback.
     */
    private void uploadImages() {
        File file = null;
        for (int index = 0; index < photoUris.size(); index++) {
            //先将uri包装为URI，然后再包装为File
            try {
                file = new File(new URI(photoUris.get(index).toString()));
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            HttpUtils.post(this, "http://www.mall-backend.example/twweb/FileUpLoadController/upload.action",
                    new HttpParams("file", com.nanchen.compresshelper.CompressHelper.getDefault(BaseApplication.appContext).compressToFile(file)),
                    new AddGoodsImageUploadCallback(this));
        }
    }

    /**
     * Builds the form for the shop type and reads the user id from the SPUtils key uid. Type 10
     * uses snake_case keys and adds unit, address and both commodity types, while type 20 uses
     * camelCase keys and adds storage_state.
     */
    final void submitGoods() {
        String url = "";
        HttpParams params = new HttpParams();
        if (shopType.equals("10")) {
            url = "http://www.mall-backend.example" +
                    "/twweb/UploadTheGoodsOnlineStoreController_4M/uploadTheGoodsOnlineStore.action";
            params.put("user_id", SPUtils.getInstance().getString("uid"));
            params.put("shop_id", shopId);
            params.put("goods_categories", goodsCategories);
            params.put("product_name", goodsName);
            params.put("commodity_type_a", commodityTypeA);
            params.put("commodity_type_b", commodityTypeB);
            params.put("address", address);
            // The unit price is rounded half-up to two decimals, so 12.345 becomes 12.35 and 3
            // becomes 3.00. The promotion price is sent as typed. A non-numeric unit price makes
            // the BigDecimal constructor throw NumberFormatException.
            params.put("the_unit_price", String.valueOf(new BigDecimal(unitPrice).setScale(2,
                    BigDecimal.ROUND_HALF_UP)));
            params.put("promotion_price", promotionPrice);
            params.put("unit", unit);
            params.put("commodity_description", goodsDescription);
            params.put("key_name", pictureName);
        } else if (shopType.equals("20")) {
            url = "http://www.mall-backend.example/twweb/ManagementShopInfoController_4M/saveManagementShopDeliciousFood" +
                    ".action";
            params.put("userId", SPUtils.getInstance().getString("uid"));
            params.put("shopId", shopId);
            params.put("goodsCategories", goodsCategories);
            params.put("productName", goodsName);
            params.put("theUnitPrice", String.valueOf(new BigDecimal(unitPrice).setScale(2,
                    BigDecimal.ROUND_HALF_UP)));
            params.put("promotionPrice", promotionPrice);
            params.put("commodityDescription", goodsDescription);
            params.put("commodityPictureName", pictureName);
            params.put("storage_state", storageState);
        }
        HttpUtils.post(this, url, params, new AddGoodsSubmitCallback(this));
    }

    /**
     * Compares the laid-out text height with the visible height after padding. With a layout of
     * 300 and a view of 200 with 20 and 20 padding, the range is 140, so at scrollY 0 the check 0
     * < 139 returns true. When the text fits, the range is negative, for example -40, and the
     * method returns false.
     */
    boolean canScroll(final EditText editText) {
        int scrollY = editText.getScrollY();
        // 计算控件可以滚动的高度
        int scrollRange = editText.getLayout().getHeight() - (editText.getHeight() -
                editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());
        if (scrollRange == 0)
            return false;
        return scrollY > 0 || scrollY < scrollRange - 1;
    }

    /**
     * position is the 1-based slot number, matching photoView1 to photoView6.
     */
    private void pickPhotoAt(int position) {
        pendingIndex = position;
        requestPermissions();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == UCrop.REQUEST_CROP) {
                if (pendingIndex == 0) {
                    photoUris.add(UCrop.getOutput(data));
                } else {
                    // Replaces the 1-based slot pendingIndex at index pendingIndex-1, so the list
                    // size stays the same.
                    photoUris.set(pendingIndex - 1, UCrop.getOutput(data));
                }
                // Shows the filled count against the limit, for example "2/6".
                photoNumText.setText("上传商品照片  " + photoUris.size() + "/" + maxPhotoCount);
                refreshPhotos();
            } else if (requestCode == UCrop.RESULT_ERROR) {
                ToastUtils.showShort("获取图片失败");
            } else {
                Uri imageUri = null;
                switch (requestCode) {
                    case 201:
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // Reads back whichever field openCamera set for this SDK level.
                            imageUri = cameraUriFileProvider;
                        } else {
                            imageUri = cameraUri;
                        }
                        break;
                    case 202:
                        imageUri = data.getData();
                        break;
                    default:
                        return;
                }
                startCrop(imageUri);
            }
        } else if (resultCode == RESULT_CANCELED) {
            ToastUtils.showShort("取消获取图片");
        } else {
            ToastUtils.showShort("获取图片失败");
        }
    }


    /**
     * Runs cat /proc/mounts and looks for a line containing both sdcard and .android_secure. The
     * second space-separated field is the mount point with /.android_secure removed, so
     * /mnt/sdcard/.android_secure becomes /mnt/sdcard. With no such line, or on any exception, it
     * returns Environment.getExternalStorageDirectory().
     */
    public String getStoragePath() {
        Runtime runtime = Runtime.getRuntime();
        Process proc = null;
        try {
            proc = runtime.exec("cat /proc/mounts");
            BufferedInputStream is = new BufferedInputStream(proc.getInputStream());
            InputStreamReader isr = new InputStreamReader(is);
            String line;
            BufferedReader br = new BufferedReader(isr);
            while ((line = br.readLine()) != null) {
                if (line.contains("sdcard") && line.contains(".android_secure")) {
                    String[] strArray = line.split(" ");
                    if (strArray != null && strArray.length >= 5) {
                        String result = strArray[1].replace("/.android_secure", "");
                        br.close();
                        proc.destroy();
                        return result;
                    }
                }
                if (proc.waitFor() != 0) {
                    proc.exitValue();
                }
            }
            br.close();
            is.close();
        } catch (Exception e) {

        }
        return Environment.getExternalStorageDirectory().getPath();

    }

    /**
     * Opens UCrop on source and writes a new timestamped jpg into photoDir. It starts at a 1:1
     * ratio with free-style cropping allowed, caps the result at 2080 by 1080, saves as JPEG and
     * hides the bottom controls. The result returns as UCrop.REQUEST_CROP.
     */
    public void startCrop(Uri source) {
        UCrop.Options options = new UCrop.Options();
        options.setStatusBarColor(getResources().getColor(R.color.black));
        options.setToolbarColor(getResources().getColor(R.color.black));
        options.setHideBottomControls(true);
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setFreeStyleCropEnabled(true);
        // Needed for gallery picks, because only the camera path in openCamera creates this
        // directory.
        new File(photoDir).mkdirs();
        UCrop ucrop = UCrop.of(source,
                Uri.fromFile(new File(photoDir, System.currentTimeMillis() + ".jpg")));
        ucrop.withAspectRatio(1, 1);
        ucrop.withMaxResultSize(2080, 1080);
        ucrop.withOptions(options);
        ucrop.start(this);
    }
}
