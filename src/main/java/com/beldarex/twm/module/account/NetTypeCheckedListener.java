/*
 * Keeps the five server checkboxes of LoginFragment's dev dialog to one checked at a time. When
 * one becomes checked, the other four are unchecked through the fragment's fields.
 */
package com.beldarex.twm.module.account;

import android.widget.CompoundButton;

import com.beldarex.twm.R;

class NetTypeCheckedListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Fragment whose checkbox fields must already be set by onLongClick before any box changes
     * state.
     */
    final LoginFragment loginFragment;

    NetTypeCheckedListener(LoginFragment loginFragment) {

        this.loginFragment = loginFragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Unchecks are ignored, so each setChecked(false) below re-enters this method and stops at
        // once. Unchecking the only checked box by hand therefore leaves none checked.
        if (isChecked) {
            // Each case clears every box except the one that fired; an id outside the five does
            // nothing.
            switch (compoundButton.getId()) {
                case R.id.cb_in_net:
                    loginFragment.customCheckBox.setChecked(false);
                    loginFragment.testNetCheckBox.setChecked(false);
                    loginFragment.outNetCheckBox.setChecked(false);
                    loginFragment.tNetCheckBox.setChecked(false);
                    break;
                case R.id.cb_out_net:
                    loginFragment.inNetCheckBox.setChecked(false);
                    loginFragment.customCheckBox.setChecked(false);
                    loginFragment.testNetCheckBox.setChecked(false);
                    loginFragment.tNetCheckBox.setChecked(false);
                    break;
                case R.id.cb_custom:
                    loginFragment.outNetCheckBox.setChecked(false);
                    loginFragment.inNetCheckBox.setChecked(false);
                    loginFragment.testNetCheckBox.setChecked(false);
                    loginFragment.tNetCheckBox.setChecked(false);
                    break;
                case R.id.cb_test_net:
                    loginFragment.outNetCheckBox.setChecked(false);
                    loginFragment.inNetCheckBox.setChecked(false);
                    loginFragment.customCheckBox.setChecked(false);
                    loginFragment.tNetCheckBox.setChecked(false);
                    break;
                case R.id.cb_t_net:
                    loginFragment.outNetCheckBox.setChecked(false);
                    loginFragment.inNetCheckBox.setChecked(false);
                    loginFragment.customCheckBox.setChecked(false);
                    loginFragment.testNetCheckBox.setChecked(false);
                    break;
            }
        }
    }
}
