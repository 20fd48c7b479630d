/*
 * Attaches a MakerInfoAdapter.ViewHolder to one row. The constructor looks up the rounded avatar
 * image and two text views by id, and unbind clears all three fields so the row's views are no
 * longer held.
 */
package com.beldarex.twm.module.team.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldarex.twm.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MakerInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MakerInfoAdapter.ViewHolder target;

  public MakerInfoAdapter$ViewHolder_ViewBinding(MakerInfoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivMakerinfoImage = Utils.findRequiredViewAsType(source, R.id.iv_makerinfo_image, "field 'ivMakerinfoImage'", RoundedImageView.class);
    target.tvMakerinfoName = Utils.findRequiredViewAsType(source, R.id.tv_makerinfo_name, "field 'tvMakerinfoName'", TextView.class);
    target.tv_shop_num = Utils.findRequiredViewAsType(source, R.id.tv_shop_num, "field 'tv_shop_num'", TextView.class);
  }

  @Override
  public void unbind() {
    MakerInfoAdapter.ViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMakerinfoImage = null;
    target.tvMakerinfoName = null;
    target.tv_shop_num = null;
  }
}
