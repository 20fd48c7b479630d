/*
 * Applies a district choice: the name goes into the street text view and the id into areaId. As
 * the last level of the province, city and district chain, it clears nothing.
 */
package com.beldarex.twm.module.setting;

import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;

class DistrictPickListener implements OptionsPickerView.OnOptionsSelectListener {

    final DistrictCallback owner;

    DistrictPickListener(DistrictCallback districtcallback) {
        super();
        owner = districtcallback;
    }

    @Override
    public void onOptionsSelect(int i, int j, int k, View view) {
        String s = owner.owner.areas.get(i).getFullName();
        owner.owner.streetText.setText(s);
        owner.owner.areaId = owner.owner.areas.get(i).getId();
    }
}
