/*
 * Adapter that binds SelectCard items through BaseQuickAdapter. Its constructor is protected, so
 * only subclasses or classes in this package can create one.
 */
package com.beldarex.twm.module.withdrawDeposit.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.bean.SelectCard;

public class SelectBankCardAdapter extends BaseQuickAdapter<SelectCard, BaseViewHolder> {

    protected SelectBankCardAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectCard item) {

    }
}
