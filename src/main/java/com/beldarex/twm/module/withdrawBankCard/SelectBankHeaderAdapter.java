/*
 * Wraps the bank adapter in BaseHeaderAdapter so the picker can report a header count to its
 * decoration and index bar. Binding a header does nothing here.
 */
package com.beldarex.twm.module.withdrawBankCard;

import android.support.v7.widget.RecyclerView;

import com.beldarex.twm.view.adapter.BaseHeaderAdapter;
import com.beldarex.twm.view.adapter.CommonViewHolder;

class SelectBankHeaderAdapter extends BaseHeaderAdapter {

    final SelectBankCallback callback;

    SelectBankHeaderAdapter(SelectBankCallback callback, RecyclerView.Adapter adapter) {
        super(adapter);
        this.callback = callback;
    }

    @Override
    protected void onBindHeader(CommonViewHolder holder, int headerPos, int layoutId, Object o) {

    }

}
