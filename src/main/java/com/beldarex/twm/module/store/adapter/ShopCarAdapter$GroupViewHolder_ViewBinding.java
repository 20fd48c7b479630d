/*
 * Does the same binding for the cart's shop header row: the constructor fills the holder's
 * checkbox and name fields from the row view, and unbind clears them, throwing if it is called a
 * second time.
 */
package com.beldarex.twm.module.store.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldarex.twm.R;

public class ShopCarAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private ShopCarAdapter.GroupViewHolder target;

  public ShopCarAdapter$GroupViewHolder_ViewBinding(ShopCarAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    // Both views are required, so a missing id or a view of another type makes the lookup throw.
    target.storeCheckBox = Utils.findRequiredViewAsType(source, R.id.store_checkBox, "field 'storeCheckBox'", CheckBox.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopCarAdapter.GroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storeCheckBox = null;
    target.storeName = null;
  }
}
