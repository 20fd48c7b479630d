/*
 * Applies a server-address choice from the login screen's dialog. The first checked box among four
 * fixed options wins; otherwise the custom text is used. The result is written under the key ip in
 * the system preferences store, after which the dialog closes and RestartRunnable is scheduled one
 * second later to exit the app.
 */
package com.beldarex.twm.module.account;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.beldarex.twm.view.ActionDialog;
import com.welbevia.base.app.BaseApplication;

class IpConfirmListener implements View.OnClickListener {
    final LoginFragment activity;
    final EditText ipInput;
    final ActionDialog dialog;

    IpConfirmListener(LoginFragment activity, EditText ipInput, ActionDialog dialog) {
        this.activity = activity;
        this.ipInput = ipInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (activity.inNetCheckBox.isChecked()) {
            // The third put argument makes SPUtils commit synchronously, so the value is written
            // before the delayed exit runs.
            SPUtils.getInstance("system").put("ip", "", true);
        } else if (activity.outNetCheckBox.isChecked()) {
            SPUtils.getInstance("system").put("ip", "192.168.0.175", true);
        } else if (activity.testNetCheckBox.isChecked()) {
            SPUtils.getInstance("system").put("ip", "203.0.113.10", true);
        } else if (activity.tNetCheckBox.isChecked()) {
            SPUtils.getInstance("system").put("ip", "192.168.0.243", true);
        } else {
            String ip = ipInput.getText().toString().trim();
            // Only the custom path can fail, and it returns early, leaving the dialog open for
            // another try.
            if (TextUtils.isEmpty(ip)) {
                activity.showToast("自定义Ip不能为空");
                return;
            }
            SPUtils.getInstance("system").put("ip", ip, true);
        }
        dialog.dismiss();
        activity.showToast("修改成功，1s后会退出");
        activity.delayedRunnable = new RestartRunnable(this);
        BaseApplication.mainHandler.postDelayed(activity.delayedRunnable, 1000);
    }
}
