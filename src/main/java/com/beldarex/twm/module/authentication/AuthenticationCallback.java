/*
 * Handles the reply to the latest-application query and moves the host activity to a step. Success
 * shows the result page in state 1. A failure whose cause message is a status code shows the
 * result page in state 0 or 2, or the first step for "04". Network failures and other errors end
 * in a toast.
 */
package com.beldarex.twm.module.authentication;

import android.app.Dialog;
import android.os.Bundle;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.app.FragmentFactory;
import com.beldarex.twm.bean.base.BaseResults;
import com.beldarex.twm.utils.DialogCallback;
import com.welbevia.base.app.BaseApplication;
import com.lzy.okgo.model.Response;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

class AuthenticationCallback extends DialogCallback<BaseResults> {

  final AuthenticationActivity activity;

  AuthenticationCallback(AuthenticationActivity activity, Dialog dialog) {
    super(dialog);
    this.activity = activity;
  }

  @Override
  public void onSuccess(Response<BaseResults> response) {
    Bundle bundle = new Bundle();
    activity.currentStep = 3; // 进入审核结果步骤
    activity.stepView.setCurrentStep(3);
    bundle.putInt("state", 1);
    // Uses the result title as the tag and passes true, unlike the error branches, which use
    // fragmentTag and the two-argument call.
    activity.addFragment(AuthenticationActivity.STEP_TITLES[3],
        FragmentFactory.fragmentByTitleWithArgs(AuthenticationActivity.STEP_TITLES[3], bundle), true);
  }

  @Override
  public void onError(Response<BaseResults> response) {
    Throwable throwception = response.getException();
    // Timeouts, refused connections or no connectivity all count as network errors, and are
    // checked before the cause chain.
    if (throwception instanceof SocketTimeoutException || throwception instanceof ConnectException ||
        !NetworkUtils.isConnected()) {
      // 网络错误
      ToastUtils.showShort(BaseApplication.appContext.getString(R.string.net_error_tip));
    } else {
      // 其他错误 检查是否为错误码
      Throwable cause = throwception.getCause();
      // The server status code travels as the message of the exception's cause; without a cause,
      // the exception's own message is shown instead.
      if (cause != null) {
        String causeMessage = cause.getMessage();
        Bundle bundle = new Bundle();
        switch (causeMessage) {
          case "02": // 审核中
            activity.currentStep = 3; // 进入审核结果步骤
            activity.stepView.setCurrentStep(3);
            bundle.putInt("state", 0);
            activity.addFragment(activity.fragmentTag,
                FragmentFactory.fragmentByTitleWithArgs(AuthenticationActivity.STEP_TITLES[3], bundle));
            break;
          case "03": // 实名认证失败
            activity.currentStep = 3; // 进入审核结果步骤
            activity.stepView.setCurrentStep(3);
            bundle.putInt("state", 2);
            activity.addFragment(activity.fragmentTag,
                FragmentFactory.fragmentByTitleWithArgs(AuthenticationActivity.STEP_TITLES[3], bundle));
            break;
          case "04":
            // 这个情况显示第一步界面
            activity.stepView.setCurrentStep(0);
            activity.addFragment(activity.fragmentTag,
                FragmentFactory.fragmentByTitle(AuthenticationActivity.STEP_TITLES[0]));
            break;
          default:
            activity.showToast(throwception.getMessage());
            break;
        }
      } else {
        activity.showToast(throwception.getMessage());
      }
    }
  }

}
