/*
 * Binds MakerInfoActivity's back and search icons, title, list and placeholder view from the root
 * view passed in. unbind nulls those five fields and drops the target.
 */
package com.beldarex.twm.module.team.partner;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldarex.twm.R;

public class MakerInfoActivity_ViewBinding implements Unbinder {
  private MakerInfoActivity target;

  public MakerInfoActivity_ViewBinding(MakerInfoActivity target, View source) {
    this.target = target;

    // Each typed lookup throws if the id is missing from the source view or the view has a
    // different class, so all of these views must be present.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.iv_serch = Utils.findRequiredViewAsType(source, R.id.iv_serch, "field 'iv_serch'", ImageView.class);
    target.tvMakerinfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_makerinfo_title, "field 'tvMakerinfoTitle'", TextView.class);
    target.lvMakerinfo = Utils.findRequiredViewAsType(source, R.id.lv_makerinfo, "field 'lvMakerinfo'", ListView.class);
    // no_data is looked up without a class check because its field is a plain View.
    target.no_data = Utils.findRequiredView(source, R.id.no_data, "field 'no_data'");
  }

  @Override
  public void unbind() {
    MakerInfoActivity target = this.target;
    // A second unbind call throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.iv_serch = null;
    target.tvMakerinfoTitle = null;
    target.lvMakerinfo = null;
    target.no_data = null;
  }
}
