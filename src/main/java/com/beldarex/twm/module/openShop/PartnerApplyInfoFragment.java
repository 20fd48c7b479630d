/*
 * Collects a partner's shop application on one form, checks it and starts uploading its four
 * pictures. On start it loads any earlier application whose id is kept under
 * "apply_open_shop_infoid", plus the user's real-name data, and hands both responses to callbacks
 * that get this fragment. Taps on the four image views open a picker with request codes 100 to
 * 400, and onActivityResult stores the chosen path in the matching field. The next button runs
 * validateAndSubmit, which reads every input into fields and, once all checks pass, creates
 * applyInfo and posts each picture with an ImageUploadCallback that knows its index.
 */
package com.beldarex.twm.module.openShop;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.ApplyInfo;
import com.beldarex.twm.utils.AppImageLoader;
import com.beldarex.twm.utils.PopupHelper;
import com.welbevia.base.app.BaseApplication;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.BaseFragment;
import com.welbevia.base.ui.ToolbarActivity;
import com.welbevia.base.utils.ValidationUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.okgo.model.HttpParams;
import com.nanchen.compresshelper.CompressHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.UUID;

public class PartnerApplyInfoFragment extends BaseFragment {


    /**
     * Random UUID text, used by saveBitmap so each saved picture gets a new file name.
     */
    private static String newUuid() {
        return UUID.randomUUID().toString();
    }

    // Saves the bitmap as a JPEG under dskqxt/pic/ and returns its path, or null on failure
    public static String saveBitmap(Context context, Bitmap bmp) {
        String SDCardRoot;
        // Uses the fixed /sdcard/dskqxt/pic/ folder when external storage is mounted; otherwise
        // falls back to the app's private files directory with the same subfolders.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            SDCardRoot = "/sdcard/dskqxt/pic/";
        } else {
            SDCardRoot = context.getApplicationContext().getFilesDir()
                    .getAbsolutePath()
                    + "/dskqxt/pic/";
        }
        File file = null;
        try {
            // The name is a random UUID plus .jpg, e.g. /sdcard/dskqxt/pic/<uuid>.jpg, so separate
            // calls do not overwrite each other.
            file = new File(SDCardRoot + newUuid() + ".jpg");

            // Creates missing parent folders before the file; the result of mkdirs is not checked,
            // so a failure only shows up as an IOException from createNewFile or the stream.
            if (!file.exists()) {
                File dirs = file.getParentFile();
                dirs.mkdirs();
                file.createNewFile();
            }
            // The finally block closes the stream even when flush throws, and any IOException then
            // turns into a null return.
            FileOutputStream out = new FileOutputStream(file);
            try {
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
            } finally {
                out.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return file.getAbsolutePath();
    }

    /**
     * Not assigned in this class; while it is null, tapping the industry row requests the industry
     * list instead of showing a picker.
     */
    PopupHelper industryPicker;
    EditText shopNameInput;
    EditText shopMasterInput;
    EditText phoneInput;
    TextView industryText;
    CheckBox weixinCheckBox;
    CheckBox agreementCheckBox;
    EditText recommendCodeInput;
    ImageView logoImage;//店铺Logo
    TextView logoLabel;
    TextView businessLicenseLabel;
    ImageView businessLicenseImage;//营业执照
    ImageView cardFrontImage;//身份证正面
    ImageView cardBehindImage;//身份证国徽面
    EditText addressInput;
    EditText businessLicenseInput;
    EditText legalNameInput;
    EditText idNumberInput;

    String industryId;
    /**
     * Copied, trimmed, from the inputs each time validateAndSubmit runs; they keep the last
     * attempted values even when a check fails.
     */
    String shopName;
    String shopMaster;
    String phone;
    String address;//详细地址
    String recommendCode;
    /**
     * Local paths of the picked pictures, set in onActivityResult; validateAndSubmit requires all
     * four to be non-empty before uploading.
     */
    String logoPath;
    String businessLicensePath;
    String businessLicense;
    String legalName;
    String idNumber;
    String cardFrontPath;
    String cardBehindPath;

    /**
     * Created fresh only after every check passes, just before the uploads start.
     */
    ApplyInfo applyInfo;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle("合伙人店铺信息填写");
        ((ToolbarActivity) context).initToolbar(true).setBackgroundColor(getResources().getColor(R.color.theme));
        ((OpenShopActivity) context).stepView.setVisibility(View.VISIBLE);

        // A non-empty stored id means an earlier application exists, so its data is requested; the
        // real-name lookup below runs in both cases.
        if (SPUtils.getInstance().getString("apply_open_shop_infoid").length()>0) {

            loadApplyInfo(SPUtils.getInstance().getString("apply_open_shop_infoid"));

        }
        loadRealNameInfo();
    }


    /**
     * Shows the loading indicator, then fetches the application by id; ShopInfoCallback receives
     * this fragment to handle the response.
     */
    private void loadApplyInfo(String applyId){
        showLoading();
        HttpParams params=new HttpParams();
        params.put("id",applyId);
        HttpUtils.get(this, "https://www.shop-service.example/twweb/apply_open_shop_inf_Controller_4M/select_apply_open_shop_display.action", params, new ShopInfoCallback(this));

    }

   /**
    * Looks up the real-name record for the user id stored under "uid"; the response goes to
    * RealUserInfoCallback with this fragment.
    */
   private void loadRealNameInfo(){
        String uid= SPUtils.getInstance().getString("uid");
        HttpParams params=new HttpParams();
        params.put("userId",uid);
        HttpUtils.get(this, "https://www.shop-service.example/twweb/realNameAuthInfoController_4M/selectRealNameAuthInfoOneByUserId.action", params, new RealUserInfoCallback(this));
    }
    /**
     * Reads all text inputs into fields first, then runs the checks in a fixed order; the first
     * failing check shows its toast and stops, so only one message appears per tap.
     */
    private void validateAndSubmit() {
        shopName = shopNameInput.getText().toString().trim();
        shopMaster = shopMasterInput.getText().toString().trim();
        phone = phoneInput.getText().toString().trim();
        recommendCode = recommendCodeInput.getText().toString().trim();
        address = addressInput.getText().toString().trim();
        businessLicense = businessLicenseInput.getText().toString().trim();
        legalName = legalNameInput.getText().toString().trim();
        idNumber = idNumberInput.getText().toString().trim();

        // Industry is checked by the label text shown in industryText, not by industryId.
        String industry = industryText.getText().toString();
        if (TextUtils.isEmpty(shopName)) {
            showToast("店铺名称不能为空");
        } else if (shopName.contains("天") && shopName.contains("娃")) {
            showToast("店铺名称不能同时包含天、娃 关键字");
        } else if (TextUtils.isEmpty(shopMaster)) {
            showToast("掌柜不能为空");
        } else if (TextUtils.isEmpty(phone)) {
            showToast("手机号不能为空");
        } else if (TextUtils.isEmpty(address)) {
            showToast("详细地址不能为空");
        } else if (TextUtils.isEmpty(industry)) {
            showToast("请选择所属行业");
        } else if (TextUtils.isEmpty(businessLicense)) {
            showToast("请输入营业执照编号");
        } else if (TextUtils.isEmpty(legalName)) {
            showToast("请输入法人姓名");
        } else if (TextUtils.isEmpty(idNumber) || !ValidationUtils.isIdCardValid(idNumber)) {
            showToast("请输入正确法人身份证号码");
        } else if (!ValidationUtils.isPhoneNumber(phone)) {
            showToast("手机号格式不正确");
        }else if (TextUtils.isEmpty(logoPath)) {
            showToast("店铺Logo必须上传");
        } else if (TextUtils.isEmpty(businessLicensePath)) {
            showToast("营业执照必须上传");
        } else if (TextUtils.isEmpty(cardFrontPath)) {
            showToast("请上传身份证正面");
        } else if (TextUtils.isEmpty(cardBehindPath)) {
            showToast("请上传身份证国徽面");
        } else if  (!ValidationUtils.isPhoneNumber(recommendCode)) {
            showToast("请输入正确的创客编号");
        }else if (!agreementCheckBox.isChecked()) {
            showToast("请仔细阅读协议后同意方可下一步");
        } else {
            // Reached only when every check passes; the loading indicator stays up while the
            // uploads run.
            showLoading();
            applyInfo = new ApplyInfo();
            uploadImages();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_partner_apply_info;
    }

    @Override
    protected void initViews() {
        setStatusBarColor(false, R.color.white);
        this.shopNameInput = ((EditText) this.findViewById(R.id.et_shop_name));
        this.shopMasterInput = ((EditText) this.findViewById(R.id.et_shop_master));
        this.phoneInput = ((EditText) this.findViewById(R.id.et_phone));
        this.recommendCodeInput = ((EditText) this.findViewById(R.id.et_recommed_code));
        this.addressInput = ((EditText) this.findViewById(R.id.et_address));
        this.industryText = (TextView) this.findViewById(R.id.tv_industry);
        this.weixinCheckBox = ((CheckBox) this.findViewById(R.id.cb_apply_weixin));
        this.agreementCheckBox = ((CheckBox) this.findViewById(R.id.cb_agreement));
        this.logoImage = (ImageView) this.findViewById(R.id.iv_logo);
        this.logoLabel = (TextView) this.findViewById(R.id.tv_logo);
        this.businessLicenseLabel = (TextView) this.findViewById(R.id.tv_business_license);
        this.businessLicenseImage = (ImageView) this.findViewById(R.id.iv_business_license);
        this.cardFrontImage = (ImageView) this.findViewById(R.id.iv_id_card_front);
        this.cardBehindImage = (ImageView) this.findViewById(R.id.iv_id_card_behind);
        this.businessLicenseInput = ((EditText) this.findViewById(R.id.et_business_license));
        this.legalNameInput = ((EditText) this.findViewById(R.id.et_name));
        this.idNumberInput = ((EditText) this.findViewById(R.id.et_id_card));

        // The next button, the industry row and the four image views all route to onClick.
        addClickViewById(R.id.tv_next);
        addClickViewById(R.id.rl_industry);
        addClickView(logoImage);
        addClickView(businessLicenseImage);
        addClickView(cardFrontImage);
        addClickView(cardBehindImage);
    }


    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores results other than the picker's RESULT_CODE_ITEMS, e.g. when the user backs out
        // without choosing.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null) {
                // Request codes match onClick: 100 logo, 200 business license, 300 ID card front,
                // 400 ID card back; only the first chosen item is used.
                if (requestCode == 100) {
                    ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    LogUtils.e("图片" + images.get(0).path);
                    logoPath = images.get(0).path;
                    // Only the logo and business license have count labels; the two ID card images
                    // just get the preview.
                    logoLabel.setText("1/1");
                    ImagePicker.getInstance().getImageLoader().displayImage((Activity) context, logoPath, logoImage, 0, 0);
                } else if (requestCode == 200) {
                    ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    LogUtils.e("图片" + images.get(0).path);
                    businessLicensePath = images.get(0).path;
                    businessLicenseLabel.setText("1/1");
                    ImagePicker.getInstance().getImageLoader().displayImage((Activity) context, businessLicensePath, businessLicenseImage, 0, 0);
                } else if (requestCode == 300) {
                    ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    LogUtils.e("图片" + images.get(0).path);
                    cardFrontPath = images.get(0).path;
                    ImagePicker.getInstance().getImageLoader().displayImage((Activity) context, cardFrontPath, cardFrontImage, 0, 0);
                } else if (requestCode == 400) {
                    ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                    LogUtils.e("图片" + images.get(0).path);
                    cardBehindPath = images.get(0).path;
                    ImagePicker.getInstance().getImageLoader().displayImage((Activity) context, cardBehindPath, cardBehindImage, 0, 0);

                }
            }
        }
    }

    /**
     * Posts the recommend code as "mobile" for a check; ApplyOpenShopCallback gets this fragment
     * to handle the answer.
     */
    final void checkMobile() {
        HttpParams params = new HttpParams();
        params.put("mobile", recommendCode);
        HttpUtils.post(this, "https://www.shop-service.example/twweb/JobClass_Controller_4M/checkD04.action", params, new ApplyOpenShopCallback(this));
    }
    /**
     * Reset to 0 at the start of each upload batch; it is package-visible, so callbacks holding
     * this fragment can reach it.
     */
    int uploadCount = 0;
    // Uploads the four pictures; each callback is told the index of its picture
    private void uploadImages() {
            uploadCount = 0;
            // The order fixes the index each ImageUploadCallback gets: 0 logo, 1 business license,
            // 2 ID card front, 3 ID card back. Each picture is compressed to a file before it is
            // posted.
            String[] images = new String[]{logoPath, businessLicensePath, cardFrontPath, cardBehindPath};
            for (int i = 0; i < images.length; i++) {
              HttpParams params = new HttpParams();
            params.put("file", CompressHelper.getDefault(BaseApplication.appContext).compressToFile(new File(images[i])));
            HttpUtils.post(this, "https://www.shop-service.example/twweb/FileUpLoadController/upload.action", params, new ImageUploadCallback(this, i));
        }
    }

    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            // Each image view sets up the picker with 1 and launches ImageGridActivity under its
            // own request code, which onActivityResult reads back.
            case R.id.iv_logo:
                AppImageLoader.initPicker(1);
                Intent intent = new Intent(context, ImageGridActivity.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.iv_business_license:
                AppImageLoader.initPicker(1);
                intent = new Intent(context, ImageGridActivity.class);
                startActivityForResult(intent, 200);
                break;
            case R.id.iv_id_card_front:
                AppImageLoader.initPicker(1);
                intent = new Intent(context, ImageGridActivity.class);
                startActivityForResult(intent, 300);
                break;
            case R.id.iv_id_card_behind:
                AppImageLoader.initPicker(1);
                intent = new Intent(context, ImageGridActivity.class);
                startActivityForResult(intent, 400);
                break;
            case R.id.rl_industry:
                // While no picker exists, the industry list is fetched with a loading dialog
                // handed to IndustryListCallback; once industryPicker is set, later taps show it
                // at the bottom instead.
                if (industryPicker == null) {
                    Dialog dialog = createLoadingDialog(true);
                    HttpUtils.post(this, "https://www.shop-service.example/twweb/Industry_Info_Controller_4M/select_Industry_Info_up.action", null, new IndustryListCallback(this, dialog));

                } else {
                    industryPicker.showAtBottom(R.id.tv_industry);
                }
                break;
            case R.id.tv_next:
                validateAndSubmit();
                break;
        }
    }
}
