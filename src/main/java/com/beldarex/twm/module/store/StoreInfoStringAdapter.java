/*
 * Lists strings in rows of the given layout for StoreInfoActivity; convert binds nothing, so each
 * row shows the layout as inflated, whatever its string.
 */
package com.beldarex.twm.module.store;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

class StoreInfoStringAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    final StoreInfoActivity activity;

    StoreInfoStringAdapter(StoreInfoActivity act, int id, List<String> str) {
        super(id, str);
        this.activity = act;
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
