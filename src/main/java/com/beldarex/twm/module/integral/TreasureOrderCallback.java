/*
 * Handles the flag "2" order-list reply for TreasureOrderFragment's record list.
 */
package com.beldarex.twm.module.integral;

import android.app.Dialog;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.integral.TreOrderBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class TreasureOrderCallback extends DialogCallback<ExResults<TreOrderBean>> {
    final TreasureOrderFragment fragment;

    TreasureOrderCallback(TreasureOrderFragment fragment, Dialog dialog) {
        super(dialog);
        this.fragment = fragment;
    }

    @Override
    public void onError(Response<ExResults<TreOrderBean>> response) {
        super.onError(response);
    }

    @Override
    public void onSuccess(Response<ExResults<TreOrderBean>> response) {
        // A non-empty list replaces recordAdapter's data. A null or empty list leaves the adapter
        // as it is and sets recordCount to 1.
        if (response.body().getData().getTreasureOrderList() != null && response.body().getData().getTreasureOrderList().size() > 0) {
            fragment.recordAdapter.setNewData(response.body().getData().getTreasureOrderList());
        } else {
            fragment.recordCount = 1;
        }
    }
}
