/*
 * Fills ValueCardRecords with stored-card user records from the server. A non-empty list is handed
 * to the adapter. An empty list hides the list view and shows the empty view.
 */
package com.beldarex.twm.module.manageShop;

import android.app.Dialog;
import android.view.View;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.manageShop.ValueCardRecordsBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class ValueCardRecordsCallback extends DialogCallback<ExResults<ValueCardRecordsBean>> {
    final ValueCardRecords records;

    ValueCardRecordsCallback(ValueCardRecords records, Dialog dialog) {
        super(dialog);
        this.records = records;
    }

    @Override
    public void onSuccess(Response<ExResults<ValueCardRecordsBean>> response) {
        // Each load replaces the records field rather than adding to it.
        records.records = response.body().getData().getStoredCardUserList();
        if (records.records.size() > 0) {
            // This branch does not change visibility, so the list and empty views keep their
            // current state.
            records.adapter.setRecords(records.records);
        } else {
            records.recordsList.setVisibility(View.GONE);
            records.emptyView.setVisibility(View.VISIBLE);
        }

    }
}
