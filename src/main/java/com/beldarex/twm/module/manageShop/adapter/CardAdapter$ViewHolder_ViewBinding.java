/*
 * Connects a CardAdapter.ViewHolder to the views of one inflated card row, and later releases
 * them. The constructor looks up each of the eight views by id in the source view and stores it in
 * the matching holder field. unbind then drops the holder reference and nulls those fields, so
 * each binding can be unbound once.
 */
package com.beldarex.twm.module.manageShop.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldarex.twm.R;

public class CardAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CardAdapter.ViewHolder target;

    /**
     * Each lookup throws an exception naming the quoted field if the id is missing from the source
     * view or the view is not the stated type, so the row layout must contain all eight ids.
     */
    public CardAdapter$ViewHolder_ViewBinding(CardAdapter.ViewHolder target, View source) {
        this.target = target;
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_up_down = Utils.findRequiredViewAsType(source, R.id.tv_up_down, "field 'tv_up_down'", TextView.class);
        target.tv_sales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tv_sales'", TextView.class);
        target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
        target.tv_indate = Utils.findRequiredViewAsType(source, R.id.tv_indate, "field 'tv_indate'", TextView.class);
        target.tv_look = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'tv_look'", TextView.class);
        target.tv_down_up = Utils.findRequiredViewAsType(source, R.id.tv_down_up, "field 'tv_down_up'", TextView.class);
        target.ll_background = Utils.findRequiredViewAsType(source, R.id.ll_background, "field 'll_background'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CardAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tv_title = null;
        target.tv_up_down = null;
        target.tv_sales = null;
        target.tv_create_time = null;
        target.tv_indate = null;
        target.tv_look = null;
        target.tv_down_up = null;
        target.ll_background = null;
    }
}
