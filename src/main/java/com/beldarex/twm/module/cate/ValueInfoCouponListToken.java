/*
 * Gson TypeToken keeping the generic type List<SelectValueBean.ChoiceCouponListBean> at runtime,
 * so JSON parses into that exact list type.
 */
package com.beldarex.twm.module.cate;

import com.google.gson.reflect.TypeToken;
import com.beldarex.twm.bean.cate.SelectValueBean;

import java.util.List;

class ValueInfoCouponListToken extends TypeToken<List<SelectValueBean.ChoiceCouponListBean>> {
  final ValueInfoActivity activity;

  ValueInfoCouponListToken(ValueInfoActivity activity) {
    this.activity = activity;
  }
}
