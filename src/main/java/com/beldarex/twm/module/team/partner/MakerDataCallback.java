/*
 * Handles the response to MakerActivity's area list request. On success it stores the body's data
 * and area list on the activity, then attaches the footer and a new MakerAdapter. The Dialog is
 * passed to DialogCallback.
 */
package com.beldarex.twm.module.team.partner;

import android.app.Dialog;

import com.beldarex.twm.bean.AreaPlaceListBean;
import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.module.team.adapter.MakerAdapter;
import com.beldarex.twm.utils.DialogCallback;

import java.util.ArrayList;

class MakerDataCallback extends DialogCallback<ExResults<AreaPlaceListBean>> {
    final MakerActivity activity;

    MakerDataCallback(MakerActivity activity, Dialog dialog) {
        super(dialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<ExResults<AreaPlaceListBean>> response) {
        ExResults<AreaPlaceListBean> body = response.body();
        activity.areaPlaceData = body.getData();
        // Replaces the empty initial list, and MakerItemClickListener uses this same reference for
        // its bounds check and row lookup.
        activity.areaPlaceList = activity.areaPlaceData.getAreaplacelist();

        activity.lvMaker.addFooterView(activity.footerView);
        activity.lvMaker.setAdapter(new MakerAdapter(activity,(ArrayList)activity.areaPlaceList));
    }
}
