/*
 * Assigns MyMakerActivity's back arrow and maker list from views found by id in a source view,
 * each cast to its widget type, and nulls both on unbind.
 */
package com.beldarex.twm.module.team;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldarex.twm.R;

public class MyMakerActivity_ViewBinding implements Unbinder {
  private MyMakerActivity target;

  public MyMakerActivity_ViewBinding(MyMakerActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.lvMymaker = Utils.findRequiredViewAsType(source, R.id.lv_mymaker, "field 'lvMymaker'", ListView.class);
  }

  @Override
  public void unbind() {
    MyMakerActivity target = this.target;
    // Only the first unbind succeeds; a later call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.lvMymaker = null;
  }
}
