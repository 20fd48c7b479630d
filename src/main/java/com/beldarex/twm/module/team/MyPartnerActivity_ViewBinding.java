/*
 * Binds MyPartnerActivity's back arrow and its province, city, area and maker rows by id from a
 * source view, casting each to its widget type. unbind clears them so the activity keeps no view
 * references.
 */
package com.beldarex.twm.module.team;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldarex.twm.R;

public class MyPartnerActivity_ViewBinding implements Unbinder {
  private MyPartnerActivity target;

  public MyPartnerActivity_ViewBinding(MyPartnerActivity target, View source) {
    this.target = target;

    // A missing or mistyped id fails here with an exception that names the field, rather than
    // surfacing later as a null field.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.llMypartnerProvince = Utils.findRequiredViewAsType(source, R.id.ll_mypartner_province, "field 'llMypartnerProvince'", LinearLayout.class);
    target.llMypartnerCity = Utils.findRequiredViewAsType(source, R.id.ll_mypartner_city, "field 'llMypartnerCity'", LinearLayout.class);
    target.llMypartnerArea = Utils.findRequiredViewAsType(source, R.id.ll_mypartner_area, "field 'llMypartnerArea'", LinearLayout.class);
    target.llMypartnerMaker = Utils.findRequiredViewAsType(source, R.id.ll_mypartner_maker, "field 'llMypartnerMaker'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyPartnerActivity target = this.target;
    // A repeated unbind throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.llMypartnerProvince = null;
    target.llMypartnerCity = null;
    target.llMypartnerArea = null;
    target.llMypartnerMaker = null;
  }
}
