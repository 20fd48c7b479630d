/*
 * Reacts to a change of payment method in the RadioGroup. It updates the stored-value card label
 * and records the chosen method in activity.selectedIndex, which the pay listeners read when the
 * pay button is tapped.
 */
package com.beldarex.twm.module.cate;

import android.widget.RadioGroup;

import com.beldarex.twm.R;

/**
 * 支付的四个方式的点击事件
 */
class PayMethodCheckedListener implements RadioGroup.OnCheckedChangeListener {

    private final PayActivity activity;

    PayMethodCheckedListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        // The card label is refreshed on every change, whichever button was checked.
        if (activity.storedCards == null || activity.storedCards.size() == 0) {
            activity.chuzhiText.setText("无可用储值卡");
            activity.chuzhiText.setTextColor(activity.getResources().getColor(R.color.black999));
            activity.chuzhiLayout.setClickable(false);
        } else {
            // Only the first stored card is checked. Its surplus_price string is compared with the
            // intent's "price" extra, which defaults to 0. For example, a surplus of 80 against a
            // price of 100 shows "余额不足" and disables the card row.
            if (Double.parseDouble(activity.storedCards.get(0).getSurplus_price()) >= activity.getIntent().getDoubleExtra("price", 0)) {
                activity.chuzhiText.setTextColor(activity.getResources().getColor(R.color.black999));
                activity.chuzhiText.setText("请选择储值卡");
            } else {
                activity.chuzhiText.setText("余额不足");
                activity.chuzhiText.setTextColor(activity.getResources().getColor(R.color.black999));
                activity.chuzhiLayout.setClickable(false);
            }
        }

        // Radio ids map to the indexes used by the pay dispatch: WeChat 0, Alipay 1, card 2 and
        // balance 3. An unknown id leaves the previous index unchanged.
        switch (checkedId) {
            case R.id.rb_wechat:
                activity.selectedIndex = 0;
                break;
            case R.id.rb_alipay:
                activity.selectedIndex = 1;
                break;
            case R.id.rb_card:
                activity.selectedIndex = 2;
                break;
            case R.id.rb_balance:
                activity.selectedIndex = 3;
                break;
            default:
                break;
        }
    }
}
