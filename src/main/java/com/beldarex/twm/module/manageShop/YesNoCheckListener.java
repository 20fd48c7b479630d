/*
 * Sets storageState from a radio group: 0 when rb_yes is the checked button, and 1 for any other
 * checked button or when none is checked.
 */
package com.beldarex.twm.module.manageShop;

import android.widget.RadioGroup;

import com.beldarex.twm.R;

class YesNoCheckListener implements RadioGroup.OnCheckedChangeListener{

    final AddGoodsActivity activity;

    YesNoCheckListener(AddGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int i) {
        if (group.getCheckedRadioButtonId() == R.id.rb_yes){
            activity.storageState = 0;
        } else {
            activity.storageState = 1;
        }
    }
}
