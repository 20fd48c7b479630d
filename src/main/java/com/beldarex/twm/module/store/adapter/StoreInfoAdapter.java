/*
 * Declares a quick adapter over plain strings, created with layout id 0 and only from this package
 * or subclasses, since its constructor is protected.
 */
package com.beldarex.twm.module.store.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class StoreInfoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    protected StoreInfoAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
