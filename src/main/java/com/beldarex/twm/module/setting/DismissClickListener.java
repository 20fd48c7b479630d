/*
 * Handles a tap that abandons the pay popup by closing it and turning the fingerprint switch back
 * off.
 */
package com.beldarex.twm.module.setting;

import android.view.View;

class DismissClickListener implements View.OnClickListener {

    final FingerPayFragment f;

    DismissClickListener(FingerPayFragment f) {

        this.f = f;
    }

    @Override
    public void onClick(View v) {

        f.payPopup.dismiss();
        f.fingerSwitch.setChecked(false);
    }
}
