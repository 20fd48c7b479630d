/*
 * Binds a card row's ViewHolder fields to the views found by id in the inflated row, and clears
 * them again on unbind; an instance is built when the ViewHolder constructor calls
 * ButterKnife.bind.
 */
package com.beldarex.twm.module.cate.dilog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldarex.twm.R;

public class DilogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DilogAdapter.ViewHolder target;

  public DilogAdapter$ViewHolder_ViewBinding(DilogAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view id is absent from the row or the view has a
    // different type.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_yue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tv_yue'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
  }

  @Override
  public void unbind() {
    DilogAdapter.ViewHolder target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.tv_title = null;
    target.tv_yue = null;
    target.tv_status = null;
  }
}
