/*
 * Connects a CardOrderAdapter.ViewHolder to the six text views of one order row, and later
 * releases them. The constructor looks up each view by id in the source view. It throws an
 * exception naming the field if a view is missing or is not a TextView. unbind clears the holder
 * reference and every field, and throws if the binding was already cleared.
 */
package com.beldarex.twm.module.manageShop.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldarex.twm.R;

public class CardOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CardOrderAdapter.ViewHolder target;

    public CardOrderAdapter$ViewHolder_ViewBinding(CardOrderAdapter.ViewHolder target, View source) {
        this.target = target;
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_card_name = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tv_card_name'", TextView.class);
        target.tv_id = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tv_id'", TextView.class);
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
        target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    }

    @Override
    public void unbind() {
        CardOrderAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind call fail the null check above.
        this.target = null;
        target.tv_name = null;
        target.tv_card_name = null;
        target.tv_id = null;
        target.tv_money = null;
        target.tv_balance = null;
        target.tv_date = null;
    }
}
