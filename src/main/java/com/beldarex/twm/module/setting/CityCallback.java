/*
 * Receives the city list for the chosen province, keeps it in the owning AddressEditFragment's
 * cities field and opens a one-column picker over it. CityPickListener later reads that same field
 * by the selected index.
 */
package com.beldarex.twm.module.setting;

import android.app.Dialog;

import com.bigkoo.pickerview.OptionsPickerView;
import com.beldarex.twm.bean.Address;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class CityCallback extends DialogCallback<ExResults<Address>> {

    final AddressEditFragment owner;

    CityCallback(AddressEditFragment addresseditfragment, Dialog dialog) {
        super(dialog);
        owner = addresseditfragment;
    }

    @Override
    public void onSuccess(Response<ExResults<Address>> response) {
        Address address = response.body().getData();
        // The list comes from getProvince() even at city level. The field is set before the picker
        // shows because the listener reads it at selection time.
        owner.cities = address.getProvince();
        OptionsPickerView pickerView = (new OptionsPickerView.Builder(owner.context, new CityPickListener(this))).build();
        pickerView.setPicker(owner.cities);
        pickerView.show();
    }
}
