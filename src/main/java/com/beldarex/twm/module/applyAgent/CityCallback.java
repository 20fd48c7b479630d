/*
 * Handles the city-level address reply for SelectAddressActivity by writing straight into that
 * activity's fields.
 */
package com.beldarex.twm.module.applyAgent;

import com.beldarex.twm.bean.Address;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class CityCallback extends DialogCallback<ExResults<Address>> {
    final SelectAddressActivity activity;

    CityCallback(SelectAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<ExResults<Address>> response) {
        Address address = response.body().getData();
        activity.cityItems = address.getProvince();
        activity.addressAdapter.setNewData(activity.cityItems);

        activity.titleView.setText("城市选择");
        // Level 2 marks the list as showing cities, after the title and the adapter data are
        // updated.
        activity.level = 2;
    }
}
