/*
 * Looks up the fragment's order RecyclerView in the given source view and assigns it to rv_order;
 * unbind clears that field and its own target reference, and a second unbind throws
 * IllegalStateException.
 */
package com.beldarex.twm.module.manageShop;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldarex.twm.R;

public class WaitDeliverFragment_ViewBinding implements Unbinder {
    private WaitDeliverFragment target;

    public WaitDeliverFragment_ViewBinding(WaitDeliverFragment target, View source) {
        this.target = target;

        // Throws if the view with that id is absent or is not a RecyclerView.
        target.rv_order = Utils.findRequiredViewAsType(source, R.id.rv_shop_order, "field 'rv_order'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        WaitDeliverFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_order = null;
    }
}
