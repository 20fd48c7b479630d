/*
 * On success, shows in tvCanGetCoupon the coupon value reported by the response, wrapped in fixed
 * Chinese text stating that a combined coupon worth that many yuan can be claimed.
 */
package com.beldarex.twm.module.cate;

import android.app.Dialog;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.oupon.ReciverCouponValueBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class ReceiveCouponValueCallback extends DialogCallback<ExResults<ReciverCouponValueBean>> {
  final ValueInfoActivity activity;

  ReceiveCouponValueCallback(ValueInfoActivity activity, Dialog dialog) {
    super(dialog);
    this.activity = activity;
  }

  @Override
  public void onSuccess(Response<ExResults<ReciverCouponValueBean>> response) {
    activity.tvCanGetCoupon.setText("可领取价值"
            + response.body().getData().getReceiveCouponValue()
            + "元优惠组合券");
  }
}
