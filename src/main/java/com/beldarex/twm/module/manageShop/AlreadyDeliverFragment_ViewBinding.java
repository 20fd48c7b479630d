/*
 * Binds the fragment's rv_order field to the rv_shop_order view in its layout and fails if that
 * view is missing. unbind clears the field, and a second unbind throws because the target is
 * already null.
 */
package com.beldarex.twm.module.manageShop;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldarex.twm.R;

public class AlreadyDeliverFragment_ViewBinding implements Unbinder {
  private AlreadyDeliverFragment target;

  public AlreadyDeliverFragment_ViewBinding(AlreadyDeliverFragment target, View source) {
    this.target = target;

    target.rv_order = Utils.findRequiredViewAsType(source, R.id.rv_shop_order, "field 'rv_order'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AlreadyDeliverFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_order = null;
  }
}
