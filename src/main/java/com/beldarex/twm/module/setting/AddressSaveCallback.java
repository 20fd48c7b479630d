/*
 * Handles the reply to an address save: on success it posts an AddressList.UserShippingAddBean
 * event on the default EventBus, so registered subscribers can react, and then returns the owning
 * AddressEditFragment to its previous screen.
 */
package com.beldarex.twm.module.setting;

import android.app.Dialog;

import com.beldarex.twm.bean.AddressList;
import com.beldarex.twm.bean.base.BaseResults;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

class AddressSaveCallback extends DialogCallback<BaseResults> {

    final AddressEditFragment owner;

    AddressSaveCallback(AddressEditFragment addresseditfragment, Dialog dialog) {
        super(dialog);
        owner = addresseditfragment;
    }

    @Override
    public void onSuccess(Response<BaseResults> response) {
        EventBus.getDefault().post(new AddressList.UserShippingAddBean());
        owner.goBack();
    }
}
