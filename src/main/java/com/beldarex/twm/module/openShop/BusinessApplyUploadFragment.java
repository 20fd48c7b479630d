/*
 * Collects the shop logo, a business licence photo and up to five store photos for a merchant
 * application, then uploads them and submits the form. initViews wires the click targets and asks
 * for camera and storage permissions. Picker results come back through onActivityResult, keyed by
 * request code 100 for the licence, 200 for the logo and 1005 for store photos. The next button
 * validates the picks and then uploads the compressed logo with LogoUploadCallback.
 * uploadStorePhotos posts each store photo to ShopPhotoUploadCallback and submitApplication posts
 * the ApplyInfo fields to ApplyResultCallback. These callbacks, PermissionResultCallback and
 * ShopImageInfoCallback are all given this fragment.
 */
package com.beldarex.twm.module.openShop;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.ApplyInfo;
import com.beldarex.twm.utils.AppImageLoader;
import com.welbevia.base.app.BaseApplication;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.BaseFragment;
import com.welbevia.base.ui.ToolbarActivity;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.okgo.model.HttpParams;
import com.nanchen.compresshelper.CompressHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 功能描述：上传文件
 */
public class BusinessApplyUploadFragment extends BaseFragment {

    /**
     * Five fixed store photo slots; onActivityResult fills them in order from the first five
     * entries of selectedImages.
     */
    ImageView businessLicenseView;
    ImageView storePhoto1View;
    ImageView storePhoto2View;
    ImageView storePhoto3View;
    ImageView storePhoto4View;
    ImageView storePhoto5View;
    ImageView logoView;

    TextView photoNumView;

    /**
     * Store photos picked so far; each new pick is appended, and initData creates the list only
     * when it is still null, so it survives initData running again.
     */
    ArrayList<ImageItem> selectedImages;
    ApplyInfo applyInfo;
    /**
     * Local file paths of the single chosen logo and licence image; while either is empty or null,
     * the next button refuses to go on.
     */
    String logoPath, businessLicensePath;
    /**
     * Replaced with an empty list at the start of every uploadStorePhotos call, before any upload
     * is posted.
     */
    List<String> photoPaths;

    /**
     * Writes the bitmap as a JPEG at quality 100 into a dskqxt/pic folder, on external storage
     * when it is mounted and otherwise in the app's files directory. The file gets a random UUID
     * name, so repeated saves get distinct names. Returns the absolute path, or null when creating
     * or writing the file throws IOException.
     */
    public static String saveBitmap(Context context, Bitmap mBitmap) {
        String savePath;
        File filePic;
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            savePath = "/sdcard/dskqxt/pic/";
        } else {
            savePath = context.getApplicationContext().getFilesDir()
                    .getAbsolutePath()
                    + "/dskqxt/pic/";
        }
        try {
            filePic = new File(savePath + randomFileName() + ".jpg");
            // A fresh UUID name is normally not taken yet, so this branch usually creates the
            // parent folders and an empty file before the stream is opened.
            if (!filePic.exists()) {
                filePic.getParentFile().mkdirs();
                filePic.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(filePic);
            // The inner finally closes the stream even when compress or flush throws, and the
            // outer catch then turns that failure into a null result.
            try {
                mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            } finally {
                fos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return filePic.getAbsolutePath();
    }

    /**
     * Shows the loading indicator before the request. ShopImageInfoCallback handles the reply for
     * this id.
     */
    final void loadPhotos(String id) {
        showLoading();
        // The server looks up the application's photos by this id.
        HttpParams params = new HttpParams("id", id);
        HttpUtils.get(this, "https://www.openshop.example/twweb/apply_open_shop_inf_Controller_4M/select_apply_open_shop_info_photo_findbyid.action", params, new ShopImageInfoCallback(this));
    }

    final void submitApplication() {
        HttpParams params = new HttpParams();

        // A non-empty stored application id means an earlier application exists, so it is sent as
        // "id" and the same check below picks the update endpoint. An empty stored id leaves "id"
        // out, and the insert endpoint is used instead.
        if (SPUtils.getInstance().getString("apply_open_shop_infoid").length() > 0)
            params.put("id", SPUtils.getInstance().getString("apply_open_shop_infoid"));

        params.put("user_id", SPUtils.getInstance().getString("uid"));
        params.put("shop_name", applyInfo.shopName);
        params.put("shop_manager", applyInfo.shopMaster);
        params.put("mobile", applyInfo.phone);
        params.put("detailed_address", applyInfo.detailed_address);
        params.put("industry", applyInfo.industry);
        params.put("legal_person_name", applyInfo.name);
        params.put("business_license_number", applyInfo.businessLicense);
        params.put("registered_address", applyInfo.registerAddress);
        params.put("business_license_photo", applyInfo.businessLicensePhoto);
        // The shop type is fixed at 20 for this merchant form.
        params.put("shop_type", 20);
        params.put("build_number", applyInfo.recommedCode);
        params.put("pt_id_number", applyInfo.userNumber);
        params.put("key_name", applyInfo.key_Name);
        params.put("key_name_logo", applyInfo.logoPath);
        params.put("area_id", applyInfo.area_id);
        params.put("latitude", applyInfo.latitude);
        params.put("longitude", applyInfo.longitude);
        // The endpoint repeats the stored-id check made above, so the "id" parameter and the
        // update or insert choice always agree.
        HttpUtils.post(this, "https://www.openshop.example/twweb/apply_open_shop_inf_Controller_4M/" + (SPUtils.getInstance().getString("apply_open_shop_infoid").length() > 0 ? "update_apply_open_shop_inf.action" : "insert_apply_open_shop_info.action"), params, new ApplyResultCallback(this));
    }

    private static String randomFileName() {
        return UUID.randomUUID().toString();
    }

    /**
     * Receives the outcome of the permission request with code 130 that initViews starts.
     */
    private com.yanzhenjie.permission.PermissionListener permissionCallback = new
            PermissionResultCallback(this);

    final void uploadStorePhotos() {
        photoPaths = new ArrayList<>();
        // Each selected image is compressed and posted in its own request rather than in one
        // batch, so n photos start n uploads.
        for (int i = 0; i < selectedImages.size(); i++) {
            HttpParams params = new HttpParams("file", CompressHelper.getDefault(BaseApplication.appContext).compressToFile(new File(selectedImages.get(i).path)));
            HttpUtils.post(this, "https://www.openshop.example/twweb/FileUpLoadController/upload.action", params, new ShopPhotoUploadCallback(this));
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ((ToolbarActivity) context).initToolbar(true).setBackgroundColor(getResources().getColor(R.color.theme));
        // The "info" argument is required: with no arguments getArguments() returns null and this
        // line throws.
        applyInfo = (ApplyInfo) getArguments().getSerializable("info");
        if (selectedImages == null)
            selectedImages = new ArrayList<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_business_apply_upload;
    }

    @Override
    protected void initViews() {
        setStatusBarColor(false, R.color.white);
        businessLicenseView = (ImageView) findViewById(R.id.iv_business_license);
        storePhoto1View = (ImageView) findViewById(R.id.iv_store_photo1);
        storePhoto2View = (ImageView) findViewById(R.id.iv_store_photo2);
        storePhoto3View = (ImageView) findViewById(R.id.iv_store_photo3);
        storePhoto4View = (ImageView) findViewById(R.id.iv_store_photo4);
        storePhoto5View = (ImageView) findViewById(R.id.iv_store_photo5);
        photoNumView = (TextView) findViewById(R.id.tv_photo_num);
        logoView = (ImageView) findViewById(R.id.iv_logo);
        addClickViewById(R.id.tv_next);
        addClickView(businessLicenseView);
        addClickView(storePhoto1View);
        addClickView(storePhoto2View);
        addClickView(storePhoto3View);
        addClickView(storePhoto4View);
        addClickView(storePhoto5View);
        addClickView(logoView);
        // Permissions are asked for every time the views are set up, and the outcome goes to
        // permissionCallback.
        com.yanzhenjie.permission.Request request = com.yanzhenjie.permission.AndPermission.with(getActivity());
        request.requestCode(130);
        request.permission(

                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        request.callback(permissionCallback);
        request.start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's item result code is handled; any other result code is ignored.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null) {
                // Logo and licence picks are limited to one image by initPicker(1), so the first
                // returned item replaces the previous path and is shown in its view.
                if (requestCode == 100) {
                    ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    LogUtils.e("图片" + images.get(0).path);
                    businessLicensePath = images.get(0).path;
                    ImagePicker.getInstance().getImageLoader().displayImage((Activity) context, businessLicensePath, businessLicenseView, 0, 0);
                } else if (requestCode == 200) {
                    ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    LogUtils.e("图片" + images.get(0).path);
                    logoPath = images.get(0).path;
                    ImagePicker.getInstance().getImageLoader().displayImage((Activity) context, logoPath, logoView, 0, 0);
                }
            }

            // Store photo picks are appended, then the first five entries are redrawn into the
            // slots in order. Example: with 2 photos held and 3 more picked the list holds 5, all
            // five slots are filled and the label reads 门店照片(5/5).
            if (resultCode == ImagePicker.RESULT_CODE_ITEMS && requestCode == 1005) {
                //添加图片返回
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                selectedImages.addAll(images);
                LogUtils.e("图片" + images.size() + "" + ":" + images.get(0).path);
                if (selectedImages.size() > 0) {
                    ImagePicker.getInstance().getImageLoader().displayImage((Activity) context, selectedImages.get(0).path, storePhoto1View, 0, 0);
                }
                if (selectedImages.size() > 1) {
                    ImagePicker.getInstance().getImageLoader().displayImage((Activity) context, selectedImages.get(1).path, storePhoto2View, 0, 0);
                }
                if (selectedImages.size() > 2) {
                    ImagePicker.getInstance().getImageLoader().displayImage((Activity) context, selectedImages.get(2).path, storePhoto3View, 0, 0);
                }
                if (selectedImages.size() > 3) {
                    ImagePicker.getInstance().getImageLoader().displayImage((Activity) context, selectedImages.get(3).path, storePhoto4View, 0, 0);
                }
                if (selectedImages.size() > 4) {
                    ImagePicker.getInstance().getImageLoader().displayImage((Activity) context, selectedImages.get(4).path, storePhoto5View, 0, 0);
                }
                // The label is capped at 5 because only the first five photos have a slot.
                if (selectedImages.size() > 5)
                    photoNumView.setText("门店照片(5/5)");
                else
                    photoNumView.setText("门店照片(" + selectedImages.size() + "/5)");
            }
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.tv_next:
                //下一步
                if (TextUtils.isEmpty(logoPath)) {
                    showToast("店铺Logo必须上传");
                } else if (TextUtils.isEmpty(businessLicensePath)) {
                    showToast("营业执照必须上传");
                } else if (selectedImages.size() < 1) {
                    showToast("门店照片至少传1张");
                } else {
                    // Only the logo upload starts here; LogoUploadCallback receives its reply.
                    showLoading();

                    HttpParams params = new HttpParams("file", CompressHelper.getDefault(BaseApplication.appContext).compressToFile(new File(logoPath)));
                    HttpUtils.post(this, "https://www.openshop.example/twweb/FileUpLoadController/upload.action", params, new LogoUploadCallback(this));
                }
                break;
            case R.id.iv_logo:
                // initPicker sets up the shared ImagePicker before each launch, and the request
                // code tells onActivityResult which field to fill.
                AppImageLoader.initPicker(1);
                intent = new Intent(context, ImageGridActivity.class);
                startActivityForResult(intent, 200);
                break;
            case R.id.iv_business_license:
                //营业执照
                AppImageLoader.initPicker(1);
                intent = new Intent(context, ImageGridActivity.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.iv_store_photo1:
            case R.id.iv_store_photo2:
            case R.id.iv_store_photo3:
            case R.id.iv_store_photo4:
            case R.id.iv_store_photo5:
                AppImageLoader.initPicker(2);
                // Each of the five slots opens the same picker, limited to the room left out of
                // five: with 3 photos held, at most 2 more can be picked.
                ImagePicker.getInstance().setSelectLimit(5 - selectedImages.size());
                intent = new Intent(context, ImageGridActivity.class);
                startActivityForResult(intent, 1005);
                break;
        }

    }

}
