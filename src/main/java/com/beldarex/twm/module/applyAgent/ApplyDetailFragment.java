/*
 * Collects an agent application in steps that share state through fields. An address list chosen
 * in SelectAddressActivity arrives through selectAddress, which sets areaId and requests the job
 * classes for that area. The user then checks one of eight job buttons, which sets
 * selectedJobIndex. The license image starts a permission request, and images that come back
 * through onActivityResult are cropped, compressed and uploaded. submitApply posts the form only
 * when the area, company name, job and businessLicensePath are all present.
 */
package com.beldarex.twm.module.applyAgent;

import android.Manifest;
import android.app.Activity;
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
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.bean.Address;
import com.beldarex.twm.bean.Job;
import com.beldarex.twm.bean.JsonBean;
import com.beldarex.twm.utils.UriPathUtils;
import com.welbevia.base.app.BaseApplication;
import com.welbevia.base.ui.ToolbarFragment;
import com.welbevia.base.http.HttpHelper;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.okgo.model.HttpParams;
import com.nanchen.compresshelper.CompressHelper;
import com.yalantis.ucrop.UCrop;
import com.yanzhenjie.permission.AndPermission;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApplyDetailFragment extends ToolbarFragment implements CompoundButton.OnCheckedChangeListener {

    /**
     * Despite its name, captureImage uses this code for the camera intent, and onActivityResult
     * treats it as the photo result.
     */
    private static final int REQUEST_SELECT_DISTRICT = 1;
    private static final int REQUEST_SELECT_PICTURE = 2;
    /**
     * 0x45 is 69, the request code UCrop.start uses when it returns to this fragment, so crop
     * results reach the REQUEST_CROP_PICTURE case.
     */
    private static final int REQUEST_CROP_PICTURE = 0x45;
    RadioButton cbPersonal;
    RadioButton cbJob1;
    RadioButton cbJob2;
    RadioButton cbJob3;
    RadioButton cbJob4;
    RadioButton cbJob5;
    RadioButton cbJob6;
    RadioButton cbJob7;
    ImageView ivLicense;
    TextView tvAddress;
    LinearLayout llTeam;
    EditText etMessage;
    TextView tvName;
    TextView tvPhone;
    RelativeLayout rlCompany;
    RelativeLayout rlPhoto;
    TextView companyNameView;

    String type;
    private String areaId;
    List<Job.JobClassBean> jobClasses;

    /**
     * Filled in initViews as personal first, then cb1 to cb7; onCheckedChanged walks it to uncheck
     * buttons.
     */
    List<RadioButton> jobButtons = new ArrayList<>();
    /**
     * Index into jobClasses, not into jobButtons; -1 means no usable job is chosen and blocks
     * submitApply.
     */
    int selectedJobIndex = -1;


    ArrayList<ImageItem> selectedImages = null;
    private ArrayList<JsonBean> jsonBeans = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2 = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3 = new ArrayList<>();
    /**
     * Starts empty, and submitApply refuses to post until it holds a value.
     */
    String businessLicensePath = "";

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleView.setText("申请明细");
        // Name and phone come from the "real_name" and "phone" keys in SPUtils rather than from
        // arguments.
        tvPhone.setText(SPUtils.getInstance().getString("phone"));
        tvName.setText(SPUtils.getInstance().getString("real_name"));
        // type decides whether onCheckedChanged checks capacity (skipped for "4") and which level
        // is sent to the server, where "4" becomes "3".
        type = getArguments().getString("type");

    }

    @Override
    protected void initViews() {
        cbPersonal = (RadioButton) findViewById(R.id.cb_personal);
        cbJob1 = (RadioButton) findViewById(R.id.cb1);
        cbJob2 = (RadioButton) findViewById(R.id.cb2);
        cbJob3 = (RadioButton) findViewById(R.id.cb3);
        cbJob4 = (RadioButton) findViewById(R.id.cb4);
        cbJob5 = (RadioButton) findViewById(R.id.cb5);
        cbJob6 = (RadioButton) findViewById(R.id.cb6);
        cbJob7 = (RadioButton) findViewById(R.id.cb7);
        ivLicense = (ImageView) findViewById(R.id.iv_yyzz);
        tvAddress = (TextView) findViewById(R.id.tv_address);
        llTeam = (LinearLayout) findViewById(R.id.ll_team);
        etMessage = (EditText) findViewById(R.id.et_message);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvPhone = (TextView) findViewById(R.id.tv_phone);
        rlCompany = (RelativeLayout) findViewById(R.id.rl_gongsi);
        rlPhoto = (RelativeLayout) findViewById(R.id.rl_photo);
        companyNameView = (TextView) findViewById(R.id.et_price);
        jobButtons.add(cbPersonal);
        jobButtons.add(cbJob1);
        jobButtons.add(cbJob2);
        jobButtons.add(cbJob3);
        jobButtons.add(cbJob4);
        jobButtons.add(cbJob5);
        jobButtons.add(cbJob6);
        jobButtons.add(cbJob7);
        // Every job button reports to onCheckedChanged on this fragment.
        bindJobListeners(jobButtons);
        // Taps on submit, the address row and the license image are routed to onClick.
        addClickViewById(R.id.tv_pay);
        addClickViewById(R.id.rl_address);
        addClickViewById(R.id.iv_yyzz);


    }

    private void bindJobListeners(List<RadioButton> jobButtons) {
        for (RadioButton button :
                jobButtons) {
            button.setOnCheckedChangeListener(this);
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_apply_detail;
    }


    /**
     * 调用系统相册，从SD卡读取照片
     */
    final void pickImage() {
        // Gallery results come back under REQUEST_SELECT_PICTURE, with the chosen image's URI in
        // the result intent.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, REQUEST_SELECT_PICTURE);
    }

    /**
     * 权限部分...............
     */
    private com.yanzhenjie.permission.PermissionListener permissionCallback = new CameraPermissionListener(this);

    private void requestCameraPermissions() {
        // Camera and external storage read and write are asked for in one request with code 130.
        // The outcome goes to permissionCallback, not to onActivityResult.
        com.yanzhenjie.permission.Request request = AndPermission.with(context);
        request.requestCode(130);
        request.permission(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        request.callback(permissionCallback);
        request.start();
    }

    private Uri fileUri = null;
    private Uri fileProviderUri;
    /**
     * Set by findStorageDir while the fragment instance is being constructed. captureImage and
     * cropImage both write timestamped JPEGs here.
     */
    private String saveDir = findStorageDir() + "/AndroidSamples";

    /**
     * 调用相机拍摄照片
     */
    final void captureImage() {
        // The millisecond timestamp gives each capture its own file name, and the folder is
        // created on first use.
        File saveFile = new File(saveDir, System.currentTimeMillis() + ".jpg");
        if (!saveFile.getParentFile().exists()) {
            saveFile.getParentFile().mkdirs();
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fileProviderUri = FileProvider.getUriForFile(context, "com.beldarex.twm.fileProvider", saveFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileProviderUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            // Below N a plain file URI is passed. It is kept in fileUri so the result handler can
            // find the photo.
            fileUri = Uri.fromFile(saveFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
        }
        // With EXTRA_OUTPUT set, the photo is written to the file, so the result handler reads the
        // saved URI and not the returned intent.
        startActivityForResult(intent, REQUEST_SELECT_DISTRICT);
    }

    public void cropImage(Uri uri) {
        // The crop screen has a black status bar and toolbar, hidden bottom controls, free-style
        // cropping and JPEG output to a new timestamped file in saveDir.
        UCrop.Options options = new UCrop.Options();
        options.setStatusBarColor(getResources().getColor(R.color.black));
        options.setToolbarColor(getResources().getColor(R.color.black));
        options.setHideBottomControls(true);
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setFreeStyleCropEnabled(true);

        File saveFile = new File(saveDir, System.currentTimeMillis() + ".jpg");

        UCrop crop = UCrop.of(uri, Uri.fromFile(saveFile));
        // The crop box starts at 1:1, and the output is scaled down to at most 1080 by 1080; for
        // example, a 3000 by 3000 crop comes back as 1080 by 1080.
        crop.withAspectRatio(1f, 1f);
        crop.withMaxResultSize(1080, 1080);
        crop.withOptions(options);
        crop.start(context, this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, because only RESULT_OK is handled.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SELECT_DISTRICT://拍照回调
                    // This uses the same SDK check as captureImage, so the URI that was actually
                    // handed to the camera is the one cropped.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        cropImage(fileProviderUri);
                    } else {
                        cropImage(fileUri);
                    }
                    break;
                case REQUEST_SELECT_PICTURE:
                    Uri pickUri = data.getData();
                    String picPath = UriPathUtils.getPath(context, pickUri);
                    // If the picked URI cannot be resolved to a file path, nothing happens.
                    // uploadLicense also needs a real path.
                    if (TextUtils.isEmpty(picPath)) {
                        return;
                    }
                    cropImage(pickUri);
                    break;
                case UCrop.RESULT_ERROR:
                    ToastUtils.showShort("获取图片失败");
                    break;
                case REQUEST_CROP_PICTURE:
                    // The crop output URI is read from the result intent and uploaded.
                    Uri resultUri = UCrop.getOutput(data);
                    uploadLicense(resultUri);
                    break;
            }
        }
    }

    private void uploadLicense(final Uri uri) {
        // The file is resolved from its URI, compressed with CompressHelper and posted as the
        // multipart field "file". The callback also receives the original URI.
        File file = new File(UriPathUtils.getPath(context, uri));
        File newFile = CompressHelper.getDefault(BaseApplication.appContext)
                .compressToFile(file);
        HttpParams params = new HttpParams("file", newFile);
        HttpHelper.post(this, "http://www.api-host.example/web/FileUpLoadController/upload.action",
                params, new AvatarUploadCallback(this, uri));
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only checked events are handled. The setChecked(false) calls below fire this method
        // again with isChecked false, and those calls fall through at once, so there is no loop.
        if (isChecked) {
            // Before an area is chosen, the check is undone at once and a toast asks for a region
            // first.
            if (TextUtils.isEmpty(areaId)) {
                buttonView.setChecked(false);
                showToast("请先选择地区");
                return;
            }
            String choosePosition = buttonView.getText().toString();
            // A button matches when its label contains a job-class name. When several names match,
            // the last one wins; for example, matches at indices 1 and 3 leave 3.
            for (int i = 0; i < jobClasses.size(); i++) {
                if (choosePosition.contains(jobClasses.get(i).getName())) {
                    selectedJobIndex = i;
                }
            }


            // For type "4", neither the capacity check nor the unchecking of other buttons runs.
            if (!"4".equals(type)) {
                // A job is full once postCount reaches max_number, for example 5 of 5. Then every
                // button, including the one just checked, is cleared and the selection is reset to
                // -1.
                if (jobClasses.get(selectedJobIndex).getPostCount() >= jobClasses.get(selectedJobIndex).getMax_number()) {
                    selectedJobIndex = -1;
                    for (RadioButton button : jobButtons) {
                        button.setChecked(false);
                    }
                    showToast("当前职位人数已满");
                } else {
                    // Otherwise every other button is unchecked, so only the tapped one stays
                    // selected.
                    for (RadioButton button : jobButtons) {
                        if (button == buttonView) continue;
                        button.setChecked(false);
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_yyzz:
                // Tapping the license image starts with the permission request.
                requestCameraPermissions();
                break;
            case R.id.rl_address:
                Intent intent = new Intent(context, SelectAddressActivity.class);
                // SelectAddressActivity gets "3" when type is "4", the same mapping submitApply
                // sends as the area level.
                intent.putExtra("type", type.equals("4") ? "3" : type);
                startActivity(intent);
                break;
            case R.id.tv_pay:
                submitApply();
                break;

            default:
                break;
        }
    }

    private void submitApply() {
        // Checks run in a fixed order (area, company name, job, license), and the first one
        // missing shows its toast and stops.
        if (TextUtils.isEmpty(areaId)) {
            showToast("请先选择地区");
            return;
        }
        String companyName = companyNameView.getText().toString().trim();
        if (TextUtils.isEmpty(companyName)) {
            showToast("请输入公司名称");
            return;
        }
        if (selectedJobIndex == -1) {
            showToast("请先选择职位");
            return;
        }
        if (TextUtils.isEmpty(businessLicensePath)) {
            showToast("营业执照照片不能为空");
            return;
        }
        String msg = etMessage.getText().toString().trim();
        HttpParams params = new HttpParams();
        // The user id is taken from the "uid" key in SPUtils.
        params.put("user_id", SPUtils.getInstance().getString("uid"), new boolean[0]);
        params.put("administrative_area_id", areaId, new boolean[0]);
        params.put("job_id", jobClasses.get(selectedJobIndex).getId(), new boolean[0]);
        params.put("leave_message", msg, new boolean[0]);
        params.put("administrative_area_levels", type.equals("4") ? "3" : type, new boolean[0]);
        // The job id and post level both come from the job class at selectedJobIndex.
        params.put("post_level", jobClasses.get(selectedJobIndex).getLevels(), new boolean[0]);
        params.put("business_license", businessLicensePath, new boolean[0]);
        params.put("company_name", companyNameView.getText().toString(), new boolean[0]);

        // SubmitCallback receives a loading dialog from createLoadingDialog(true).
        HttpHelper.post(this,
                "http://www.api-host.example/web/ApplyEntrepreneurialInfo_Controller_4M/insertApplyEntrepreneurialInfo.action",
                params, new SubmitCallback(this, createLoadingDialog(true)));
    }


    /**
     * Get possible external SD card path
     *
     * @return the possible path
     */
    public String findStorageDir() {
        // Runs "cat /proc/mounts" and scans its lines for a mount point on the SD card. If nothing
        // matches, the shared external storage path is returned.
        Runtime runtime = Runtime.getRuntime();
        try {
            Process proc = runtime.exec("cat /proc/mounts");
            BufferedInputStream is = new BufferedInputStream(proc.getInputStream());
            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            String line;
            while ((line = br.readLine()) != null) {
                // The wanted line mentions both "sdcard" and ".android_secure". Its second
                // space-separated field is the mount point; for example, "dev
                // /mnt/sdcard/.android_secure vfat rw 0 0" gives "/mnt/sdcard".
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
        } catch (Exception ce) {
        }
        String result = Environment.getExternalStorageDirectory().getPath();
        return result;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectAddress(List<Address.ProvinceBean> addresses) {
        String tvAddressText = "";
        // Full names are joined with no separator, and areaId becomes the id of the last entry. An
        // empty list leaves areaId unchanged and the label shows only its prefix.
        for (int i = 0; i < addresses.size(); i++) {
            tvAddressText += addresses.get(i).getFullName();
            if (i == addresses.size() - 1) {
                areaId = addresses.get(i).getId();
            }
        }
        tvAddress.setText("选择地区:" + tvAddressText);
        HttpParams params = new HttpParams();
        // Here "levels" is the raw type, without the "4" to "3" mapping used elsewhere.
        params.put("levels", type, new boolean[0]);
        params.put("administrative_area_id", areaId, new boolean[0]);
        // The job classes for the chosen area are requested, and the reply goes to JobListCallback
        // with a loading dialog.
        HttpHelper.post(this, "http://www.api-host.example/web/JobClass_Controller_4M/selectJobClassAll.action",
                params, new JobListCallback(this, createLoadingDialog(true)));
    }


}
