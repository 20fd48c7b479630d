/*
 * First verification step: collects a name, an ID number, a date and two ID photos, then passes
 * them as an AuthenticationInfo to the second step. Text watchers, the date picker callback and
 * photo results each set fields here and rerun the same readiness test for the next button. Photos
 * come from the image picker started with request codes 100 and 101, and results are matched back
 * by those codes. Because the paths and the date live in fields, initData can show them again.
 */
package com.beldarex.twm.module.authentication;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.app.FragmentFactory;
import com.beldarex.twm.bean.AuthenticationInfo;
import com.beldarex.twm.utils.AppImageLoader;
import com.welbevia.base.ui.BaseFragment;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.util.ArrayList;

public class FirstStepFragment extends BaseFragment {

  EditText nameEdit;
  EditText numberEdit;
  TextView dateText;
  ImageView frontImage;
  ImageView sideImage;
  TextView nextButton;

  /**
   * Local file paths from the image picker; null until a photo is chosen, and both must be
   * non-empty before the next button is enabled.
   */
  String frontPhotoPath;
  String sidePhotoPath;
  /**
   * The date in yyyy-MM-dd form, written by DatePickCallback.
   */
  String dateValue;
  /**
   * Set by the name and ID-number watchers; true when the trimmed field is non-empty.
   */
  boolean nameFilled = false;
  boolean numberFilled = false;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_authentication_first;
  }

  @Override
  protected void initViews() {
    nameEdit = (EditText) findViewById(R.id.et_name);
    numberEdit = (EditText) findViewById(R.id.et_number);
    dateText = (TextView) findViewById(R.id.tv_date_content);
    frontImage = (ImageView) findViewById(R.id.iv_font);
    sideImage = (ImageView) findViewById(R.id.iv_side);
    nextButton = (TextView) findViewById(R.id.tv_next);

    addClickViewById(R.id.rl_font);
    addClickViewById(R.id.rl_side);
    addClickView(nextButton);
    addClickViewById(R.id.rl_date);
    addClickViewById(R.id.tv_look);

    nameEdit.addTextChangedListener(new NameTextWatcher(this));
    numberEdit.addTextChangedListener(new IdNumberTextWatcher(this));
  }

  @Override
  protected void initData(Bundle savedInstanceState) {

    // Picker setup runs on every data init, before any photo request is started from this step.
    AppImageLoader.initPicker(1);

    ((AuthenticationActivity)context).currentStep = 0;
    // Shows a date and photos already held in fields, if any, when data is initialized again on
    // this instance.
    if (dateValue != null && !dateValue.equals("")){
      dateText.setText(dateValue);
    }
    if (frontPhotoPath != null && !frontPhotoPath.equals("")){
      ImagePicker.getInstance().getImageLoader().displayImage((Activity) context, frontPhotoPath, frontImage, 0, 0);
    }
    if (sidePhotoPath != null && !sidePhotoPath.equals("")){
      ImagePicker.getInstance().getImageLoader().displayImage((Activity) context, sidePhotoPath, sideImage, 0, 0);
    }


  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 1004 is the result code checked for a completed image pick; any other result code, such as a
    // cancel, is ignored.
    if (resultCode == 1004) {//添加图片返回
      if (data != null) {
        if (requestCode == 100){
          // Only the first selected item is used as the front photo.
          ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
          frontPhotoPath = images.get(0).path;
          ImagePicker.getInstance().getImageLoader().displayImage((Activity) context, frontPhotoPath, frontImage, 0, 0);
          LogUtils.e("图片" + images.get(0).path);
          // A new photo may complete the form, so the next-button test runs again with the updated
          // path.
          nextButton.setEnabled(nameFilled && numberFilled
              && !TextUtils.isEmpty(dateText.getText().toString()) && !TextUtils
              .isEmpty(frontPhotoPath) && !TextUtils.isEmpty(sidePhotoPath));
        }else if (requestCode == 101){
          ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
          sidePhotoPath = images.get(0).path;
          ImagePicker.getInstance().getImageLoader().displayImage((Activity) context, sidePhotoPath, sideImage, 0, 0);
          LogUtils.e("图片" + images.get(0).path);
          nextButton.setEnabled(nameFilled && numberFilled
              && !TextUtils.isEmpty(dateText.getText().toString()) && !TextUtils
              .isEmpty(frontPhotoPath) && !TextUtils.isEmpty(sidePhotoPath));
        }
      } else {
        showToast("没有数据");
      }
    }
  }

  @Override
  public void onClick(View v) {
    Intent intent;
    switch (v.getId()) {
      case R.id.rl_font: // 选择照片
        intent = new Intent(context, ImageGridActivity.class);
        startActivityForResult(intent, 100);
        break;
      case R.id.rl_side: // 选择照片
        intent = new Intent(context, ImageGridActivity.class);
        startActivityForResult(intent, 101);
        break;
      case R.id.tv_next:
        String name = nameEdit.getText().toString().trim();
        String number = numberEdit.getText().toString().trim();
        String date = dateText.getText().toString();

        // Only the length is checked: an 18-character trimmed number passes, while 17 or 19 shows
        // the format error and stays on this step.
        if (number.length() == 18) {
          AuthenticationInfo authInfo = new AuthenticationInfo();
          authInfo.name = name;
          authInfo.number = number;
          authInfo.date = date;
          authInfo.face_id = frontPhotoPath;
          authInfo.ident_id = sidePhotoPath;

          ((AuthenticationActivity) context).stepView.setCurrentStep(1);
          Bundle bundle = new Bundle();
          bundle.putSerializable("info", authInfo);
          // The collected info travels as a serializable argument under "info", which
          // SecondStepFragment reads.
          addFragment(((AuthenticationActivity) context).fragmentTag,
              FragmentFactory.fragmentByTitleWithArgs(AuthenticationActivity.STEP_TITLES[1], bundle));
        } else {
          ToastUtils.showShort("身份证格式错误");
        }
        break;
      case R.id.rl_date: // 选择日期
        showDatePicker();
        break;
      case R.id.tv_look:
        startActivity(new Intent(context,AuthenticationDialogActivity.class).putExtra("flage","0"));
        break;
    }
  }

  private void showDatePicker() {
    // Hides the keyboard first so it does not cover the picker.
    InputMethodManager manager =
        ((InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE));
    if (manager != null) {
      manager.hideSoftInputFromWindow(numberEdit.getWindowToken(),
          0);//隐藏 键盘
    }
    com.bigkoo.pickerview.TimePickerView.Builder builder =
        new com.bigkoo.pickerview.TimePickerView.Builder(context, new DatePickCallback(this));
    // Shows only the year, month and day wheels; the hour, minute and second flags are false.
    builder.setType(new boolean[]{true, true, true, false, false, false});
    builder.isCenterLabel(true);
    // Each wheel wraps around at its ends.
    builder.isCyclic(true);
    builder.setLabel("年", "月", "日", "", "", "");
    builder.build().show();
  }
}
