/*
 * Finds the back button, title text and duty list in the given root view and assigns them to
 * PartnerDutyActivity's fields; unbind nulls them and the target.
 */
package com.beldarex.twm.module.team.partner;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldarex.twm.R;

public class PartnerDutyActivity_ViewBinding implements Unbinder {
  private PartnerDutyActivity target;

  public PartnerDutyActivity_ViewBinding(PartnerDutyActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class, so the source view
    // must contain all three.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvPartnerdutyTitle = Utils.findRequiredViewAsType(source, R.id.tv_partnerduty_title, "field 'tvPartnerdutyTitle'", TextView.class);
    target.lvPartnerduty = Utils.findRequiredViewAsType(source, R.id.lv_partnerduty, "field 'lvPartnerduty'", ListView.class);
  }

  @Override
  public void unbind() {
    PartnerDutyActivity target = this.target;
    // Once the target is cleared, a repeat unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvPartnerdutyTitle = null;
    target.lvPartnerduty = null;
  }
}
