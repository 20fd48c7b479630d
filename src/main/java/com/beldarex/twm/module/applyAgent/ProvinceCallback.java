/*
 * Loads the province list into SelectAddressActivity and sets its level to 1. When only one level
 * may be chosen, the four province-level municipalities are left out.
 */
package com.beldarex.twm.module.applyAgent;

import com.beldarex.twm.bean.Address;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class ProvinceCallback extends DialogCallback<ExResults<Address>> {
    final SelectAddressActivity activity;

    ProvinceCallback(SelectAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<ExResults<Address>> response) {
        Address address = response.body().getData();
        activity.provinceItems = address.getProvince();
        // With maxLevel 1, Beijing, Shanghai, Tianjin and Chongqing are collected into the
        // activity's tempList. Every province equal to a tempList entry is then removed from the
        // list before it reaches the adapter.
        if (activity.maxLevel == 1) {
            for (Address.ProvinceBean provinceBean :
                    activity.provinceItems) {
                if (provinceBean.getFullName().equals("北京市") ||
                        provinceBean.getFullName().equals("上海市") ||
                        provinceBean.getFullName().equals("天津市") ||
                        provinceBean.getFullName().equals("重庆市")) {
                    activity.tempList.add(provinceBean);
                }
            }
            activity.provinceItems.removeAll(activity.tempList);
        }

        activity.addressAdapter.setNewData(activity.provinceItems);
        activity.level = 1;
    }
}
