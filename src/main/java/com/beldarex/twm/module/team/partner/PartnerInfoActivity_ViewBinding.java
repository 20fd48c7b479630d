/*
 * Looks up the back button, title, list and position label in the root view and stores them into
 * PartnerInfoActivity's four bound fields; unbind nulls them again.
 */
package com.beldarex.twm.module.team.partner;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldarex.twm.R;

public class PartnerInfoActivity_ViewBinding implements Unbinder {
  private PartnerInfoActivity target;

  public PartnerInfoActivity_ViewBinding(PartnerInfoActivity target, View source) {
    this.target = target;

    // A missing id or mismatched class throws here, so the source view must contain all four views
    // with these classes.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvPartnerinfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_partnerinfo_title, "field 'tvPartnerinfoTitle'", TextView.class);
    target.lvPartnerinfo = Utils.findRequiredViewAsType(source, R.id.lv_partnerinfo, "field 'lvPartnerinfo'", ListView.class);
    target.tvMypartner = Utils.findRequiredViewAsType(source, R.id.tv_mypartner, "field 'tvMypartner'", TextView.class);
  }

  @Override
  public void unbind() {
    PartnerInfoActivity target = this.target;
    // Throws on a second call, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvPartnerinfoTitle = null;
    target.lvPartnerinfo = null;
    target.tvMypartner = null;
  }
}
