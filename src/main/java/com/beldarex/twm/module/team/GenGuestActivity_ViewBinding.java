/*
 * Binds GenGuestActivity's five view fields from a root view and clears them again. The
 * constructor looks up each id and casts it. ButterKnife's findRequiredViewAsType throws if the id
 * is missing or has the wrong type, and the error names the field.
 */
package com.beldarex.twm.module.team;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldarex.twm.R;

public class GenGuestActivity_ViewBinding implements Unbinder {
  private GenGuestActivity target;

  public GenGuestActivity_ViewBinding(GenGuestActivity target, View source) {
    this.target = target;

    target.ev_makerinfo = Utils.findRequiredViewAsType(source, R.id.ev_makerinfo, "field 'ev_makerinfo'", ExpandableListView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_serch = Utils.findRequiredViewAsType(source, R.id.iv_serch, "field 'iv_serch'", ImageView.class);
    target.ll_serch = Utils.findRequiredViewAsType(source, R.id.ll_serch, "field 'll_serch'", LinearLayout.class);
    target.tvMakerinfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_makerinfo_title, "field 'tvMakerinfoTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    GenGuestActivity target = this.target;
    // unbind can run only once; after it nulls the target, a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views after unbinding.
    target.ev_makerinfo = null;
    target.iv_back = null;
    target.iv_serch = null;
    target.ll_serch = null;
    target.tvMakerinfoTitle = null;
  }
}
