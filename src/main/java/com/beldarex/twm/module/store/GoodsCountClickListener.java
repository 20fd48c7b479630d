/*
 * Routes clicks on a goods row's plus and minus buttons to the activity's updateGoodsNumber. It
 * passes 1 for tv_goods_add and 0 for tv_goods_down, along with the row position. Clicks on any
 * other child view do nothing.
 */
package com.beldarex.twm.module.store;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldarex.twm.R;

class GoodsCountClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    final ImmediatelyPayActivity activity;

    GoodsCountClickListener(ImmediatelyPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_goods_add:
                activity.updateGoodsNumber(1, position);
                break;
            case R.id.tv_goods_down:
                activity.updateGoodsNumber(0, position);
                break;
        }
    }
}
