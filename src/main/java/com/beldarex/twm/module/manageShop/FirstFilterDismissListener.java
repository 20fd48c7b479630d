/*
 * Restores the first filter label to its normal look whenever its popup closes, however it was
 * dismissed.
 */
package com.beldarex.twm.module.manageShop;

import android.support.v4.content.ContextCompat;
import android.widget.PopupWindow;

import com.beldarex.twm.R;

/**
 * 第一个筛选框，PopupWindow的dismiss回调，这时调整状态和图标
 */
class FirstFilterDismissListener implements PopupWindow.OnDismissListener {
    final AllGoodsActivity activity;

    FirstFilterDismissListener(AllGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        // Resets the text to the regular dark color and puts the downward arrow back on its right,
        // the look used while no popup is open.
        activity.goodsAllText.setTextColor(ContextCompat.getColor(activity.context, R.color.black333));
        activity.goodsAllText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_all_down, 0);
    }
}
