/*
 * Reacts to length changes of RechargeActivity's phone field, as BankCardTextWatcher reports them.
 * The text size switches between an empty and a filled state. A length of 13 shows the tip and
 * runs checkPhone. Any other length cancels pending requests, stops loading and hides the tip.
 */
package com.beldarex.twm.module.recharge;

import android.view.View;
import android.widget.EditText;

import com.beldarex.twm.view.BankCardTextWatcher;

class TabSelectListener implements BankCardTextWatcher.LengthListener {

    final RechargeActivity activity;

    TabSelectListener(RechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLengthChanged(int size) {
        EditText telEdit = activity.telEdit;
        // An empty field uses the smaller 12 size, and any other length uses 25.
        if (size == 0) {
            telEdit.setTextSize(12.0f);
        } else {
            telEdit.setTextSize(25.0f);
        }

        if (size == 13) {
            activity.tipView.setText("");
            activity.tipView.setVisibility(View.VISIBLE);
            // The cursor moves to the end before checkPhone runs.
            activity.telEdit.setSelection(size);
            activity.checkPhone();
        } else {
            activity.cancelRequest();
            activity.setLoading(false);
            activity.tipView.setVisibility(View.INVISIBLE);
        }
    }
}
