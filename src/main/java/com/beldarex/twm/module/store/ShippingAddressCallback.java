/*
 * Fills the pay screen's consignee name, phone and address views from the user's shipping address
 * list. It uses the entry flagged with is_address 1 and stores that entry's id in the activity's
 * addressId. A null result or an empty list returns early and leaves the views and addressId
 * untouched.
 */
package com.beldarex.twm.module.store;

import android.app.Dialog;

import com.beldarex.twm.bean.AddressList;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

class ShippingAddressCallback extends DialogCallback<ExResults<AddressList>> {

    final ImmediatelyPayActivity activity;

    ShippingAddressCallback(ImmediatelyPayActivity activity, Dialog dialog) {
        super(dialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<ExResults<AddressList>> response) {
        String address;
        AddressList result = response.body().getData();
        if (result == null || result.getUser_shipping_add().size() <= 0)
            return;
        List<AddressList.UserShippingAddBean> userShippingAdd = result.getUser_shipping_add();
        // Every flagged entry is written in turn, so if several carry the flag, the last one wins.
        // If none does, nothing is shown.
        for (int i = 0; i < userShippingAdd.size(); i++) {
            if (userShippingAdd.get(i).getIs_address() == 1) {
                activity.addressId = userShippingAdd.get(i).getId();
                address = userShippingAdd.get(i).getDetailed_add();
                // stored as "region:parts%%street"; join the pieces without separators
                String[] split = address.split("%%");
                if (split.length > 1) {
                    // The first three colon pieces before "%%" are joined, e.g. "A:B:C%%D"
                    // gives "ABCD"; missing pieces are left out. Without "%%" the string is
                    // shown as is.
                    String[] contentSplit = split[0].split(":");
                    address = contentSplit[0] + (contentSplit.length > 1 ? contentSplit[1] : "") + (contentSplit.length > 2 ? contentSplit[2] : "") + split[1];
                }
                // The name is prefixed with a consignee label, and the phone is shown as is. The
                // address gets a leading space after the rebuild above.
                activity.tvConsignee.setText(String.format("收货人 %s", userShippingAdd.get(i).getConsignee_name()));
                activity.tvConsigneePhone.setText(String.format("%s", userShippingAdd.get(i).getConsignee_mobile()));
                activity.tvConsigneeAddress.setText(String.format(" %s", address));
            }
        }
    }
}
