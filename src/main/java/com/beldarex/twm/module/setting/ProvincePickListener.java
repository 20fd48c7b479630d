/*
 * Applies a province choice: it shows the name and stores provinceId, then empties both the city
 * and district texts and their ids, so the lower levels must be picked again after any province
 * change.
 */
package com.beldarex.twm.module.setting;

import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;

class ProvincePickListener implements OptionsPickerView.OnOptionsSelectListener {

    final ProvinceCallback owner;

    ProvincePickListener(ProvinceCallback provincecallback) {
        super();
        owner = provincecallback;
    }

    @Override
    public void onOptionsSelect(int i,  int j,  int k, View view) {
        String s = owner.owner.provinces.get(i).getFullName();
        owner.owner.provinceText.setText(s);
        // For example, picking index 2 stores provinces.get(2).getId() and leaves cityId and
        // areaId as empty strings until new picks are made.
        owner.owner.provinceId = owner.owner.provinces.get(i).getId();
        owner.owner.cityText.setText("");
        owner.owner.streetText.setText("");
        owner.owner.cityId = "";
        owner.owner.areaId = "";
    }
}
