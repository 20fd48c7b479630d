/*
 * Connects GenGuestShopActivity's ev_makerinfo expandable list and iv_back image fields to views
 * found by id in a source view, and releases both again on unbind.
 */
package com.beldarex.twm.module.team;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldarex.twm.R;

public class GenGuestShopActivity_ViewBinding implements Unbinder {
  private GenGuestShopActivity target;

  public GenGuestShopActivity_ViewBinding(GenGuestShopActivity target, View source) {
    this.target = target;

    target.ev_makerinfo = Utils.findRequiredViewAsType(source, R.id.ev_makerinfo, "field 'ev_makerinfo'", ExpandableListView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
  }

  @Override
  public void unbind() {
    GenGuestShopActivity target = this.target;
    // A second unbind finds target already cleared and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ev_makerinfo = null;
    target.iv_back = null;
  }
}
