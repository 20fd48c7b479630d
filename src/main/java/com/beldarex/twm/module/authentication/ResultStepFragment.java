/*
 * Final page showing the review outcome chosen by the "state" argument: 0 pending, 1 approved, 2
 * rejected. The action button leaves the activity in states 0 and 1. In state 2 it hides this page
 * and adds the first step again so the user can fill in the form anew.
 */
package com.beldarex.twm.module.authentication;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldarex.twm.R;
import com.beldarex.twm.app.FragmentFactory;
import com.welbevia.base.ui.BaseFragment;

import org.greenrobot.eventbus.EventBus;

public class ResultStepFragment extends BaseFragment {

  ImageView statusImage;
  TextView statusText;

  TextView actionButton;
  private int state;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_authentication_result;
  }

  @Override
  protected void initViews() {
    statusImage = (ImageView) findViewById(R.id.iv_examine_info);
    statusText = (TextView) findViewById(R.id.tv_examine_info);
    actionButton = (TextView) findViewById(R.id.tv_examine_button);

    addClickView(actionButton);
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    ((AuthenticationActivity)context).currentStep = 3;
    // A missing "state" key reads as 0 and shows the pending layout.
    state = getArguments().getInt("state");
    switch (state){
      case 0: // 审核中
        statusImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_examining));
        statusText.setText("您的审核信息已提交，请您耐心等待......");
        actionButton.setVisibility(View.GONE);
        break;
      case 1: // 成功
        statusImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_examine_success));
        statusText.setText("恭喜您认证成功\n快来赚取360行财富吧");
        actionButton.setVisibility(View.VISIBLE);
        actionButton.setText("开启消费新起源");
        // Posts the string "1" on the default EventBus each time data init runs with state 1, for
        // any subscribers to react to approval.
        EventBus.getDefault().post("1");
        break;
      case 2: // 失败
        statusImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_examine_fail));
        statusText.setText("很抱歉\n信息填写不正确未能通过实名认证");
        actionButton.setVisibility(View.VISIBLE);
        actionButton.setText("返回重新填写");
        break;
    }
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_examine_button:
        // 如果成功或者审核中点击跳出去 否则判定重新填写
        if (state == 0 || state == 1){
          finishActivity();
        }else if (state == 2){
          // Hides this page rather than removing it, so it stays in the fragment manager beneath
          // the new first step.
          FragmentTransaction transaction = getFragmentManager().beginTransaction();
          transaction.hide(this);
          transaction.commit();
          ((AuthenticationActivity)context).stepView.setCurrentStep(0);
          // Added under the first-step title; FirstStepFragment then sets currentStep to 0, so a
          // back press leaves the page.
          addFragment(AuthenticationActivity.STEP_TITLES[0],
              FragmentFactory.fragmentByTitle(AuthenticationActivity.STEP_TITLES[0]));
        }
        break;
    }
  }

}
