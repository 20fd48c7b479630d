/*
 * Passes taps on a coupon row's select area to SelectValueActivity.addCouponIfAbsent, with the
 * row's position.
 */
package com.beldarex.twm.module.cate;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldarex.twm.R;

/**
 * 点击优惠券：未添加过的加入已选列表
 */
class ValueChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final SelectValueActivity activity;

    ValueChildClickListener(SelectValueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only fl_select_value acts; other child ids fall through the switch.
        switch (view.getId()) {
            case R.id.fl_select_value:
                activity.addCouponIfAbsent(position);
                break;
        }
    }
}
