/*
 * Turns a tap on a priced option in RechargeActivity's pay list into a pre-order request for the
 * typed phone number. The number is cleaned, written back to the activity's phoneNumber field and
 * validated. itemPosition then picks the phone-bill list or the data list, and subPosition picks
 * the entry whose id and price are sent.
 */
package com.beldarex.twm.module.recharge;

import com.blankj.utilcode.util.ToastUtils;
import com.beldarex.twm.R;
import com.beldarex.twm.module.recharge.adapter.RechargeAdapter;
import com.welbevia.base.utils.ValidationUtils;

class PayItemClickListener implements RechargeAdapter.RechargeItemClickListener {
    final RechargeActivity activity;

    PayItemClickListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubItemClick(int itemPosition, int subPosition) {
        // Spaces are stripped because the field shows the number grouped, so "123 4567 8901"
        // becomes "12345678901".
        activity.phoneNumber = activity.telEdit.getText().toString().replace(" ", "");
        // Input shorter than 11 characters returns silently with no toast. Only exactly 11
        // characters that pass ValidationUtils go on. Anything else, including longer input, shows
        // the format-error toast.
        if (activity.phoneNumber.length() < 11) return;
        if (activity.phoneNumber.length() == 11 && ValidationUtils.isPhoneNumber(activity.phoneNumber)) {
            // Position 0 uses phonelist with the callback variant of the pre-order call, and
            // position 1 uses flowlist with the plain call. Any other position does nothing. The
            // price is turned into a String by concatenating it with "".
            switch (itemPosition) {
                case 0:
                    activity.requestPreOrderWithCallback(R.id.tv_recharge_pay, activity.phoneNumber, activity.payItems.get(itemPosition).getRechargeBean().getPhonelist().get(subPosition).getId(), "" + activity.payItems.get(itemPosition).getRechargeBean().getPhonelist().get(subPosition).getPrice());
                    break;
                case 1:
                    activity.requestPreOrder(R.id.tv_recharge_pay, activity.phoneNumber, activity.payItems.get(itemPosition).getRechargeBean().getFlowlist().get(subPosition).getId(), "" + activity.payItems.get(itemPosition).getRechargeBean().getFlowlist().get(subPosition).getPrice());
                    break;
            }
        } else {
            ToastUtils.showShort("手机格式错误");
        }
    }
}
