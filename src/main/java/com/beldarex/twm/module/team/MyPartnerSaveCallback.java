/*
 * Saves the PartnerProviceBean returned by a successful save response into the activity's
 * partnerData field, replacing the earlier value. Nothing on screen is changed here, and errors
 * use DialogCallback's onError.
 */
package com.beldarex.twm.module.team;

import android.app.Dialog;

import com.beldarex.twm.bean.PartnerProviceBean;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class MyPartnerSaveCallback extends DialogCallback<ExResults<PartnerProviceBean>> {
    final MyPartnerActivity activity;

    MyPartnerSaveCallback(MyPartnerActivity activity, Dialog dialog) {
        super(dialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<ExResults<PartnerProviceBean>> response) {
        ExResults<PartnerProviceBean> results = response.body();
        activity.partnerData = results.getData();
    }
}
