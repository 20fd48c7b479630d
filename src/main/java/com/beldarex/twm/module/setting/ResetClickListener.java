/*
 * Handles the forgot-PIN tap: calls the fragment's openForgetPwd, then closes the pay popup and
 * turns the fingerprint switch off.
 */
package com.beldarex.twm.module.setting;

import android.view.View;

class ResetClickListener implements View.OnClickListener {

    final FingerPayFragment f;

    ResetClickListener(FingerPayFragment f) {

        this.f = f;
    }

    @Override
    public void onClick(View v) {

        f.openForgetPwd();
        f.payPopup.dismiss();
        f.fingerSwitch.setChecked(false);
    }
}
