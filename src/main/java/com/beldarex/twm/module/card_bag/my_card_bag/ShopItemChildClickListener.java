/*
 * Handles taps on a shop in the coupon's shop popup. Based on the shop's applicable_commodity
 * value it builds a dialog, stores it in MyCouponFragment.dialog and shows it. That stored dialog
 * is the one the dialog listeners and CouponUseCallback later dismiss.
 */
package com.beldarex.twm.module.card_bag.my_card_bag;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldarex.twm.R;
import com.beldarex.twm.view.ActionDialog;

class ShopItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final ShopListCallback callback;

    ShopItemChildClickListener(ShopListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Any value other than "0" means the coupon needs specific goods to be bought, so the
        // dialog only explains this and offers a close button.
        if (!callback.fragment.shopList.get(position).getApplicable_commodity().equals("0")) {
            callback.fragment.dialog = new ActionDialog(callback.fragment.getActivity(), 14);
            callback.fragment.dialog.setTipText("该优惠劵需购买指定商品才可以使用");
            callback.fragment.dialog.setClickListenerById(R.id.tv_button, new DialogDismissListener(this));
        } else if (callback.fragment.shopList.get(position).getApplicable_commodity().equals("0")) {
            // With "0" the dialog asks for confirmation; confirm redeems at this shop's position,
            // and cancel just closes the dialog.
            callback.fragment.dialog = new ActionDialog(callback.fragment.getActivity(), 0);
            callback.fragment.dialog.setTipText("是否确实使用优惠券");
            callback.fragment.dialog.setClickListenerById(R.id.tv_button, new CouponUseConfirmListener(this, position));
            callback.fragment.dialog.setClickListenerById(R.id.tv_cancel, new DialogCancelListener(this));
        }
        callback.fragment.dialog.show();
    }
}
