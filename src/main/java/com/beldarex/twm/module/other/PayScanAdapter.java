/*
 * Binds the payment-code rows. Each row ignores its string item and only registers its ll_item
 * view, so taps reach the activity's OnItemChildClickListener.
 */
package com.beldarex.twm.module.other;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldarex.twm.R;

import java.util.List;

class PayScanAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    final PayScanActivity activity;

    PayScanAdapter(PayScanActivity activity, int layoutResId, List data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.addOnClickListener(R.id.ll_item);
    }
}
