/*
 * Handles the coupon-choice response for ValueInfoActivity, with the given Dialog passed to
 * DialogCallback; a success replaces activity.choiceCoupons with the response's choice coupon
 * list.
 */
package com.beldarex.twm.module.cate;

import android.app.Dialog;

import com.beldarex.twm.bean.base.ExResults;
import com.beldarex.twm.bean.cate.SelectValueBean;
import com.beldarex.twm.utils.DialogCallback;
import com.lzy.okgo.model.Response;

class ChoiceCouponCallback extends DialogCallback<ExResults<SelectValueBean>> {
  final ValueInfoActivity activity;

  ChoiceCouponCallback(ValueInfoActivity activity, Dialog dialog) {
    super(dialog);
    this.activity = activity;
  }

  @Override
  public void onSuccess(Response<ExResults<SelectValueBean>> response) {
    SelectValueBean data = response.body().getData();
    activity.choiceCoupons = data.getChoiceCouponList();
  }
}
