/*
 * Watches the extra-charges field of CateIndentActivity and, after each edit, shows the owner's
 * price plus the parsed charges, rounded to two decimals, in the owner's total text. An empty or
 * unparsable field leaves the total as it was.
 */
package com.beldarex.twm.module.cate;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.beldarex.twm.utils.InputUtils;

import java.math.BigDecimal;

class AmountWatcher implements TextWatcher {

    final CateIndentActivity owner;

    AmountWatcher(CateIndentActivity owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!TextUtils.isEmpty(owner.chargesEdit.getText().toString())) {
            double charges;
            try {
                charges = Double.parseDouble(owner.chargesEdit.getText().toString().trim());
            } catch (NumberFormatException e) {
                return;
            }
            // The double sum is wrapped in a BigDecimal and rounded half-up to two places, e.g.
            // price 12.5 plus charges 3 shows "15.50".
            BigDecimal total = new BigDecimal(owner.price + charges);
            owner.totalText.setText("" + total.setScale(2, BigDecimal.ROUND_HALF_UP));
            InputUtils.limitDecimal(owner.chargesEdit, 5);
        }
    }

}
