/*
 * Declares a quick adapter over SelectCard items; its constructor is protected, so only this
 * package or subclasses can create one.
 */
package com.beldarex.twm.module.applyAgent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.bean.SelectCard;

public class SelectCardAdapter extends BaseQuickAdapter<SelectCard, BaseViewHolder> {

    protected SelectCardAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectCard item) {

    }
}
