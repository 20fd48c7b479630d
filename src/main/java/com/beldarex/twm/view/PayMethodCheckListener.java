/*
 * Maps the checked radio button of the payment group to PayMethodPopup.payMethod: rb_wechat gives
 * 0, rb_alipay 1 and rb_card 2. Any other id leaves the value unchanged.
 */
package com.beldarex.twm.view;

import android.widget.RadioGroup;

import com.beldarex.twm.R;

class PayMethodCheckListener implements RadioGroup.OnCheckedChangeListener {
    final PayMethodPopup payPopup;

    PayMethodCheckListener(PayMethodPopup payPopup) {
        this.payPopup = payPopup;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i) {
            case R.id.rb_wechat:
                payPopup.payMethod = 0;
                break;
            case R.id.rb_alipay:
                payPopup.payMethod = 1;
                break;
            case R.id.rb_card:
                payPopup.payMethod = 2;
                break;
        }
    }
}
