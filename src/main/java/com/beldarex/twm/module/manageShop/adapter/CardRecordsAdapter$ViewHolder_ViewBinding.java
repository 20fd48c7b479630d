/*
 * Connects a CardRecordsAdapter.ViewHolder to the four text views of one record row. Each view is
 * looked up by id and the lookup throws, quoting the field name, if it is missing or not a
 * TextView. unbind releases the holder and nulls the four fields; a second call throws because
 * target is already null.
 */
package com.beldarex.twm.module.manageShop.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldarex.twm.R;

public class CardRecordsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CardRecordsAdapter.ViewHolder target;

    public CardRecordsAdapter$ViewHolder_ViewBinding(CardRecordsAdapter.ViewHolder target, View source) {
        this.target = target;
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_id = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tv_id'", TextView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    }

    @Override
    public void unbind() {
        CardRecordsAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tv_name = null;
        target.tv_id = null;
        target.tv_date = null;
        target.tv_money = null;
    }
}
