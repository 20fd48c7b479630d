/*
 * Puts the PartnerProviceBean from a successful refresh response into the activity's partnerData
 * field in place of the old value. No view changes here, and errors are left to the inherited
 * DialogCallback handling.
 */
package com.beldarex.twm.module.team;

import android.app.Dialog;

import com.beldarex.twm.bean.PartnerProviceBean;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class MyPartnerRefreshCallback extends DialogCallback<ExResults<PartnerProviceBean>> {
    final MyPartnerActivity activity;

    MyPartnerRefreshCallback(MyPartnerActivity activity, Dialog dialog) {
        super(dialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<ExResults<PartnerProviceBean>> response) {
        ExResults<PartnerProviceBean> results = response.body();
        activity.partnerData = results.getData();
    }
}
