/*
 * Looks up twelve views of MyTeamActivity in a source view by resource id and expected type,
 * stores each in the matching field, and nulls them all on unbind. A missing or mistyped view
 * makes the constructor fail with the quoted field name in its message, so the layout must contain
 * every id listed here.
 */
package com.beldarex.twm.module.team;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldarex.twm.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MyTeamActivity_ViewBinding implements Unbinder {
  private MyTeamActivity target;

  public MyTeamActivity_ViewBinding(MyTeamActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.civMyteamHead = Utils.findRequiredViewAsType(source, R.id.civ_myteam_head, "field 'civMyteamHead'", RoundedImageView.class);
    target.tvMyteamName = Utils.findRequiredViewAsType(source, R.id.tv_myteam_name, "field 'tvMyteamName'", TextView.class);
    target.tvMyteamAgency = Utils.findRequiredViewAsType(source, R.id.tv_myteam_agency, "field 'tvMyteamAgency'", TextView.class);
    target.tvMyteamRecommendNum = Utils.findRequiredViewAsType(source, R.id.tv_myteam_recommend_num, "field 'tvMyteamRecommendNum'", TextView.class);
    target.llMyteamRecommend = Utils.findRequiredViewAsType(source, R.id.ll_myteam_recommend, "field 'llMyteamRecommend'", LinearLayout.class);
    target.llMyteamPartner = Utils.findRequiredViewAsType(source, R.id.ll_myteam_partner, "field 'llMyteamPartner'", LinearLayout.class);
    target.llMyteamFans = Utils.findRequiredViewAsType(source, R.id.ll_myteam_fans, "field 'llMyteamFans'", LinearLayout.class);
    target.llMyteamMaker = Utils.findRequiredViewAsType(source, R.id.ll_myteam_maker, "field 'llMyteamMaker'", LinearLayout.class);
    target.llMyteamReferences = Utils.findRequiredViewAsType(source, R.id.ll_myteam_references, "field 'llMyteamReferences'", LinearLayout.class);
    target.llMyteamBusiness = Utils.findRequiredViewAsType(source, R.id.ll_myteam_business, "field 'llMyteamBusiness'", LinearLayout.class);
    // MyTeamActivity's initViews attaches its close listener to this row, so it must be bound
    // before initViews runs.
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyTeamActivity target = this.target;
    // Unbinding twice throws because the first call already cleared target. The local copy lets
    // the fields be nulled after the stored reference is dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to its views, so its code must not
    // touch them after unbind.
    target.ivBack = null;
    target.civMyteamHead = null;
    target.tvMyteamName = null;
    target.tvMyteamAgency = null;
    target.tvMyteamRecommendNum = null;
    target.llMyteamRecommend = null;
    target.llMyteamPartner = null;
    target.llMyteamFans = null;
    target.llMyteamMaker = null;
    target.llMyteamReferences = null;
    target.llMyteamBusiness = null;
    target.ll_back = null;
  }
}
