/*
 * Connects the twelve view fields of OuponAdapter.ViewHolder to the views of an item_ouponlist
 * row, and disconnects them again. The constructor fills each field by its id from the row view.
 * unbind sets the same fields to null, and a binding object can be unbound only once.
 */
package com.beldarex.twm.module.oupon.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldarex.twm.R;

public class OuponAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OuponAdapter.ViewHolder viewHolder;

  public OuponAdapter$ViewHolder_ViewBinding(OuponAdapter.ViewHolder viewHolder, View view) {
    this.viewHolder = viewHolder;
    // Each lookup throws if the id is missing from the row or the view is not of the requested
    // class. The quoted field name is the one reported in that error.
    viewHolder.tv_look_shop = Utils.findRequiredViewAsType(view, R.id.tv_look_shop, "field 'tv_look_shop'", TextView.class);
    viewHolder.tv_is_late = Utils.findRequiredViewAsType(view, R.id.tv_is_late, "field 'tv_is_late'", TextView.class);
    viewHolder.ll_background = Utils.findRequiredViewAsType(view, R.id.ll_background, "field 'll_background'", RelativeLayout.class);
    viewHolder.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
    viewHolder.tv_volumes = Utils.findRequiredViewAsType(view, R.id.tv_volumes, "field 'tv_volumes'", TextView.class);
    viewHolder.tv_usage_amount = Utils.findRequiredViewAsType(view, R.id.tv_usage_amount, "field 'tv_usage_amount'", TextView.class);
    viewHolder.tv_creation_time = Utils.findRequiredViewAsType(view, R.id.tv_creation_time, "field 'tv_creation_time'", TextView.class);
    viewHolder.tv_begin_time = Utils.findRequiredViewAsType(view, R.id.tv_begin_time, "field 'tv_begin_time'", TextView.class);
    viewHolder.tv_end_time = Utils.findRequiredViewAsType(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    viewHolder.tv_card_money = Utils.findRequiredViewAsType(view, R.id.tv_card_money, "field 'tv_card_money'", TextView.class);
    viewHolder.tv_indate = Utils.findRequiredViewAsType(view, R.id.tv_indate, "field 'tv_indate'", TextView.class);
    viewHolder.rl_charge = Utils.findRequiredViewAsType(view, R.id.rl_charge, "field 'rl_charge'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Reads the holder into a local before clearing the field, so the nulling below still has a
    // target after this binding forgets it.
    OuponAdapter.ViewHolder viewHolder = this.viewHolder;
    // A second call finds the field already null and fails instead of silently doing nothing.
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.viewHolder = null;

    // After these assignments the holder no longer references any row view.
    viewHolder.tv_look_shop = null;
    viewHolder.tv_is_late = null;
    viewHolder.ll_background = null;
    viewHolder.tv_title = null;
    viewHolder.tv_volumes = null;
    viewHolder.tv_usage_amount = null;
    viewHolder.tv_creation_time = null;
    viewHolder.tv_begin_time = null;
    viewHolder.tv_end_time = null;
    viewHolder.tv_card_money = null;
    viewHolder.tv_indate = null;
    viewHolder.rl_charge = null;
  }
}
