/*
 * Copies the PartnerProviceBean of a successful load response into the activity's partnerData
 * field, overwriting what was there. Views are left untouched, and failures fall through to
 * DialogCallback's onError.
 */
package com.beldarex.twm.module.team;

import android.app.Dialog;

import com.beldarex.twm.bean.PartnerProviceBean;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class MyPartnerLoadCallback extends DialogCallback<ExResults<PartnerProviceBean>> {
    final MyPartnerActivity activity;

    MyPartnerLoadCallback(MyPartnerActivity activity, Dialog dialog) {
        super(dialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<ExResults<PartnerProviceBean>> response) {
        ExResults<PartnerProviceBean> results = response.body();
        activity.partnerData = results.getData();
    }
}
