/*
 * Links GoodsCategoryActivity's view fields to the views of a given layout, and clears them again.
 * The constructor looks up each view by id in source and assigns it to the target. unbind nulls
 * the same fields and drops the target reference.
 */
package com.beldarex.twm.module.manageShop;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldarex.twm.R;

public class GoodsCategoryActivity_ViewBinding implements Unbinder {
  private GoodsCategoryActivity target;

  public GoodsCategoryActivity_ViewBinding(GoodsCategoryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view with that id is missing or is not of the given type,
    // and the quoted field name goes into that error.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    target.tvGoodsCategoryEdit = Utils.findRequiredViewAsType(source, R.id.tv_goods_category_edit, "field 'tvGoodsCategoryEdit'", TextView.class);
    target.lvGoodsCategoty1 = Utils.findRequiredViewAsType(source, R.id.lv_goods_categoty1, "field 'lvGoodsCategoty1'", ListView.class);
    target.lvGoodsCategoty2 = Utils.findRequiredViewAsType(source, R.id.lv_goods_categoty2, "field 'lvGoodsCategoty2'", ListView.class);
    target.lvGoodsCategoty3 = Utils.findRequiredViewAsType(source, R.id.lv_goods_categoty3, "field 'lvGoodsCategoty3'", ListView.class);
    target.tvGoodsCategoryAdd = Utils.findRequiredViewAsType(source, R.id.tv_goods_category_add, "field 'tvGoodsCategoryAdd'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsCategoryActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.tvGoodsCategoryEdit = null;
    target.lvGoodsCategoty1 = null;
    target.lvGoodsCategoty2 = null;
    target.lvGoodsCategoty3 = null;
    target.tvGoodsCategoryAdd = null;
  }
}
