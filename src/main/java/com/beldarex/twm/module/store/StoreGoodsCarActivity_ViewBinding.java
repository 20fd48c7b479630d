/*
 * Binds the cart screen's views to the fields of StoreGoodsCarActivity and later clears them. The
 * constructor resolves each id in source and stores the view in the target. unbind nulls the same
 * fields and drops the target, so it can run only once.
 */
package com.beldarex.twm.module.store;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldarex.twm.R;

public class StoreGoodsCarActivity_ViewBinding implements Unbinder {
  private StoreGoodsCarActivity target;

  public StoreGoodsCarActivity_ViewBinding(StoreGoodsCarActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ExpandableListView.class);
    target.tvCarTotal = Utils.findRequiredViewAsType(source, R.id.tv_car_total, "field 'tvCarTotal'", TextView.class);
    target.tvCarCloseAccount = Utils.findRequiredViewAsType(source, R.id.tv_car_close_account, "field 'tvCarCloseAccount'", TextView.class);
    target.llCart = Utils.findRequiredViewAsType(source, R.id.ll_cart, "field 'llCart'", LinearLayout.class);
    // no_data is found without a type check because the field is a plain View, but it is still
    // required to exist.
    target.no_data = Utils.findRequiredView(source, R.id.no_data, "field 'no_data'");
  }

  @Override
  public void unbind() {
    StoreGoodsCarActivity target = this.target;
    // Once target is null the bindings are gone, so a repeated unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.listView = null;
    target.tvCarTotal = null;
    target.tvCarCloseAccount = null;
    target.llCart = null;
    target.no_data = null;
  }
}
