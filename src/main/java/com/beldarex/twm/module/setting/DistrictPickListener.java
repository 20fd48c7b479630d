package com.beldarex.twm.module.setting;

import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;
import com.beldarex.twm.bean.Address;

class DistrictPickListener implements OptionsPickerView.OnOptionsSelectListener {

    final DistrictCallback owner;

    DistrictPickListener(DistrictCallback districtcallback) {
        super();
        owner = districtcallback;
    }

    @Override
    public void onOptionsSelect(int i, int j, int k, View view) {
        String s = ((Address.ProvinceBean) owner.owner.areas.get(i)).getFullName();
        owner.owner.streetText.setText(s);
        owner.owner.areaId = ((Address.ProvinceBean) owner.owner.areas.get(i)).getId();
    }
}
