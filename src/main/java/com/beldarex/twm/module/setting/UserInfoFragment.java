/*
 * Lets the user view and edit their profile: nickname, avatar, and links to two QR code screens.
 * The avatar change runs as a chain. A choice in the photo dialog starts ImageGridActivity,
 * onActivityResult compresses and uploads the first picked image with AvatarUploadCallback, that
 * callback passes the server file name to uploadAvatar, and AvatarSaveCallback stores the result
 * and ends the loading state. The nickname change validates the dialog input and posts it with
 * NicknameCallback. Both dialogs share the dialog field, and the callbacks read avatarView,
 * nameText and selectedImages directly.
 */
package com.beldarex.twm.module.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.module.other.MyQrCodeActivity;
import com.beldarex.twm.module.other.SKQrCode;
import com.beldarex.twm.utils.AppImageLoader;
import com.beldarex.twm.view.ActionDialog;
import com.welbevia.base.app.BaseApplication;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.BaseFragment;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.lzy.okgo.model.HttpParams;
import com.nanchen.compresshelper.CompressHelper;

import java.io.File;
import java.util.ArrayList;

public class UserInfoFragment extends BaseFragment  {


    ImageView avatarView;

    TextView nameText;
    private EditText nameInput;
    private ActionDialog dialog;
    /**
     * Holds the items returned by the picker. AvatarSaveCallback later loads the first item's
     * local path, so this must stay set until the save request finishes.
     */
    ArrayList<ImageItem> selectedImages=null;

    /**
     * Second request of the avatar chain, called by AvatarUploadCallback with the uploaded file
     * name; it links that name to the current uid.
     */
    void uploadAvatar(String filename) {
        HttpParams httpparams = new HttpParams("id", SPUtils.getInstance().getString("uid"));
        httpparams.put("avatar", filename, new boolean[0]);
        HttpUtils.post(this, "http://www.service.example/twweb/UserController_4M/userAvatarSave.action", httpparams, new AvatarSaveCallback(this));
    }

    /**
     * Checks for no dialog yet or one already closed, because the cancel button, both photo
     * choices and NicknameCallback all call this.
     */
    void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_info;
    }

    @Override
    protected void initViews() {
        avatarView = (ImageView)findViewById(R.id.iv_user_img);
        nameText = (TextView)findViewById(R.id.tv_name);
        addClickViewById(R.id.rl_user_img);
        addClickViewById(R.id.rl_username);
        addClickViewById(R.id.rl_my_qr);
        addClickViewById(R.id.rl_my_qr_shoukuan);
        // The circle crop style is set on the shared ImagePicker instance, so it carries over to
        // later picks that use the same instance.
        AppImageLoader.initPicker(1);
        ImagePicker.getInstance().setStyle(CropImageView.Style.CIRCLE);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setTitle("个人资料");
        String s = SPUtils.getInstance().getString("nickname");
        nameText.setText(TextUtils.isEmpty(s) ? "未命名" : s);
        AppImageLoader.LoadImageUserHead(context, SPUtils.getInstance().getString("avatar"), avatarView);
    }

    @Override
    public void onActivityResult(int i, int j, Intent intent) {
        super.onActivityResult(i, j, intent);
        // Only result code 1004 is handled. Request code 99 comes from the take-photo choice and
        // 100 from the album choice in onClick; any other request code or a null intent shows 没有数据
        // (no data).
        if (j == 1004) {
            if (intent != null && (i == 100 || i == 99)) {
                // The list is read from the extra_result_items extra and kept in the field for
                // AvatarSaveCallback.
                selectedImages =
                        (ArrayList<ImageItem>) intent.getSerializableExtra("extra_result_items");
                // The loading state stays up across both requests. AvatarUploadCallback dismisses
                // it on error, or AvatarSaveCallback dismisses it when the save finishes.
                showLoading();
                // The first picked item is compressed to a new file, and that file is sent under
                // the "file" parameter.
                HttpUtils.post(this,
                        "http://www.service.example/twweb/FileUpLoadController/upload.action",
                        new HttpParams("file",
                                CompressHelper.getDefault(BaseApplication.appContext).compressToFile(
                                        new File(selectedImages.get(0).path))),
                        new AvatarUploadCallback(this));
            } else {
                Toast.makeText(context, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.rl_my_qr:
                intent = new Intent(context, MyQrCodeActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_my_qr_shoukuan:
                intent = new Intent(context, SKQrCode.class);
                startActivity(intent);
                break;
            case R.id.rl_user_img:
                // This dialog's buttons route back to this onClick, through the tv_take_photo,
                // tv_photo and tv_cancel cases.
                dialog = new ActionDialog(context, 1);
                dialog.setClickListenerById(R.id.tv_take_photo, this);

                dialog.setClickListenerById(R.id.tv_photo, this);
                dialog.setClickListenerById(R.id.tv_cancel, this);
                dialog.show();
                break;
            case R.id.rl_username:
                // Replaces the dialog field, so dismissDialog closes whichever dialog opened last.
                // nameInput is taken from this dialog and read later in the tv_button case.
                dialog = new ActionDialog(context, 2);
                dialog.setClickListenerById(R.id.tv_button, this);
                dialog.setClickListenerById(R.id.tv_cancel, this);
                nameInput = (EditText) dialog.findView(R.id.et_name);
                dialog.show();
                break;
            case R.id.tv_take_photo:
                intent = new Intent(context, ImageGridActivity.class);
                intent.putExtra("TAKE", true);
                // Request code 99, sent with the TAKE extra, is one of the two codes
                // onActivityResult accepts.
                startActivityForResult(intent, 99);
                dismissDialog();
                break;
            case R.id.tv_photo:
                intent = new Intent(context, ImageGridActivity.class);
                startActivityForResult(intent, 100);
                dismissDialog();
                break;
            case R.id.tv_cancel:
                dismissDialog();
                break;
            case R.id.tv_button:
                // The input is trimmed before the checks, so spaces alone count as empty. For
                // example, "  abcdef " becomes six characters and fails the length rule, while
                // "abc" is posted.
                String nickname = nameInput.getText().toString().trim();
                if (TextUtils.isEmpty(nickname)) {
                    showToast("新用户名不能为空");
                    return;
                }
                if (nickname.length() > 5) {
                    showToast("用户名长度不能大于5");
                    return;
                }
                HttpParams httpparams1 = new HttpParams("id", SPUtils.getInstance().getString("uid"));
                httpparams1.put("nickname", nickname, new boolean[0]);
                // The accepted name is given to NicknameCallback, which saves it and closes the
                // dialog on success. createLoadingDialog(true) supplies the loading dialog handed
                // to that callback.
                HttpUtils.post(this, "http://www.service.example/twweb/UserController_4M/updateUser.action",
                        httpparams1, new NicknameCallback(this, createLoadingDialog(true), nickname));
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();

    }
}
