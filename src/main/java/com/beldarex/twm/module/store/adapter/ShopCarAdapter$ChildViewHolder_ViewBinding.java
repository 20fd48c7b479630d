/*
 * Binds the views of a shopping cart product row into a ChildViewHolder and clears them again. The
 * constructor finds each view by id in the inflated row and writes it into the matching holder
 * field, throwing when a required view is missing or of another type. unbind nulls every one of
 * those fields, and a binding can be unbound only once.
 */
package com.beldarex.twm.module.store.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldarex.twm.R;

public class ShopCarAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  private ShopCarAdapter.ChildViewHolder target;

  /**
   * source is the root of the row; each lookup searches its subtree, and the quoted field name
   * only labels the error raised when an id is absent.
   */
  public ShopCarAdapter$ChildViewHolder_ViewBinding(ShopCarAdapter.ChildViewHolder target,
      View source) {
    this.target = target;

    target.singleCheckBox = Utils.findRequiredViewAsType(source, R.id.single_checkBox, "field 'singleCheckBox'", CheckBox.class);
    target.goodsImage = Utils.findRequiredViewAsType(source, R.id.goods_image, "field 'goodsImage'", ImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goodsPrice'", TextView.class);
    target.goodsPrimePrice = Utils.findRequiredViewAsType(source, R.id.goods_prime_price, "field 'goodsPrimePrice'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.reduceGoodsNum = Utils.findRequiredViewAsType(source, R.id.reduce_goodsNum, "field 'reduceGoodsNum'", TextView.class);
    target.goodsNum = Utils.findRequiredViewAsType(source, R.id.goods_Num, "field 'goodsNum'", TextView.class);
    target.goods_down = Utils.findRequiredViewAsType(source, R.id.tv_goods_down, "field 'goods_down'", TextView.class);
    target.goods_add = Utils.findRequiredViewAsType(source, R.id.tv_goods_add, "field 'goods_add'", TextView.class);
    target.increaseGoodsNum = Utils.findRequiredViewAsType(source, R.id.increase_goods_Num, "field 'increaseGoodsNum'", TextView.class);
    target.goodsSize = Utils.findRequiredViewAsType(source, R.id.goodsSize, "field 'goodsSize'", TextView.class);
    target.delGoods = Utils.findRequiredViewAsType(source, R.id.del_goods, "field 'delGoods'", TextView.class);
    target.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The holder is read once, so the check, the clearing of this binding's own reference and the
    // field nulling all act on the same holder.
    ShopCarAdapter.ChildViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views, so the holder no longer
    // keeps them reachable.
    target.singleCheckBox = null;
    target.goodsImage = null;
    target.goodsName = null;
    target.goodsPrice = null;
    target.goodsPrimePrice = null;
    target.tvGoodsNum = null;
    target.reduceGoodsNum = null;
    target.goodsNum = null;
    target.goods_down = null;
    target.goods_add = null;
    target.increaseGoodsNum = null;
    target.goodsSize = null;
    target.delGoods = null;
    target.llGoods = null;
  }
}
