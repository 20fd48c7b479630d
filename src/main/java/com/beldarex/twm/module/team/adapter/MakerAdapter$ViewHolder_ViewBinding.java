/*
 * Fills a MakerAdapter.ViewHolder's two text fields from views found by id in a row layout, and
 * unbind later clears them. Unbinding a second time throws, because the target is already gone.
 */
package com.beldarex.twm.module.team.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldarex.twm.R;

public class MakerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MakerAdapter.ViewHolder target;

  public MakerAdapter$ViewHolder_ViewBinding(MakerAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view is not a TextView, and the
    // quoted field name appears in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  public void unbind() {
    MakerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvNum = null;
  }
}
