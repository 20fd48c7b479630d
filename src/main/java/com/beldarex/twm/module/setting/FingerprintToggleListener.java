/*
 * Keeps the "finger_type" preference in step with taps on the fingerprint switch. An unsupported
 * device gets a toast and the switch forced off. Otherwise the stored value decides. An empty or
 * null value means fingerprint was never set up, so turning the switch on opens the verify popup.
 * A value of "0" or "1" is flipped directly, with a short toast.
 */
package com.beldarex.twm.module.setting;

import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.beldarex.twm.utils.FingerprintUtils;

class FingerprintToggleListener implements View.OnClickListener {

    final FingerPayFragment f;

    FingerprintToggleListener(FingerPayFragment f) {

        this.f = f;
    }

    @Override
    public void onClick(View v) {

        if (FingerprintUtils.checkSupport(f.getActivity()) != 1) {
            ToastUtils.showShort("当前设备不支持指纹");
            f.fingerSwitch.setChecked(false);
        } else {
            String string = SPUtils.getInstance().getString("finger_type");

            if (f.fingerSwitch.isChecked()) {
                // Turning the switch on with a stored value other than "0" (for example "1")
                // leaves both the switch and the preference unchanged.
                if (string != null && !"".equals(string)) {
                    if (string.equals("0")) {
                        f.fingerSwitch.setChecked(true);
                        ToastUtils.showShort("开启指纹提现");
                        SPUtils.getInstance().put("finger_type", "1");
                    }
                } else {
                    f.showVerifyPopup();
                }
            } else if (string.equals("1")) {
                ToastUtils.showShort("取消指纹提现");
                SPUtils.getInstance().put("finger_type", "0");
            }
        }
    }
}
