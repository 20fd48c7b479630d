/*
 * Connects each @BindView field of ImmediatelyPayActivity to its view in the inflated layout, and
 * releases them again. The constructor looks up each view by id with findRequiredViewAsType, which
 * throws if the id is missing from the layout or the view has another type. The quoted field name
 * is used in that exception's message. unbind nulls every field so the activity no longer holds
 * its views.
 */
package com.beldarex.twm.module.store;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldarex.twm.R;

public class ImmediatelyPayActivity_ViewBinding implements Unbinder {
  private ImmediatelyPayActivity target;

  /**
   * Each lookup must find its view, so a layout without one of these ids fails here rather than
   * later with a null field.
   */
  public ImmediatelyPayActivity_ViewBinding(ImmediatelyPayActivity target, View source) {
    this.target = target;

    target.ivFanHui = Utils.findRequiredViewAsType(source, R.id.iv_fanhui, "field 'ivFanHui'", ImageView.class);
    target.tvConsignee = Utils.findRequiredViewAsType(source, R.id.tv_consignee, "field 'tvConsignee'", TextView.class);
    target.tvConsigneePhone = Utils.findRequiredViewAsType(source, R.id.tv_consignee_phone, "field 'tvConsigneePhone'", TextView.class);
    target.tvConsigneeAddress = Utils.findRequiredViewAsType(source, R.id.tv_consignee_address, "field 'tvConsigneeAddress'", TextView.class);
    target.tvPayShopName = Utils.findRequiredViewAsType(source, R.id.tv_pay_shop_name, "field 'tvPayShopName'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvGoodsPay = Utils.findRequiredViewAsType(source, R.id.tv_goods_pay, "field 'tvGoodsPay'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.tvPayGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_pay_goods_num, "field 'tvPayGoodsNum'", TextView.class);
  }

  @Override
  public void unbind() {
    ImmediatelyPayActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail fast.
    this.target = null;

    target.ivFanHui = null;
    target.tvConsignee = null;
    target.tvConsigneePhone = null;
    target.tvConsigneeAddress = null;
    target.tvPayShopName = null;
    target.tvPayMoney = null;
    target.tvGoodsPay = null;
    target.llAddress = null;
    target.rvGoods = null;
    target.tvPayGoodsNum = null;
  }
}
