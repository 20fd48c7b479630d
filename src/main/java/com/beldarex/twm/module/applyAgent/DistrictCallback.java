/*
 * Handles the district-level address reply by storing the list on SelectAddressActivity and
 * showing it in its shared adapter.
 */
package com.beldarex.twm.module.applyAgent;

import com.beldarex.twm.bean.Address;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class DistrictCallback extends DialogCallback<ExResults<Address>> {
    final SelectAddressActivity activity;

    DistrictCallback(SelectAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<ExResults<Address>> response) {
        Address address = response.body().getData();
        activity.areaItems = address.getProvince();
        activity.addressAdapter.setNewData(activity.areaItems);

        activity.titleView.setText("区域选择");
        // Level 3 marks the list as districts, the deepest level this group of callbacks sets.
        activity.level = 3;
    }
}
