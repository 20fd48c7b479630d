/*
 * Binds MyFansActivity's back arrow, fans list and no-data view by id from a source view, and
 * nulls them on unbind so the activity holds no views afterwards.
 */
package com.beldarex.twm.module.team;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldarex.twm.R;

public class MyFansActivity_ViewBinding implements Unbinder {
  private MyFansActivity target;

  public MyFansActivity_ViewBinding(MyFansActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // no_data is kept as a plain View, so no widget type is checked for it.
    target.no_data = Utils.findRequiredView(source, R.id.no_data, "field 'no_data'");
    target.lvFans = Utils.findRequiredViewAsType(source, R.id.lv_fans, "field 'lvFans'", ListView.class);
  }

  @Override
  public void unbind() {
    MyFansActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.no_data = null;
    target.lvFans = null;
  }
}
