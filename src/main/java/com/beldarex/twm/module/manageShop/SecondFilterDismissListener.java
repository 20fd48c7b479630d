/*
 * Restores the second filter label, the status one, to its normal look whenever its popup closes,
 * however it was dismissed.
 */
package com.beldarex.twm.module.manageShop;

import android.support.v4.content.ContextCompat;
import android.widget.PopupWindow;

import com.beldarex.twm.R;

/**
 * 第二个筛选框，PopupWindow的dismiss回调，这时调整状态和图标
 */
class SecondFilterDismissListener implements PopupWindow.OnDismissListener {
    final AllGoodsActivity activity;

    SecondFilterDismissListener(AllGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        // Resets the text to the regular dark color and puts the downward arrow back on its right,
        // the look used while no popup is open.
        activity.goodsStatusText.setTextColor(ContextCompat.getColor(activity.context, R.color.black333));
        activity.goodsStatusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_all_down, 0);
    }
}
