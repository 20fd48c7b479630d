/*
 * Fills PlaceActivity's shipping-address section from the user's address list and makes its submit
 * button clickable again.
 */
package com.beldarex.twm.module.integral;

import android.app.Dialog;
import android.view.View;

import com.beldarex.twm.bean.AddressList;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

class AddressCallback extends DialogCallback<ExResults<AddressList>> {

  final PlaceActivity activity;

  AddressCallback(PlaceActivity activity, Dialog dialog) {
    super(dialog);
    this.activity = activity;
  }

  @Override
  public void onSuccess(Response<ExResults<AddressList>> response) {
    AddressList addressList = response.body().getData();
    // Made clickable again whether or not a flagged address is found, so the submit checks can
    // still report a missing address.
    activity.enterButton.setClickable(true);
    if (addressList != null && addressList.getUser_shipping_add().size() > 0) {
      List<AddressList.UserShippingAddBean> userShippingAddBeanList = addressList.getUser_shipping_add();
      for (int i = 0; i < userShippingAddBeanList.size(); i++) {
        // Only entries flagged 1 are shown; if several are flagged, each one overwrites the views
        // and the last one wins.
        if (userShippingAddBeanList.get(i).getIs_address() == 1) {
          String address = userShippingAddBeanList.get(i).getDetailed_add();
          // A detailed address may hold a region part and a street part joined by "%%". The region
          // part's colon-separated pieces, up to three, are joined without separators and put
          // before the street part. For example, "A:B:C%%D" becomes "ABCD", and text without "%%"
          // is shown unchanged.
          String[] vars = address.split("%%");
          if (vars.length > 1) {
            String[] s = vars[0].split(":");
            address = s[0] + (s.length > 1 ? s[1] : "") + (s.length > 2 ? s[2] : "") + vars[1];
          }
          // SubmitClickListener refuses to submit until this id is set.
          activity.shippingAddressId = userShippingAddBeanList.get(i).getId();
          activity.consigneeNameView.setText(userShippingAddBeanList.get(i).getConsignee_name());
          activity.consigneeMobileView.setText(userShippingAddBeanList.get(i).getConsignee_mobile() + "");
          activity.consigneeDetailView.setText(address + "");
          activity.addressLayout.setVisibility(View.VISIBLE);
          activity.addAddressView.setVisibility(View.GONE);
        }
      }
    }
  }
}
