/*
 * Second verification step: picks one personal photo, adds its path to the AuthenticationInfo
 * received from the first step, and hands the object to the third step. The upload button is
 * enabled once a photo exists, whether it was just picked with request code 102 or is already held
 * from an earlier init.
 */
package com.beldarex.twm.module.authentication;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.app.FragmentFactory;
import com.beldarex.twm.bean.AuthenticationInfo;
import com.welbevia.base.ui.BaseFragment;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.util.ArrayList;

public class SecondStepFragment extends BaseFragment {

  private TextView uploadButton;
  private ImageView photoImage;
  private TextView uploadTip;

  /**
   * Set only by a successful pick and null until then.
   */
  private String photoPath;
  private AuthenticationInfo authInfo;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_authentication_second;
  }

  @Override
  protected void initViews() {
    uploadButton = (TextView) findViewById(R.id.tv_upload_photo);
    photoImage = (ImageView) findViewById(R.id.iv_upload_photo);
    uploadTip = (TextView) findViewById(R.id.tv_upload_tip);

    addClickView(uploadButton);
    addClickViewById(R.id.rl_upload);
    addClickViewById(R.id.tv_look);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == 1004) {//添加图片返回
      if (data != null) {
        if (requestCode == 102){
          ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
          photoPath = images.get(0).path;
          ImagePicker.getInstance().getImageLoader().displayImage((Activity) context, photoPath, photoImage, 0, 0);
          LogUtils.e("图片" + images.get(0).path);
          // A photo is this step's only requirement, so a returned image enables submission at
          // once and hides the tip.
          uploadButton.setEnabled(true);
          uploadTip.setVisibility(View.GONE);
        }
      } else {
        showToast("没有数据");
      }
    }
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    // The info FirstStepFragment bundled under "info"; this step adds my_photo and forwards the
    // same object.
    authInfo = (AuthenticationInfo) getArguments().getSerializable("info");
    ((AuthenticationActivity) context).currentStep = 1;

    // Shows a photo already held in the field if data is initialized again, and enables submission
    // for it.
    if (photoPath != null && !photoPath.equals("")){
      ImagePicker.getInstance().getImageLoader().displayImage((Activity) context, photoPath, photoImage, 0, 0);
      uploadButton.setEnabled(true);
      uploadTip.setVisibility(View.GONE);
    }
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.rl_upload: // 选择照片
        Intent intent2 = new Intent(context, ImageGridActivity.class);/* 打开相册 */
        startActivityForResult(intent2, 102);
        break;
      case R.id.tv_upload_photo: // 提交照片
        ((AuthenticationActivity) context).stepView.setCurrentStep(2);
        Bundle bundle = new Bundle();
        // Written into the object taken from the arguments, which is then bundled again for the
        // third step.
        authInfo.my_photo = photoPath;
        bundle.putSerializable("info", authInfo);
        addFragment(((AuthenticationActivity) context).fragmentTag,
            FragmentFactory.fragmentByTitleWithArgs(AuthenticationActivity.STEP_TITLES[2], bundle));
        break;
      case R.id.tv_look:
        // Opens the rule dialog with flag "1", which selects the background used for any value
        // other than "0".
        startActivity(new Intent(context,AuthenticationDialogActivity.class).putExtra("flage","1"));
        break;
    }
  }

}
