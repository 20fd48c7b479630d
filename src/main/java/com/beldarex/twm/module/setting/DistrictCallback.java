/*
 * Receives the district list for the chosen city, keeps it in the owning AddressEditFragment's
 * areas field and opens a one-column picker over it. DistrictPickListener reads that field by
 * index when the user picks.
 */
package com.beldarex.twm.module.setting;

import android.app.Dialog;

import com.bigkoo.pickerview.OptionsPickerView;
import com.beldarex.twm.bean.Address;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class DistrictCallback extends DialogCallback<ExResults<Address>> {

    final AddressEditFragment owner;

    DistrictCallback(AddressEditFragment addresseditfragment, Dialog dialog) {
        super(dialog);
        owner = addresseditfragment;
    }

    @Override
    public void onSuccess(Response<ExResults<Address>> response) {
        Address address = response.body().getData();
        // Replaces any earlier district list, so an index picked afterwards maps into this
        // response.
        owner.areas = address.getProvince();
        OptionsPickerView pickerView = (new OptionsPickerView.Builder(owner.context, new DistrictPickListener(this))).build();
        pickerView.setPicker(owner.areas);
        pickerView.show();
    }
}
