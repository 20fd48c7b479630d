/*
 * Stores the PartnerProviceBean from a successful response in the activity's partnerData field,
 * replacing the previous value. No view is updated here, and onError is not overridden, so
 * failures get only DialogCallback's own handling.
 */
package com.beldarex.twm.module.team;

import android.app.Dialog;

import com.beldarex.twm.bean.PartnerProviceBean;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class MyPartnerDataCallback extends DialogCallback<ExResults<PartnerProviceBean>> {
    final MyPartnerActivity activity;

    MyPartnerDataCallback(MyPartnerActivity activity, Dialog dialog) {
        super(dialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<ExResults<PartnerProviceBean>> response) {
        ExResults<PartnerProviceBean> results = response.body();
        activity.partnerData = results.getData();
    }
}
