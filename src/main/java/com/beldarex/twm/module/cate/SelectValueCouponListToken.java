/*
 * Gson TypeToken for List<SelectValueBean.ChoiceCouponListBean>; subclassing keeps the element
 * type so Gson can build that list from JSON.
 */
package com.beldarex.twm.module.cate;

import com.google.gson.reflect.TypeToken;
import com.beldarex.twm.bean.cate.SelectValueBean;

import java.util.List;

class SelectValueCouponListToken extends TypeToken<List<SelectValueBean.ChoiceCouponListBean>> {
  final SelectValueActivity activity;

  SelectValueCouponListToken(SelectValueActivity activity) {
    this.activity = activity;
  }
}
