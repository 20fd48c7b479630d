/*
 * Hosts a four-step real-name verification flow, with a step indicator on top and step fragments
 * swapped into fl_data. On start it asks the server for the user's most recent application, and
 * AuthenticationCallback picks the step to show from the reply. Each step fragment writes its
 * index into currentStep, which back handling reads.
 */
package com.beldarex.twm.module.authentication;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.view.StepView;
import com.welbevia.base.http.HttpUtils;
import com.welbevia.base.ui.ToolbarActivity;
import com.lzy.okgo.model.HttpParams;

import java.util.Arrays;

public class AuthenticationActivity extends ToolbarActivity {

  /**
   * Titles for the indicator, also passed to FragmentFactory to get each step's fragment, so the
   * order must match steps 0 to 3.
   */
  public static String[] STEP_TITLES = new String[]{"身份验证", "采集照片", "绑支付宝", "安全审核"};

  public StepView stepView;
  /**
   * Stays -1 until a step fragment or the callback sets it; back presses do nothing in that state.
   */
  public int currentStep = -1;
  public String fragmentTag = null;

  @Override
  public int getContainerId() {
    return R.id.fl_data;
  }

  @Override
  protected void initViews() {
    stepView = (StepView) findViewById(R.id.stepview);
    // Sends the toolbar arrow through onBackPressed, so it follows the same step rules as the back
    // key.
    toolbar.setNavigationOnClickListener(new BackClickListener(this));
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_authentication;
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    titleView.setText("实名认证");
    stepView.setData(Arrays.asList(STEP_TITLES));

    String uid = SPUtils.getInstance().getString("uid");
    HttpParams params = new HttpParams("userId", uid);

    HttpUtils.post(this,
        "http://www.server.example/twweb/RealNameAuthApplicationController_4M/selectRealNameAuthApplicationRecent.action",
        params, new AuthenticationCallback(this, createLoadingDialog(true)));
  }

  /**
   * Pops the top back-stack entry to show the previous step; callers update the indicator and
   * currentStep themselves.
   */
  private void showCurrentStep() {
    getSupportFragmentManager().popBackStack();
  }

  @Override
  public void onBackPressed() {
    switch (currentStep) {
      case 0:
        // 第一步返回直接退出页面
      case 3:
        // 审核结果页返回直接退出页面
        currentStep = -1;
        finish();
        break;
      case 1:
        // 第二步返回第一步
        currentStep = 0;
        stepView.setCurrentStep(0);
        showCurrentStep();
        break;
      case 2:
        // 第三步返回第二步
        currentStep = 1;
        stepView.setCurrentStep(1);
        showCurrentStep();
        break;
      default:
        // 其他状态不处理
        break;
    }
  }

  @Override
  public void onClick(View view) {
  }
}
