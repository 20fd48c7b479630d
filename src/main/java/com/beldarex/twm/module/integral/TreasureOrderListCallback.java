/*
 * Handles the wait-list reply for TreasureOrderFragment. A non-empty list replaces waitAdapter's
 * data. A null or empty list sets waitCount to 1 and shows the empty-state layout in place of
 * waitRecycle, which TabOneClickListener repeats when its tab is selected again.
 */
package com.beldarex.twm.module.integral;

import android.app.Dialog;
import android.view.View;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.integral.TreOrderBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class TreasureOrderListCallback extends DialogCallback<ExResults<TreOrderBean>> {
    final TreasureOrderFragment fragment;

    TreasureOrderListCallback(TreasureOrderFragment fragment, Dialog d) {
        super(d);
        this.fragment = fragment;
    }

    @Override
    public void onError(Response<ExResults<TreOrderBean>> response) {
        super.onError(response);
    }

    @Override
    public void onSuccess(Response<ExResults<TreOrderBean>> response) {
        // getData() must not be null; only the list inside it is null-checked.
        if (response.body().getData().getTreasureOrderList() != null && response.body().getData().getTreasureOrderList().size() > 0) {
            fragment.waitAdapter.setNewData(response.body().getData().getTreasureOrderList());
        } else {
            fragment.waitCount = 1;
            fragment.noDataLayout.setVisibility(View.VISIBLE);
            fragment.waitRecycle.setVisibility(View.GONE);
        }
    }
}
