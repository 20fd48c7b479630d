/*
 * Looks up the back button and list in the given root view and assigns them to MakerActivity's
 * bound fields; unbind nulls them and drops the target.
 */
package com.beldarex.twm.module.team.partner;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldarex.twm.R;

public class MakerActivity_ViewBinding implements Unbinder {
  private MakerActivity target;

  public MakerActivity_ViewBinding(MakerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.lvMaker = Utils.findRequiredViewAsType(source, R.id.lv_maker, "field 'lvMaker'", ListView.class);
  }

  @Override
  public void unbind() {
    MakerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.lvMaker = null;
  }
}
