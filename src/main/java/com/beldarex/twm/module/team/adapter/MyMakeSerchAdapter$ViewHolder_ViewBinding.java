/*
 * Binds a MyMakeSerchAdapter.ViewHolder to a row by finding the avatar image, the name text and
 * the time text by id. Unbind nulls the three fields and the target, so a second call throws
 * IllegalStateException.
 */
package com.beldarex.twm.module.team.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldarex.twm.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MyMakeSerchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyMakeSerchAdapter.ViewHolder target;

  public MyMakeSerchAdapter$ViewHolder_ViewBinding(MyMakeSerchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type stops binding, and the
    // quoted field name appears in the error message.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", RoundedImageView.class);
    target.tvFanName = Utils.findRequiredViewAsType(source, R.id.tv_fan_name, "field 'tvFanName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    MyMakeSerchAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvFanName = null;
    target.tvTime = null;
  }
}
