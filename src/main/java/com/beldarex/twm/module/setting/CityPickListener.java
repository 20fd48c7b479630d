/*
 * Applies a city choice to AddressEditFragment: it shows the city name and stores its id, then
 * clears the district text and areaId, because a district picked under an earlier city no longer
 * fits.
 */
package com.beldarex.twm.module.setting;

import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;

class CityPickListener implements OptionsPickerView.OnOptionsSelectListener {

    final CityCallback owner;

    CityPickListener(CityCallback citycallback) {
        super();
        owner = citycallback;
    }

    @Override
    public void onOptionsSelect(int i, int j, int k, View view) {
        String s = owner.owner.cities.get(i).getFullName();
        owner.owner.cityText.setText(s);
        owner.owner.cityId = owner.owner.cities.get(i).getId();
        owner.owner.streetText.setText("");
        owner.owner.areaId = "";
    }
}
